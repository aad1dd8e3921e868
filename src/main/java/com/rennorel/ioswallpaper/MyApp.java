/*
 * Starts the Mobile Ads SDK when the app process is created, ignoring its status callback, then
 * builds the shared AppOpenManager.
 */
package com.rennorel.ioswallpaper;

import com.rennorel.ioswallpaper.adsHelper.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

import base.BaseApplication;

public class MyApp extends BaseApplication {
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, initializationStatus -> {
        });
        appOpenManager = new AppOpenManager(this);
    }
}
