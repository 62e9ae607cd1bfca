/*
 * A click listener that finishes the activity given at construction, whatever view was clicked.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation: closes the screen.
 */
public final class NavigationBackListener implements View.OnClickListener {
    public final Activity activity;

    public NavigationBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
