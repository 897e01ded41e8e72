/*
 * Main menu screen: four image tiles open MasterActivity with a "category" extra (phone, sdcard,
 * move, uninstall) and close the menu, and other buttons open the store page, a share chooser, a
 * share aimed at the com.whatsapp package, a web page of more apps, or TestHorizontalActivity.
 * onCreate also raises a launch counter held in two preference stores. onKeyDown reads the
 * Preferences counter and rated flag on Back and either exits with a full-screen ad or shows the
 * rating dialog. Outside services follow lifecycle pairs: BugSense runs from onCreate to
 * onDestroy, and Flurry and the PlusClient connection run from onStart to onStop.
 */
package com.mivivel.appmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.bugsense.trace.BugSenseHandler;
import com.mivivel.meditationbanner.MiviVelInit;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;

import java.io.Serializable;

/**
 * The activity itself is the click listener for the tiles and the review, share and write buttons,
 * and it is passed twice to PlusClient.Builder as both connection listeners, whose callbacks do
 * nothing.
 */
public class MenuActivity extends Activity implements View.OnClickListener,
		Serializable, GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener {

	private static final long serialVersionUID = 1L;
	private ImageView _movableImageView;
	private ImageView _phoneOnlyImageView;
	private ImageView _sdcardImageView;
	private ImageView _uninstallImageView;
	private ImageButton reviewApp_Button;
	private ImageButton share_Button;
	private ImageButton write_ToUs_Button;
	private OwnAppPrefrence _commonAppPrefrence;
	private Preferences _appPrefrence;
	public static boolean showStartApp = false;
	/**
	 * Google Plus One Button
	 */
	private static final int PLUS_ONE_REQUEST_CODE = 1;

	/**
	 * Serves both as the page the +1 button targets in onResume and as the link appended to the
	 * share text sent to the com.whatsapp package.
	 */
	private static final String URL = "https://play.google.com/store/apps/details?id=com.mivivel.appmanager";
	private PlusClient mPlusClient;
	private PlusOneButton mPlusOneSmallButton;

	private ImageButton moreAppButton;
	private ImageButton whatsAppImageButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The session opened here is closed in onDestroy, so the two must stay in these matching
		// lifecycle methods.
		BugSenseHandler.initAndStartSession(MenuActivity.this, "YOUR_BUGSENSE_API_KEY");
		setContentView(R.layout.menu_screen_layout);
		// The client is built with no scopes and is only connected later, in onStart, so onResume
		// can use it right away.
		mPlusClient = new PlusClient.Builder(this, this, this).clearScopes()
				.build();
		// Every findViewById lookup needs setContentView to have run first; placed earlier, these
		// calls would return null and the listener setup would throw.
		mPlusOneSmallButton = (PlusOneButton) findViewById(R.id.plus_one_small_button);
		whatsAppImageButton = (ImageButton) findViewById(R.id.whats_app_id);
		moreAppButton = (ImageButton) findViewById(R.id.moreapp_btn_id);
		moreAppButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.apps.example/webmoreapp/apps/latestApps.php?packagename=com.common.app")));
			}
		});
		whatsAppImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If the package is present, a plain-text share goes to it. Otherwise a toast
				// explains why and its store listing is opened instead.
				if (whatsappInstalledOrNot()) {
					Intent waIntent = new Intent(Intent.ACTION_SEND);
					waIntent.setType("text/plain");
					String shareBody = "Hi guys!!! uninstall apps, move app between phone to SD card all task in one controlling manager system, Grab it now!!!Download this app for free at  "
							+ URL;
					// Binding the intent to one package narrows the chooser's targets to that app
					// alone.
					waIntent.setPackage("com.whatsapp");
					if (waIntent != null) {
						waIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
						startActivity(Intent.createChooser(waIntent,
								"Share with"));
					}
				}
				else {
					Toast.makeText(MenuActivity.this, "Whatsapp Application is not installed", Toast.LENGTH_LONG).show();
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en")));
				}

			}
		});
		Bundle extra = getIntent().getExtras();
		// With no extras, no ad call is made. With extras, only the string "start" under
		// "activity" picks the start ad, and anything else, or no such key, picks the end ad.
		if (extra != null) {
			if ("start".equals(extra.getString("activity")))
				new MiviVelInit(getApplicationContext(), MenuActivity.this)
						.callForAdType("start");
			else
				new MiviVelInit(getApplicationContext(), MenuActivity.this)
						.callForAdType("end");
		}
		showUpdateVersion();

		// object & declaration for shared pref method..........
		_commonAppPrefrence = new OwnAppPrefrence(getApplicationContext());
		// The Preferences counter is the one onKeyDown reads, and it goes up on every onCreate,
		// including a recreation after rotation. A first launch takes it from 0 to 1.
		_appPrefrence = new Preferences(getApplicationContext());
		_appPrefrence.setRateAppCount(_appPrefrence.getRateThisAppCount() + 1);
		// OwnAppPrefrence keeps its own count under a separate file and key, so the two counters
		// rise together but are stored apart.
		_commonAppPrefrence.setRateAppCount(_commonAppPrefrence
				.getRateThisAppCount() + 1);
		reviewApp_Button = (ImageButton) findViewById(R.id.review_btn_id);
		share_Button = (ImageButton) findViewById(R.id.share_btn_id);
		write_ToUs_Button = (ImageButton) findViewById(R.id.write_to_us_btn_id);
		_sdcardImageView = (ImageView) findViewById(R.id.sdvard_screen_id);
		_phoneOnlyImageView = (ImageView) findViewById(R.id.phone_only_screen_id);
		_uninstallImageView = (ImageView) findViewById(R.id.uninstall_screen_id);
		_movableImageView = (ImageView) findViewById(R.id.moveable_screen_id);

		// All seven views share onClick(View) below, which tells them apart by view id.
		_sdcardImageView.setOnClickListener(this);
		_phoneOnlyImageView.setOnClickListener(this);
		_uninstallImageView.setOnClickListener(this);
		_movableImageView.setOnClickListener(this);
		reviewApp_Button.setOnClickListener(this);
		share_Button.setOnClickListener(this);
		write_ToUs_Button.setOnClickListener(this);

	}

	/**
	 * getApplicationInfo throws NameNotFoundException when the package is absent. The flag is set
	 * only after the call returns, so a swallowed exception leaves it false.
	 */
	private boolean whatsappInstalledOrNot() {
		boolean app_installed = false;
		try {
			getPackageManager().getApplicationInfo("com.whatsapp", 0);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			
		}
		return app_installed;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refresh the state of the +1 button each time the activity receives
		// focus.
		mPlusOneSmallButton.initialize(mPlusClient, URL, PLUS_ONE_REQUEST_CODE);
	}

	@Override
	protected void onStart() {
		// Opening the Flurry session before connecting lets later logEvent calls fall inside it,
		// and onStop ends both in the same order.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		// connect returns at once. Its outcome arrives through onConnected or onConnectionFailed,
		// both empty here.
		mPlusClient.connect();
		super.onStart();
	}

	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		mPlusClient.disconnect();
		super.onStop();
	}

	/**
	 * Records a page view and then the named event. The tiles, review and share call it, but
	 * write-to-us does not.
	 */
	public void flurryBtnAppCount(String saveTag) {
		FlurryAgent.onPageView();
		FlurryAgent.logEvent(saveTag);
	}

	@Override
	public void onClick(View v) {

		// Ids not listed fall through and nothing happens.
		switch (v.getId()) {
		case R.id.phone_only_screen_id:
			Intent _intentPhone = new Intent(MenuActivity.this,
					MasterActivity.class);
			_intentPhone.putExtra("category", "phone");
			startActivity(_intentPhone);
			// finish drops the menu from the back stack, so Back from MasterActivity does not
			// return here. The Flurry call after it still runs, because finish only schedules the
			// close.
			finish();
			flurryBtnAppCount("phone_only_screenclickcount");
			break;
		case R.id.sdvard_screen_id:
			Intent _intentSD = new Intent(MenuActivity.this,
					MasterActivity.class);
			_intentSD.putExtra("category", "sdcard");
			startActivity(_intentSD);
			finish();
			flurryBtnAppCount("sd_cardbuttonclickcount");
			break;
		case R.id.moveable_screen_id:
			Intent _intentMove = new Intent(MenuActivity.this,
					MasterActivity.class);
			_intentMove.putExtra("category", "move");
			startActivity(_intentMove);
			finish();
			flurryBtnAppCount("moveable_screenclickcount");
			break;
		case R.id.uninstall_screen_id:
			Intent _intentUni = new Intent(MenuActivity.this,
					MasterActivity.class);
			_intentUni.putExtra("category", "uninstall");
			startActivity(_intentUni);
			finish();
			flurryBtnAppCount("menu_uninstall_screenclickcount");
			break;
		case R.id.review_btn_id:

			// A market: URI opens the app's listing in the store app, not in a browser.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=com.mivivel.appmanager")));
			flurryBtnAppCount("review_btn_screenclickcount");
			break;
		case R.id.share_btn_id:
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT,
					"Awesome Android App");
			i.putExtra(
					Intent.EXTRA_TEXT,
					"I just discovered an awesome app that will manage the apps on your smartphone. The app provides option to move the installed apps to"
							+ "SD card/phone memory or uninstall the app."
							+ "Download this app for free at: market://details?id=com.mivivel.appmanager");
			// The chooser lets the user pick any app that accepts plain text with a subject.
			startActivity(Intent.createChooser(i, "Share via"));
			flurryBtnAppCount("share_btn_screenclickcount");
			break;
		case R.id.write_to_us_btn_id:
			// This case leaves the menu open and logs no Flurry event.
			Intent intent = new Intent(MenuActivity.this,
					TestHorizontalActivity.class);
			startActivity(intent);
			break;
		}
	}

	private void showUpdateVersion() {
	}

	@Override
	protected void onDestroy() {
		// BugSense here.........
		BugSenseHandler.closeSession(MenuActivity.this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// The dialog is skipped once the user has rated or asked to give feedback, and also
			// whenever the launch count is odd. A count of 1 exits, 2 shows the dialog, and 3
			// exits again.
			if (_appPrefrence.getRateThisAppPref()
					|| (_appPrefrence.getRateThisAppCount() % 2) != 0) {

				MiviVelInit _cre = new MiviVelInit(
						getApplicationContext(), MenuActivity.this);
				// Returning false right after finish skips super.onKeyDown for this key press.
				_cre.callAppExit();
				_cre.callFullScreenAdsOnExit(this);
				finish();
				return false;
			}
			// After the dialog opens, the method falls through to super.onKeyDown, so the default
			// Back handling still runs while the dialog is up.
			rateDialogBox();
			MiviVelInit _cre = new MiviVelInit(getApplicationContext(),
					MenuActivity.this);
			_cre.callAppExit();
		}

		return super.onKeyDown(keyCode, event);
	}

	/* start for rateMyDialogBox. */

	public void rateDialogBox() {

		// The three buttons decide whether the prompt returns: only Later leaves the rated flag
		// unset.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// set title
		alertDialogBuilder.setTitle("How many stars for me?");

		// set dialog message
		alertDialogBuilder.setMessage("Please Rate the App !!")
				.setCancelable(true)
				.setPositiveButton("Later",
						new DialogInterface.OnClickListener() {
							// Later closes the menu without setting the flag, so the next even
							// launch count prompts again.
							public void onClick(DialogInterface dialog, int id) {
								// if this button is clicked, close
								// current activity
								dialog.cancel();
								MenuActivity.this.finish();
							}
						})
				.setNegativeButton("Need Improvement",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								// Setting the flag before the mail chooser opens means every later
								// Back takes the exit branch of onKeyDown.
								_appPrefrence.setRateThisAppPref(true);

								Intent emailIntent = new Intent(
										Intent.ACTION_SEND);

								emailIntent.setType("plain/text");
								emailIntent
										.putExtra(
												Intent.EXTRA_EMAIL,
												new String[] { "feedback@mail.example" });
								emailIntent
										.putExtra(
												Intent.EXTRA_SUBJECT,
												"Feedback for App Manager For Droid");
								emailIntent.putExtra(
										Intent.EXTRA_TEXT,
										"Insert your feedback");

								MenuActivity.this.startActivity(Intent
										.createChooser(emailIntent,
												"Send mail..."));
							}
						})
				.setNeutralButton("Love It",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								// Same as the feedback button: the flag is saved first, then the
								// store listing opens.
								_appPrefrence.setRateThisAppPref(true);

								MenuActivity.this
										.startActivity(new Intent(
												Intent.ACTION_VIEW,
												Uri.parse("market://details?id=com.mivivel.appmanager")));

							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	// ///////////////////////////////////////////////
	// google plus(one button)and plusplus code....
	@Override
	public void onConnectionFailed(ConnectionResult arg0) {
	}

	/**
	 * The connection result is not used; the +1 button is initialized in onResume whether or not
	 * the client has connected.
	 */
	@Override
	public void onConnected(Bundle arg0) {
	}

	@Override
	public void onDisconnected() {
	}

}
