/*
 * Stand-in for Google+ sign-in's client (sign-in service, not served). It connects to nothing.
 */
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesClient;

public class PlusClient implements GooglePlayServicesClient {

	@Override
	public void connect() {
	}

	@Override
	public void disconnect() {
	}

	public static class Builder {

		/**
		 * The callbacks are dropped, so neither onConnected nor onConnectionFailed ever fires.
		 * Google's client reports the outcome of connect through them.
		 */
		public Builder(Context context, ConnectionCallbacks callbacks,
				OnConnectionFailedListener failedListener) {
		}

		public Builder clearScopes() {
			return this;
		}

		public PlusClient build() {
			return new PlusClient();
		}
	}
}
