package app.ui;

import android.view.View;

import com.app.android.xapkinstallerpro.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final d.b.k.g_2 dialog;
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity, d.b.k.g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Settings open first, then the dialog closes and the activity stays.
        MainActivity.openUnknownSourcesSettings(activity);
        dialog.dismiss();
    }
}
