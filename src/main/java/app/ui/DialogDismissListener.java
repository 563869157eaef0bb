/*
 * Click handler bound to a single dialog; onClick never reads its view argument, so one instance
 * can serve several buttons.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Dismisses the given dialog on click */
public final class DialogDismissListener implements View.OnClickListener {

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public final AlertDialog dialog;

}
