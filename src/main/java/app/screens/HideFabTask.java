/*
 * A Runnable, posted by FabScrollListener, that hides the button held by that listener when run.
 */
package app.screens;

import android.view.View;

public final class HideFabTask implements Runnable {
    public final FabScrollListener scrollListener;

    public HideFabTask(FabScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        this.scrollListener.button.setVisibility(View.GONE);
    }
}
