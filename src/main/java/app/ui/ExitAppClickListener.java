/*
 * Click handler that sends the user to the app settings, closes the dialog, then finishes the
 * activity.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.android.xapkinstallerpro.MainActivity;

public final class ExitAppClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public ExitAppClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.openAppSettings();
        dialog.dismiss();
        // Finishing last means the dialog is already dismissed when the activity goes away.
        activity.finish();
    }
}
