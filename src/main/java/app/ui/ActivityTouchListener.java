package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.app.android.xapkinstallerpro.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public ActivityTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // Always consumes the event, so the touched view gets no further handling of it.
        boolean result = true;
                    Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
        // Action 0 is ACTION_DOWN, so the warning shows once per touch, not on each move.
        if (motionEvent.getAction() == 0) {
            activity.showPermissionWarningDialog();
        }

        return result;
    }
}
