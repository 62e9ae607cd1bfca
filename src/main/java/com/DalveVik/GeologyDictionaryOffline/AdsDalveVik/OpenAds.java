/*
 * Shows an app open ad when the ON_START lifecycle event reaches onStart, and otherwise requests a
 * new one. Activity lifecycle callbacks keep currentActivity pointing at the last started or
 * resumed activity, which is where the ad is shown and which the ad request is built from. An ad
 * counts as usable only while appOpenAd is set and loadTime is under four hours old. The dismiss
 * and load callbacks receive this object, and the static showingAd flag blocks a second show while
 * it is true.
 */
package com.DalveVik.GeologyDictionaryOffline.AdsDalveVik;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.DalveVik.GeologyDictionaryOffline.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdRequestFactory;
import app.ads.AppOpenDismissCallback;
import app.ads.AppOpenLoadCallback;

import java.util.Date;

public class OpenAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;

    /**
     * Static, so every instance reads one flag; while it is true, onStart shows nothing and loads
     * only if no usable ad is held.
     */
    public static boolean showingAd = false;
    public long loadTime = 0;
    public final MyApplication application;

    public OpenAds(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.u.r.a(this);
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Cleared when any activity is destroyed, not just the tracked one, so it can be null until
     * the next start or resume.
     */
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!showingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenDismissCallback callback =
                    new AppOpenDismissCallback(this);
            appOpenAd.c(callback);
            appOpenAd.show(currentActivity);
        }
        else
        {
            Log.d("AppOpenManager", "Can not show ad.");

            if (!isAdAvailable()) {
                AppOpenLoadCallback cb = new AppOpenLoadCallback(this);
                AdRequest request = AdRequestFactory.buildAdRequest(currentActivity);
                AppOpenAd.load(application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        request, cb);


            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // With numHours 4 the limit is 14,400,000 ms, so a load 3.5 hours ago (12,600,000 ms)
        // passes and one exactly 4 hours ago does not.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
}
