package app.ui;

import android.view.View;

import com.app.android.xapkinstallerpro.MainActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final d.b.k.g_2 dialog;
    public final MainActivity activity;

    public ConfirmClickListener(MainActivity activity, d.b.k.g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The search starts before the dialog closes.
        MainActivity.runSearchNow(activity);
        dialog.dismiss();
    }
}
