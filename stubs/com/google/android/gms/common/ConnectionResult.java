/*
 * Stand-in for Google Play services' connection result (sign-in service, not served).
 */
package com.google.android.gms.common;

/**
 * Empty here; Google's ConnectionResult carries an error code and a possible resolution.
 */
public class ConnectionResult {
}
