/*
 * Stand-in for the maker's ad library (an ad service, not served by any registry). It shows no
 * ads: it only logs each call, so the menu runs.
 */
package com.mivivel.meditationbanner;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MiviVelInit {

	public MiviVelInit(Context context, Activity activity) {
	}

	public void callForAdType(String type) {
		Log.i(CreatioRef.TAG, "callForAdType " + type);
	}

	public void callAppExit() {
		Log.i(CreatioRef.TAG, "callAppExit");
	}

	public void callFullScreenAdsOnExit(Activity activity) {
		Log.i(CreatioRef.TAG, "callFullScreenAdsOnExit");
	}
}
