/*
 * Stores a package-name string, a rated flag and a launch counter in the private SharedPreferences
 * file "my_file", writing each change with a synchronous commit through one editor made in the
 * constructor. MenuActivity raises its counter on each launch.
 */
package com.mivivel.appmanager;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

public class OwnAppPrefrence implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Every field is transient, so Java serialization of an instance carries none of this state.
	 */
	private transient SharedPreferences shared_prefence;
	private transient String pack_Name;
	private transient Context _cont;
	private transient SharedPreferences.Editor _editor;
	private static transient String APP_SHARED_PREFRENCE = "my_file";

	public OwnAppPrefrence(Context cont) {
		_cont = cont;
		shared_prefence = _cont.getSharedPreferences(APP_SHARED_PREFRENCE, Context.MODE_PRIVATE);
		_editor = shared_prefence.edit();
		// The fallback that getPackages returns is the string form of the PackageManager object.
		this.pack_Name = String.valueOf(cont.getPackageManager());
	}

	public void setPackages(String packName) {

		this._editor.putString("packName", packName);
		this._editor.commit();
	}

	public String getPackages() {
		// Returns the default from the constructor until setPackages has stored a value.
		return shared_prefence.getString("packName", pack_Name);

	}

	boolean getRateThisAppPref() {
		return shared_prefence.getBoolean("rateAppPref", false);

	}

	void setRateThisAppPref(boolean val) {

		_editor.putBoolean("rateAppPref", val);
		_editor.commit();

	}

	void setRateAppCount(int val) {

		_editor.putInt("setcount", val);
		_editor.commit();

	}

	int getRateThisAppCount() {

		return shared_prefence.getInt("setcount", 0);
	}

}
