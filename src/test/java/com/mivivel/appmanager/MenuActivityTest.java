/*
 * Robolectric tests of MenuActivity. They cover the category tiles, the review, share, more-apps
 * and WhatsApp buttons, the launch extras and the back key. What back does depends on the launch
 * count and rating stored in Preferences. Ad calls are checked only through the lines the ad stub
 * logs. Started activities are read one at a time from the shadow activity's queue.
 */
package com.mivivel.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The menu's tiles, its extras and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Launches the way the splash does, with activity=start.
	 */
	private MenuActivity launchMenu() {
		Intent start = new Intent(context, MenuActivity.class).putExtra("activity", "start");
		return Robolectric.buildActivity(MenuActivity.class, start).setup().get();
	}

	/**
	 * Unwraps the intent a chooser carries, after checking it is a chooser.
	 */
	private static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void eachTileOpensItsListAndFinishesTheMenu() {
		int[] tiles = { R.id.phone_only_screen_id, R.id.sdvard_screen_id,
				R.id.moveable_screen_id, R.id.uninstall_screen_id };
		String[] categories = { "phone", "sdcard", "move", "uninstall" };
		// A fresh menu for each tile, since every tile click finishes the menu.
		for (int i = 0; i < tiles.length; i++) {
			MenuActivity menu = launchMenu();
			menu.findViewById(tiles[i]).performClick();
			Intent list = shadowOf(menu).getNextStartedActivity();
			assertEquals(MasterActivity.class.getName(), list.getComponent().getClassName());
			assertEquals(categories[i], list.getStringExtra("category"));
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void reviewShareAndMoreAppsOpenTheirPages() {
		MenuActivity menu = launchMenu();
		menu.findViewById(R.id.review_btn_id).performClick();
		assertEquals("market://details?id=com.mivivel.appmanager",
				shadowOf(menu).getNextStartedActivity().getDataString());

		menu.findViewById(R.id.share_btn_id).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chosen(chooser);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("market://details?id=com.mivivel.appmanager"));

		menu.findViewById(R.id.moreapp_btn_id).performClick();
		Intent more = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertTrue(more.getDataString().contains("latestApps"));
		// None of these three buttons may finish the menu.
		assertFalse(menu.isFinishing());
	}

	@Test
	public void whatsAppSharesToWhatsAppWhenInstalledElseOpensItsStorePage() {
		MenuActivity menu = launchMenu();
		// With no com.whatsapp package, the click shows a toast and opens the store page. The same
		// menu is clicked again after the install, so installation is checked at click time.
		menu.findViewById(R.id.whats_app_id).performClick();
		assertEquals("Whatsapp Application is not installed", ShadowToast.getTextOfLatestToast());
		assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en",
				shadowOf(menu).getNextStartedActivity().getDataString());

		PackageInfo whatsApp = new PackageInfo();
		whatsApp.packageName = "com.whatsapp";
		shadowOf(context.getPackageManager()).installPackage(whatsApp);
		menu.findViewById(R.id.whats_app_id).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chosen(chooser);
		assertEquals("com.whatsapp", send.getPackage());
		assertEquals("text/plain", send.getType());
	}

	@Test
	public void backOnAnOddLaunchCountExitsWithTheExitAd() {
		// No count is stored in a fresh test, so this launch is odd and back exits at once: no
		// rate dialog, the menu finishes and the exit ad is called.
		MenuActivity menu = launchMenu();
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(ShadowLog.getLogs().stream()
				.anyMatch(log -> log.msg.equals("callFullScreenAdsOnExit")));
	}

	@Test
	public void extrasWithoutAnActivityKeyShowTheEndAd() {
		// Extras with no activity key must lead to the end ad type, seen only in the stub's log.
		Robolectric.buildActivity(MenuActivity.class,
				new Intent(context, MenuActivity.class).putExtra("other", "x")).setup();
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("callForAdType end")));
	}

	/** Back on the second launch (an even count, nothing rated yet), then the given answer. */
	private MenuActivity answerRateDialog(int button) {
		new Preferences(context).setRateAppCount(1);
		MenuActivity menu = launchMenu();
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("How many stars for me?", shadowOf(dialog).getTitle().toString());
		// Negative is "need improvement", neutral is "love it", positive is "later". Idling runs
		// work the click posted before the caller's checks.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return menu;
	}

	@Test
	public void rateDialogNeedImprovementStoresTheRatingAndSendsFeedbackMail() {
		MenuActivity menu = answerRateDialog(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(new Preferences(context).getRateThisAppPref());
		Intent mail = chosen(shadowOf(menu).getNextStartedActivity());
		assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void rateDialogLoveItStoresTheRatingAndOpensTheMarketPage() {
		MenuActivity menu = answerRateDialog(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(new Preferences(context).getRateThisAppPref());
		assertEquals("market://details?id=com.mivivel.appmanager",
				shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void rateDialogLaterFinishesTheMenuWithoutRating() {
		// "Later" stores no rating and opens nothing; it only finishes the menu.
		MenuActivity menu = answerRateDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
		assertFalse(new Preferences(context).getRateThisAppPref());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
