/*
 * Holds the rated flag and launch counter that MenuActivity's Back logic reads, in the private
 * SharedPreferences file "AppManager_master". The flag defaults to false and the counter to 0.
 */
package com.mivivel.appmanager;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

	String MASTER_NAME = "AppManager_master";
	String RATE_THIS_APP_PREF_AppManager = "rateThisAppPref_AppManager";
	String RATE_THIS_APP_COUNT_AppManager = "rateThisAppCount_AppManager";
	SharedPreferences masterPref;

	public Preferences(Context cont) {
		masterPref = cont.getSharedPreferences(MASTER_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Each setter gets a fresh editor and commits synchronously, so the value is on disk before
	 * the call returns.
	 */
	void setRateThisAppPref(boolean val) {
		SharedPreferences.Editor prefEditor;
		prefEditor = masterPref.edit();
		prefEditor.putBoolean(RATE_THIS_APP_PREF_AppManager, val);
		prefEditor.commit();
	}

	boolean getRateThisAppPref() {
		return masterPref.getBoolean(RATE_THIS_APP_PREF_AppManager, false);
	}

	void setRateAppCount(int val) {
		SharedPreferences.Editor prefEditor;
		prefEditor = masterPref.edit();
		prefEditor.putInt(RATE_THIS_APP_COUNT_AppManager, val);
		prefEditor.commit();
	}

	int getRateThisAppCount() {
		return masterPref.getInt(RATE_THIS_APP_COUNT_AppManager, 0);
	}
}
