// Stand-in for Play Core's Task: complete when made; listeners added later run at once.
package com.google.android.play.core.tasks;

public final class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public final boolean h() {
        return exception == null;
    }

    public final T f() {
        return result;
    }

    public final Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Runs the listener at once; Play Core posts it to the main thread.
        listener.onComplete(this);
        return this;
    }

    public final Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
