package app.ui;

import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final d.b.k.g_2 dialog;

    public DialogCancelListener(d.b.k.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only dismisses; the caller sees no result.
        dialog.dismiss();
    }
}
