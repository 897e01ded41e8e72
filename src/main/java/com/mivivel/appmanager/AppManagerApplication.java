/*
 * State shared by the list screens for the whole run of the app. GetPackageUpdaterAsynTask reads
 * the PackageManager from here, and GridAdapter looks up each cell's position in appPosition.
 */
package com.mivivel.appmanager;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Holds the PackageManager that the app lists read from, and the grid positions selected on the
 * current list.
 */
public class AppManagerApplication extends Application {

	/**
	 * Null until setPackName is called, and GetPackageUpdaterAsynTask calls getInstalledPackages
	 * on it with no check.
	 */
	private PackageManager packName;
	private ArrayList<Integer> appPosition = new ArrayList<Integer>();

	public void setPackName(PackageManager packName) {
		this.packName = packName;
	}

	public PackageManager getPackName() {
		return packName;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to it show in GridAdapter.
	 */
	public void setAppPosition(ArrayList<Integer> appPosition) {
		this.appPosition = appPosition;
	}

	public ArrayList<Integer> getAppPosition() {
		return appPosition;
	}
}
