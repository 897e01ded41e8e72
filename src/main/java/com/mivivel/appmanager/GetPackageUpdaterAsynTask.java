/*
 * Works in two stages. doInBackground fills the shared AllFunctionDescription with every package
 * from the application's PackageManager, setting count first and raising doneCount after each app.
 * Then onPostExecute runs on the main thread and starts MemorySepratorAsynTask with the same list
 * and views.
 */
package com.mivivel.appmanager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.ProgressBar;

import java.io.File;
import java.util.List;

/**
 * Loads every installed app into the list in the background, then hands the list to
 * MemorySepratorAsynTask, which keeps the apps of the screen's category and shows them.
 */
public class GetPackageUpdaterAsynTask extends AsyncTask<Void, Void, Void> {

	private final AllFunctionDescription _allFunction;
	private final Activity _act;
	private final String _category;
	private final GridView _gridView;
	private final Context _context;
	private final ProgressBar progress_BarView;

	public GetPackageUpdaterAsynTask(AllFunctionDescription allFunction,
			Activity act, String category, GridView gridView, Context context,
			ProgressBar progressBar) {
		_allFunction = allFunction;
		_act = act;
		_category = category;
		_gridView = gridView;
		_context = context;
		progress_BarView = progressBar;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Taken from the application, not from _context itself, so setPackName must have run
		// before this task.
		PackageManager pm = ((AppManagerApplication) _context.getApplicationContext())
				.getPackName();
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		_allFunction.count = packages.size();
		// Apps are appended, never cleared, so running the task twice on one
		// AllFunctionDescription lists each app twice.
		for (PackageInfo info : packages) {
			// A cancel keeps the apps loaded so far. After a cancel, AsyncTask calls onCancelled
			// instead of onPostExecute, so the second task never starts.
			if (isCancelled()) {
				break;
			}
			ApplicationInfo app = info.applicationInfo;
			_allFunction.dataCore.add(new AppMangerData(app.loadLabel(pm).toString(),
					app.loadIcon(pm), info.packageName, app.sourceDir,
					storageIndication(info), new File(app.sourceDir).length()));
			_allFunction.doneCount++;
		}
		return null;
	}

	/**
	 * "sdcard" for an app installed on external storage, "move" for one in the phone that may go
	 * to the SD card, "phone" for the others.
	 */
	static String storageIndication(PackageInfo info) {
		// The external-storage flag is checked first. An app on the card whose installLocation
		// would also allow a move, like the tests' com.example.card, is "sdcard".
		if ((info.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
			return "sdcard";
		}
		// installLocation is the manifest's preference. An app that is internal-only or has no
		// preference gives "phone".
		if (info.installLocation == PackageInfo.INSTALL_LOCATION_AUTO
				|| info.installLocation == PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL) {
			return "move";
		}
		return "phone";
	}

	@Override
	protected void onPostExecute(Void result) {
		new MemorySepratorAsynTask(_category, _allFunction, _gridView, _context,
				_act, progress_BarView).execute();
	}
}
