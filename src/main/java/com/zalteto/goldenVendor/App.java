package com.zalteto.goldenVendor;

import android.app.Application;

import io.realm.Realm;

/**
 * Runs before any activity, so Realm is ready before Session is first used.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Session keeps the logged-in vendor in Realm
        Realm.init(this);
    }
}
