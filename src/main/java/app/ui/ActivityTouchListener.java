package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.app.android.xapkinstallerpro.MainActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public ActivityTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // Only on ACTION_DOWN, so the warning shows once per touch, not on each move.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.showPermissionWarningDialog();
        }

        // Always consumes the event, so the touched view gets no further handling of it.
        return true;
    }
}
