/*
 * Click handler that makes the activity start its search, then dismisses the dialog whose button
 * was pressed.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.android.xapkinstallerpro.MainActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public ConfirmClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.startSearch();
        dialog.dismiss();
    }
}
