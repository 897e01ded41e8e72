/*
 * Stand-in for the Flurry analytics service (the served versions lack the members called here).
 * It sends nothing.
 */
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {

	/**
	 * Opens no session, so onEndSession has nothing to close. Flurry's agent starts a session here
	 * and ends it in onEndSession.
	 */
	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void onPageView() {
	}

	public static void logEvent(String eventId) {
	}
}
