package app.ui;

import android.view.View;

/** Dismisses the given dialog on click */
public final class DialogDismissListener implements View.OnClickListener {

    public DialogDismissListener(d.b.k.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only closes the dialog; nothing else is triggered.
        dialog.dismiss();
    }

    public final d.b.k.g_2 dialog;

}
