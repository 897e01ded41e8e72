/*
 * Responds to each delivered broadcast by handing the current PackageManager to the application
 * object.
 */
package com.mivivel.appmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.Serializable;

public class PackagBroadcast extends BroadcastReceiver implements Serializable{

	private static final long serialVersionUID = 1L;
	transient OwnAppPrefrence _commonAppPrefrence;
	transient AppManagerApplication appManagerApplication;
	transient PackageManager pm;
	@Override
	public void onReceive(Context context, Intent intent) {		
		
		// The cast requires the app's Application class to be AppManagerApplication, or a
		// ClassCastException is thrown.
		appManagerApplication = (AppManagerApplication) context.getApplicationContext();
		pm = context.getPackageManager();
		appManagerApplication.setPackName(pm);
		
	}

}
