// Stand-in for Google Play services' LocationCallback (Play services is a device service, not served here).
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
