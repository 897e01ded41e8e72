/*
 * Stand-in for the maker's ad library (an ad service, not served by any registry). It shows no
 * ads: it only logs the calls, so the splash screen runs.
 */
package com.mivivel.meditationbanner;

import android.content.Context;
import android.util.Log;

public class CreatioRef {

	static final String TAG = "AdStandIn";

	public CreatioRef(Context context) {
	}

	public void execute() {
		Log.i(TAG, "execute");
	}

	public void setAdMobIntrestiralId(String id) {
	}

	public void setStartAppId(String id) {
	}

	public void isCommonLiveWallpaper(boolean liveWallpaper) {
	}
}
