/*
 * Filters the loaded app list in place to the entries for one category, then shows it.
 * onPreExecute records the list size, clears the working list and shows the progress bar;
 * doInBackground copies matches into appList and replaces dataCore's contents with them;
 * onPostExecute writes the total to the activity's label and binds a new GridAdapter. The activity
 * passed in is cast to MasterActivity.
 */
package com.mivivel.appmanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import java.io.Serializable;
import java.util.ArrayList;

public class MemorySepratorAsynTask extends
		AsyncTask<Void, Void, Void> implements Serializable {

	private static final long serialVersionUID = 1L;
	private transient Context _context;
	private ArrayList<AppMangerData> appList = new ArrayList<AppMangerData>();
	transient AllFunctionDescription _allFunction;
	private transient GridView _gridView;
	private ProgressBar progress_BarView;
	private ProgressDialog _progressDialog;
	int size;
	private String _category;
	private Activity _act;

	public MemorySepratorAsynTask(String category,
			AllFunctionDescription allFunction, GridView gridView,
			Context context, Activity activity,
			ProgressBar progressBar) {
		_category = category;
		 _allFunction = allFunction;
		 _gridView = gridView;
		 _context = context;
		 _act = activity;
		 progress_BarView=progressBar;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Taken on the UI thread before the background loop, which is bounded by it.
		size = _allFunction.dataCore.size();
		appList.clear();
		progress_BarView.setVisibility(View.VISIBLE);

	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			for (int i = 0; i < size; i++) {

				// "move" keeps entries under "/mnt/" or marked "move"; other categories keep exact
				// matches; "uninstall" copies the whole list at the first entry not marked
				// "uninstall", then stops.
				if ((_allFunction.dataCore.get(i).getAppLocation()
						.contains("/mnt/") || _allFunction.dataCore.get(i)
						.getStorageIndication().equals("move"))
						&& _category.equals("move")) {
					appList.add(_allFunction.dataCore.get(i));
				} else if (_allFunction.dataCore.get(i).getStorageIndication()
						.equals(_category)) {
					appList.add(_allFunction.dataCore.get(i));
				}else if(_category.equals("uninstall")){
					appList.addAll(_allFunction.dataCore);
					break;
				}
			}
		} catch (Exception e) {

		}
		// Runs even if the loop threw, so whatever appList holds replaces dataCore.
		_allFunction.dataCore.clear();
		_allFunction.dataCore.addAll(appList);
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// The list's MasterActivity, written here on the UI thread after loading.
		((MasterActivity) _act).total_no_app_TextView.setText("Total App: "
				+ _allFunction.dataCore.size());
		progress_BarView.setVisibility(View.INVISIBLE);
		_gridView.setAdapter(new GridAdapter(_context, _allFunction));
	}
}
