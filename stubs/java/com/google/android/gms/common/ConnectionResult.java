// Stand-in for Google Play services' ConnectionResult (Play services is a device service, not served here): nothing is read from it.
package com.google.android.gms.common;

public class ConnectionResult {
}
