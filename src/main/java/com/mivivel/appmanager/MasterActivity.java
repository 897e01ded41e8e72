/*
 * Lists installed apps for one category, taken from the starting intent's "category" extra
 * ("phone", "sdcard", "move" or "uninstall"), in a grid where each tap toggles a cell's selection.
 * onResume either starts GetPackageUpdaterAsynTask to reload the shared AllFunctionDescription,
 * or, after a state restore, rebinds the restored list directly. Selected grid positions are kept
 * in pos and mirrored to AppManagerApplication. The move and uninstall buttons walk pos, opening
 * the system uninstall or app-details screen for each entry and emptying pos as they go. After an
 * action, flagCheck and the rate preference are set false so that the next onResume reloads.
 */
package com.mivivel.appmanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bugsense.trace.BugSenseHandler;
import com.flurry.android.FlurryAgent;

import java.io.Serializable;
import java.util.ArrayList;

public class MasterActivity extends Activity implements View.OnClickListener, Serializable {

	private static final long serialVersionUID = 1L;
	private transient GridView _masterGridView;
	private transient TextView total_selected_app_TextView;
	private transient ImageButton uninstallApp_ImageButton;
	private transient ImageButton moveApp_ImageButton;
	private transient ImageView _topBar_Image;
	private transient AppManagerApplication appManagerApplication;
	// use for grid view adapter data storage
	private transient AllFunctionDescription _functionDescription = new AllFunctionDescription();
	transient TextView total_no_app_TextView;
	transient TextView top_TextView;
	/**
	 * Number of selected cells shown in the "Selected:" label; kept in step with pos on each tap,
	 * reset in onResume and set to pos.size() on restore.
	 */
	int count = 0;
	/**
	 * Grid positions of the selected apps in tap order, used as indexes into
	 * _functionDescription.dataCore and shared with the application through setAppPosition.
	 */
	private transient ArrayList<Integer> pos = new ArrayList<Integer>();
	/**
	 * True only for the "sdcard" category, where the move button sends apps to the phone instead
	 * of to the SD card.
	 */
	private boolean moveableToPhone = false;
	/**
	 * Read back from the saved "bol" value on restore and cleared after any move or uninstall;
	 * together with savedInstanceTemp and the rate preference it picks the onResume branch.
	 */
	boolean flagCheck = false;
	private String category;
	private Preferences preferences;
	private transient GetPackageUpdaterAsynTask _updaterObj;
	/**
	 * Non-null only once onRestoreInstanceState has run.
	 */
	private transient Bundle savedInstanceTemp = null;
	ProgressBar progress_BarView;
	boolean flag=true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The BugSense session opened here is closed in onDestroy.
		BugSenseHandler.initAndStartSession(MasterActivity.this, "YOUR_BUGSENSE_API_KEY");
		setContentView(R.layout.master_screen);
		preferences = new Preferences(getApplicationContext());
		_masterGridView = (GridView) this.findViewById(R.id.gridview_master_id);
		_topBar_Image = (ImageView) this.findViewById(R.id.top_bar_image_id);
		moveApp_ImageButton = (ImageButton) this.findViewById(R.id.move_app_id);
		total_no_app_TextView = (TextView) this.findViewById(R.id.total_no_app_id);
		uninstallApp_ImageButton = (ImageButton) this.findViewById(R.id.uninstall_app_id);
		total_selected_app_TextView = (TextView) this.findViewById(R.id.total_selected_app_id);
		top_TextView = (TextView) this.findViewById(R.id.top_txt_id);
		progress_BarView = (ProgressBar) this.findViewById(R.id.progress_bar_id);
		uninstallApp_ImageButton.setOnClickListener(this);
		moveApp_ImageButton.setOnClickListener(this);
		appManagerApplication = (AppManagerApplication) getApplicationContext();
		appManagerApplication.setPackName(getPackageManager());
		// The starting intent must carry a "category" extra; with no extras or no such key,
		// category.equals throws.
		Bundle b = this.getIntent().getExtras();
		category = b.getString("category");
		// "phone" and "uninstall" hide the move button and centre the uninstall button; "sdcard"
		// swaps the move button's art and routes it to moveToPhoneParent; any other value keeps
		// the default header.
		if (category.equals("phone")) {
			_topBar_Image.setBackgroundResource(R.drawable.phone_icon);
			top_TextView.setText("Phone Memory");
			setUninstallButton();
			moveableToPhone = false;
		} else if (category.equals("sdcard")) {
			_topBar_Image.setBackgroundResource(R.drawable.memory_icon);
			top_TextView.setText("Memory Card");
			moveApp_ImageButton
					.setBackgroundResource(R.drawable.move_to_phon_selector);
			moveableToPhone = true;
		} else if (category.equals("move")) {
			_topBar_Image.setBackgroundResource(R.drawable.moveable_top_bar);
			moveApp_ImageButton.setBackgroundResource(R.drawable.move_button_selector);
			top_TextView.setText("Moveable");
			
		} else if (category.equals("uninstall")) {
			_topBar_Image
					.setBackgroundResource(R.drawable.uninstall_top_bar);
			top_TextView.setText("Uninstall");
			setUninstallButton();
		}
		_masterGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Selection state lives in the tapped cell's ViewHolder tag; pos, count and the
				// label are updated to match it.
				ViewHolder vh = (ViewHolder) view.getTag();
				if (vh.selectedOrDeselected) {
					vh.selectedOrDeselected = false;
					vh.gridViewParent
							.setBackgroundResource(R.drawable.block_transparent_img);
					count--;
					// indexOf yields an int, so remove takes the index, not the value; e.g. pos
					// [5, 2], tapping position 2 again removes index 1 and leaves [5].
					if (pos.size() > 0
							&& pos.indexOf(position) != -1) {
						pos.remove(pos.indexOf(position));
						appManagerApplication
								.setAppPosition(pos);

					}
				} else {
					if (!vh.selectedOrDeselected) {
						vh.selectedOrDeselected = true;
						vh.gridViewParent
								.setBackgroundResource(R.drawable.block_selected);
						count++;
						pos.add(position);
						appManagerApplication
								.setAppPosition(pos);
					}
				}
				total_selected_app_TextView.setText("Selected: "
						+ String.valueOf(count));
			}

		});

	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public Object getLastNonConfigurationInstance() {
		return super.getLastNonConfigurationInstance();
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		return _functionDescription;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloads unless all three hold: a restored bundle exists, flagCheck is true and the rate
		// preference is true. A fresh launch has no bundle and reloads; a rotation with no action
		// rebinds; returning after an action reloads.
		if (savedInstanceTemp == null || !flagCheck || !preferences.getRateThisAppPref()) {
			// Counters and both selection lists are cleared before the task refills dataCore, so
			// no selection points at an index from the old list.
			_functionDescription.dataCore.clear();
			_functionDescription.doneCount=0;
			_functionDescription.count=0;
			count=0;
			pos.clear();
			appManagerApplication.getAppPosition().clear();
			total_selected_app_TextView.setText("Selected: " + String.valueOf(count));
			_updaterObj = new GetPackageUpdaterAsynTask(_functionDescription, MasterActivity.this, category, _masterGridView, getApplicationContext(),progress_BarView);
			_updaterObj.execute();
			// Setting the preference true lets a later restore take the rebind branch.
			preferences.setRateThisAppPref(true);
		}else{
			// No task runs on this branch, so the progress bar is hidden here.
			_masterGridView.setAdapter(new GridAdapter(getApplicationContext(), _functionDescription));
			total_no_app_TextView.setText("Total App: "+ _functionDescription.dataCore.size());
			progress_BarView.setVisibility(View.INVISIBLE);
		} 
	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A running load is cancelled before leaving the screen.
			if(_updaterObj!=null && !_updaterObj.isCancelled()){
				_updaterObj.cancel(true);
			}
			// Back returns to MenuActivity with CLEAR_TOP and an "activity" = "end" extra, then
			// finishes; the key event is still passed to super afterwards.
			Intent intent = new Intent(MasterActivity.this, MenuActivity.class);
			intent.putExtra("activity", "end");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			MenuActivity.showStartApp = true;
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// "bol" is always written as true; onRestoreInstanceState reads all three keys back.
		outState.putSerializable("key", _functionDescription);
		outState.putIntegerArrayList("position", pos);
		outState.putBoolean("bol", true);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		flag=true;
		// The platform calls this between onStart and onResume, so the fields set here decide the
		// onResume branch.
		savedInstanceTemp = savedInstanceState;
		_functionDescription = (AllFunctionDescription) savedInstanceState
				.getSerializable("key");
		flagCheck = savedInstanceState.getBoolean("bol");
		pos = savedInstanceState.getIntegerArrayList("position");
		count = pos.size();
		appManagerApplication.setAppPosition(pos);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The Flurry session opened in onStart ends here.
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onStart() {
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		super.onStart();
	}
/*
 * Load data in Flurry dashboard
 */
	public void flurryBtnAppCount(String tag) {
		FlurryAgent.onPageView();
		FlurryAgent.logEvent(tag);
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.move_app_id:
			// Both move directions need at least one selection; afterwards the reload is forced
			// and the button's tag is logged.
			if (!moveableToPhone) {
				if (pos.size() > 0) {
					moveToSDParent();
					flagCheck = false;
					preferences.setRateThisAppPref(false);
					flurryBtnAppCount("move_btn");
				}
			} else {
				if (moveableToPhone && pos.size() > 0) {
					moveToPhoneParent();
					flagCheck = false;
					preferences.setRateThisAppPref(false);
					flurryBtnAppCount("move_to_phon");
				}
			}
			break;
		case R.id.uninstall_app_id:
			// Uninstall needs at least one selection, then forces a reload on the next onResume.
			if (pos.size() > 0) {
				unInstallParent();
				flagCheck = false;
				preferences.setRateThisAppPref(false);
				flurryBtnAppCount("inner_uninstall");
			}
			break;
		}
	}

	/**
	 * Runs once per original selection, each pass taking the head of pos; e.g. pos [3, 7] opens
	 * uninstall screens for dataCore[3], then dataCore[7], leaving pos empty.
	 */
	void unInstallParent() {
		int po = pos.size();
		for (int i = 0; i < po; i++) {
			if (pos.size() > 0) {
				unInstallFunction(_functionDescription.dataCore.get(pos.get(0))
						.getPackageName());
				pos.remove(0);
			}
		}
	}

	void unInstallFunction(final String pkgName) {
		// ACTION_DELETE with a "package:" URI asks the system to uninstall that package.
		Uri packageUri = Uri.parse("package:" + pkgName);
		Intent uninst = new Intent(Intent.ACTION_DELETE, packageUri);
		startActivity(uninst);
	}

	/**
	 * Opens the details screen only for entries whose location contains "/mnt/" and whose storage
	 * indication contains "move" or "sdcard".
	 */
	void moveToPhoneParent() {
		int po = pos.size();
		for (int i = 0; i < po; i++) {

			// Each pass removes the head of pos, moved or not, so every selection is checked.
			if (pos.size() > 0
					&& _functionDescription.dataCore.get(pos.get(0))
							.getAppLocation().contains("/mnt/")) {
				if (_functionDescription.dataCore.get(pos.get(0))
						.getStorageIndication().contains("move")
						|| _functionDescription.dataCore.get(pos.get(0))
								.getStorageIndication().contains("sdcard")) {
					moveMethod(_functionDescription.dataCore.get(pos.get(0))
							.getPackageName());
					flag=false;
				}
			}
			pos.remove(0);
		}
	}

	void moveToSDParent() {
		int po = pos.size();
		for (int i = 0; i < po; i++) {

			// Qualifies entries located under "/mnt/" or "/data/" whose indication contains
			// "move", "sdcard" or "phone"; exceptions from the lookup or launch are dropped so the
			// loop continues.
			if (pos.size() > 0
					&& (_functionDescription.dataCore.get(pos.get(0))
							.getAppLocation().contains("/mnt/")
					|| _functionDescription.dataCore.get(pos.get(0))
							.getAppLocation().contains("/data/"))
					) {
				
					try {

						if (_functionDescription.dataCore.get(pos.get(0))
								.getStorageIndication().contains("move")
								|| _functionDescription.dataCore.get(pos.get(0))
										.getStorageIndication().contains("sdcard")
								|| _functionDescription.dataCore.get(pos.get(0))
								.getStorageIndication().contains("phone")) {
							moveMethod(_functionDescription.dataCore.get(
									pos.get(0)).getPackageName());
						}
					}catch (Exception e) {
						
					}
				}
				// The head is removed on every pass, qualified or not, so pos ends empty.
				pos.remove(0);
			}
	}

	/*
	 * Opens the system application details screen for the given package, where
	 * the user can move the application.
	 */
	public void moveMethod(String packageName) {
		Intent intent = new Intent();
		final int apiLevel = Build.VERSION.SDK_INT;
		// From Gingerbread on, the public details-settings action with a package URI is used;
		// older releases target the Settings InstalledAppDetails component, passing the name under
		// "pkg" on Froyo and "com.android.settings.ApplicationPkgName" below it.
		if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) {
			intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			Uri uri = Uri.fromParts("package", packageName, null);
			intent.setData(uri);
		} else {
			final String appPkgName = (apiLevel == Build.VERSION_CODES.FROYO ? "pkg"
					: "com.android.settings.ApplicationPkgName");
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName("com.android.settings",
					"com.android.settings.InstalledAppDetails");
			intent.putExtra(appPkgName, packageName);
		}
		startActivity(intent);

	}

	public void setUninstallButton() {
		// Puts the uninstall button bottom-centre with a 10dp top margin converted to pixels, e.g.
		// 15 px at density 1.5, and hides the move button.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		int marginTop = (int) TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
						.getDisplayMetrics());
		rlp.topMargin = marginTop;
		uninstallApp_ImageButton.setLayoutParams(rlp);
		moveApp_ImageButton.setVisibility(View.INVISIBLE);

	}
	@Override
	protected void onDestroy() {
		// Closes the BugSense session.
		BugSenseHandler.closeSession(this);
		super.onDestroy();
	}
	
}
