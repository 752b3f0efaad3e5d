// Stand-in for Google Play services' maps OnMapReadyCallback (Play services is a device service, not served here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
