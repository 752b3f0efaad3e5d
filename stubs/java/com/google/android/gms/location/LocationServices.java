// Stand-in for Google Play services' LocationServices (Play services is a device service, not served here).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static final Object API = new Object();
    public static final SettingsApi SettingsApi = new SettingsApi();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
