// Stand-in for Play Core's ReviewManager: the request and the launch succeed at once.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public final class ReviewManager {
    public ReviewManager(Context context) {}

    public final Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo(), null);
    }

    public final Task<Void> a(Activity activity, ReviewInfo info) {
        return new Task<>(null, null);
    }
}
