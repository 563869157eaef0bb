package app.ui;

import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final d.b.k.g_2 dialog;

    public DialogCloseListener(d.b.k.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only closes the dialog; no other state changes.
        dialog.dismiss();
    }
}
