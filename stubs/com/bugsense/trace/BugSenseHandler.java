/*
 * Stand-in for the BugSense crash-report service (not served by any registry). It sends nothing.
 */
package com.bugsense.trace;

import android.content.Context;

public class BugSenseHandler {

	/**
	 * Ignores the key and starts no crash-reporting session, unlike BugSense's, which begins
	 * reporting crashes from here.
	 */
	public static void initAndStartSession(Context context, String apiKey) {
	}

	public static void closeSession(Context context) {
	}
}
