package app.lifecycle;

/**
 * Owner that LifecycleWatcher reports to; start and stop need nothing of it.
 */
public final class LifecycleTracker {
}
