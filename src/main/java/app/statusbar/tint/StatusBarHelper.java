package app.statusbar.tint;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** A view behind a translucent status bar, so that it can be coloured. */
public class StatusBarHelper {

    public boolean statusBarAvailable;
    public View statusBarView;

    public StatusBarHelper(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        // Content draws under the status bar only when it is translucent, so only then is a view
        // added. Otherwise statusBarView stays null.
        statusBarAvailable = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        if (statusBarAvailable) {
            // Without the system dimen the id is 0, and the view gets height 0.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            statusBarView = new View(activity);
            // The view is hidden until a caller shows it.
            statusBarView.setVisibility(View.GONE);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(statusBarView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
    }
}
