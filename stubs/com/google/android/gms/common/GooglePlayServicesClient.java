/*
 * Stand-in for Google Play services' client callbacks (sign-in service, not served).
 */
package com.google.android.gms.common;

import android.os.Bundle;

/**
 * Declares only connect and disconnect. Google's interface also has isConnected and methods to
 * register and unregister these listeners.
 */
public interface GooglePlayServicesClient {

	void connect();

	void disconnect();

	interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onDisconnected();
	}

	interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}
}
