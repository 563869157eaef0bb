package app.ui;

import android.view.View;

import com.app.android.xapkinstallerpro.MainActivity;

public final class ExitAppClickListener implements View.OnClickListener {
    public final d.b.k.g_2 dialog;
    public final MainActivity activity;

    public ExitAppClickListener(MainActivity activity, d.b.k.g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Settings are opened before finishing, so the user lands there once this activity closes.
        MainActivity.openAppSettings(activity);
        dialog.dismiss();
        activity.finish();
    }
}
