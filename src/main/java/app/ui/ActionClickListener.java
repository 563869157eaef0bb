/*
 * Click handler for a dialog button that asks the activity to request the install-packages
 * permission, then closes that dialog.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.android.xapkinstallerpro.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.requestInstallPackagesPermission();
        // Dismissal comes after the request call, so the dialog stays up if that call throws.
        dialog.dismiss();
    }
}
