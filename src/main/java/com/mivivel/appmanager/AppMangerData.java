/*
 * Fixed record of one installed app, built from the package manager. GridAdapter shows its name,
 * icon, size and storage kind, and the tests match rows on its package name.
 */
package com.mivivel.appmanager;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * One installed app. The icon is not serialized, so it is null after a restore.
 */
public class AppMangerData implements Serializable {

	private static final long serialVersionUID = 1L;
	private final String appName;
	private transient Drawable appIcon;
	private final String packageName;
	private final String appLocation;
	/**
	 * Must not be null, because GridAdapter calls equals on it.
	 */
	private final String storageIndication;
	/**
	 * The length of the file at appLocation, which is 0 when that file can't be read.
	 */
	private final long appSize;

	/**
	 * Stores the values as given, with no checks. A null appIcon gives the cell an empty icon.
	 */
	public AppMangerData(String appName, Drawable appIcon, String packageName,
			String appLocation, String storageIndication, long appSize) {
		this.appName = appName;
		this.appIcon = appIcon;
		this.packageName = packageName;
		this.appLocation = appLocation;
		this.storageIndication = storageIndication;
		this.appSize = appSize;
	}

	public String getAppName() {
		return appName;
	}

	public Drawable getAppIcon() {
		return appIcon;
	}

	public String getPackageName() {
		return packageName;
	}

	/** The path of the app's apk. */
	public String getAppLocation() {
		return appLocation;
	}

	/** "sdcard", "move" or "phone". */
	public String getStorageIndication() {
		return storageIndication;
	}

	/** The size of the app's apk in bytes. */
	public long getAppSize() {
		return appSize;
	}
}
