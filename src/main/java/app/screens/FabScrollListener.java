/*
 * Hides the floating scroll-to-top button two seconds after the list scrolls down or comes to
 * rest, and shows it at once when the list scrolls up.
 */
package app.screens;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabScrollListener extends RecyclerView.OnScrollListener {
    public final FloatingActionButton button;

    public FabScrollListener(FloatingActionButton button) {
        this.button = button;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // If scroll down
        if (dy > 0) {
            // Hide fab
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    button.setVisibility(View.GONE);
                }
            }, 2000);
            // If scroll up
        } else if (dy < 0){
            // Show fab
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void a(int newState, RecyclerView recyclerView) {
        // If scroll has stopped
        if(newState==0){
            // HideFabTask reaches the button through this listener when it runs.
            new Handler().postDelayed(new HideFabTask(FabScrollListener.this), 2000);
        }
    }
}
