/*
 * Tracks the activity most recently created or resumed, through a single instance registered as
 * lifecycle callbacks; getActivity returns it, or null. The reference is weak, so this class does
 * not keep a finished activity alive, and it is cleared when that same activity is destroyed.
 */
package app.core.mvp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Knows the current activity; the Application feeds it through its activity lifecycle callbacks. */
public class PageManager implements Application.ActivityLifecycleCallbacks {
    private static final PageManager CURRENT = new PageManager();
    /**
     * Starts empty, so getActivity returns null before any activity is created.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static PageManager getCurrent() {
        return CURRENT;
    }

    public Activity getActivity() {
        return activity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming also updates it, so going back to an earlier activity makes that activity
        // current again.
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity: destroying any other activity leaves the reference unchanged.
        if (this.activity.get() == activity) {
            this.activity = new WeakReference<>(null);
        }
    }
}
