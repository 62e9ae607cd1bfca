/*
 * Process-wide setup that runs before any activity: ads initialisation receives this application
 * and an AdInitListener built with 2, and then an OpenAds is constructed with the application.
 */
package com.DalveVik.GeologyDictionaryOffline;

import android.app.Application;

import com.DalveVik.GeologyDictionaryOffline.AdsDalveVik.OpenAds;
import com.google.android.gms.ads.internal.client.zzej;

import app.ads.AdInitListener;

public class MyApplication extends Application {
    public static int DEFAULT_COUNT;


    @Override
    public final void onCreate() {
        super.onCreate();


        // Starts the ads SDK with the init listener
        zzej.b().c(this, new AdInitListener(2));



        new OpenAds(this);


    }
}
