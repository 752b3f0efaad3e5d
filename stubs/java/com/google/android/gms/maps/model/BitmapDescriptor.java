// Stand-in for Google Play services' BitmapDescriptor (Play services is a device service, not served here): the stand-in map draws no icons.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
