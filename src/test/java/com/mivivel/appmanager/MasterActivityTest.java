/*
 * Robolectric tests of MasterActivity's app lists. Each test starts with three fake packages in
 * the shadow PackageManager, opens a list by its category extra and waits for loading to end. It
 * then checks the grid's packages and header, cell selection, the intents from the uninstall and
 * move buttons, back, recreation and the package-added receiver. The list is filled by AsyncTasks,
 * so every test calls waitForList before reading the grid. A hidden progress bar is the sign that
 * loading has ended.
 */
package com.mivivel.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app lists. */
@RunWith(RobolectricTestRunner.class)
public class MasterActivityTest {

	/**
	 * The package under test, which is installed too and so shows in the phone and uninstall
	 * lists.
	 */
	private static final String SELF = "com.mivivel.appmanager";
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Sets only what the list reads: package name, sourceDir, flags and installLocation. No apk
	 * exists at these paths, so every size is 0.
	 */
	private void install(String name, String apk, int flags, int installLocation) {
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		info.installLocation = installLocation;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = name;
		info.applicationInfo.sourceDir = apk;
		info.applicationInfo.flags = flags;
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	@Before
	public void installApps() {
		// One app for each storageIndication result: internal-only gives phone, the external flag
		// gives sdcard, auto gives move.
		install("com.example.phone", "/data/app/phone.apk", 0, PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY);
		install("com.example.card", "/mnt/asec/card/pkg.apk", ApplicationInfo.FLAG_EXTERNAL_STORAGE,
				PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL);
		install("com.example.move", "/data/app/move.apk", 0, PackageInfo.INSTALL_LOCATION_AUTO);
	}

	/**
	 * Polls for up to 500 × 10 ms, about 5 s. Sleeping lets the background thread work, and idling
	 * the main looper delivers onPostExecute. The final assert fails if the bar is still shown.
	 */
	private static void waitForList(MasterActivity list) throws InterruptedException {
		View progress = list.findViewById(R.id.progress_bar_id);
		for (int i = 0; i < 500 && progress.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.INVISIBLE, progress.getVisibility());
	}

	private static ActivityController<MasterActivity> open(String category) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MasterActivity.class)
				.putExtra("category", category);
		ActivityController<MasterActivity> controller = Robolectric
				.buildActivity(MasterActivity.class, intent).setup();
		waitForList(controller.get());
		return controller;
	}

	/**
	 * Each helper looks the grid up again instead of caching it, so it always reads the current
	 * activity's views.
	 */
	private static GridView grid(MasterActivity list) {
		return list.findViewById(R.id.gridview_master_id);
	}

	private static Set<String> shownPackages(MasterActivity list) {
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < grid(list).getAdapter().getCount(); i++) {
			names.add(((AppMangerData) grid(list).getAdapter().getItem(i)).getPackageName());
		}
		return names;
	}

	private static int positionOf(MasterActivity list, String name) {
		for (int i = 0; i < grid(list).getAdapter().getCount(); i++) {
			if (((AppMangerData) grid(list).getAdapter().getItem(i)).getPackageName().equals(name)) {
				return i;
			}
		}
		throw new AssertionError(name + " is not listed");
	}

	/**
	 * Idles the looper first so the grid has laid out its cells. getChildAt counts visible
	 * children, so it matches the position only while the grid is scrolled to the top.
	 */
	private static void tap(MasterActivity list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		grid(list).performItemClick(grid(list).getChildAt(position), position, position);
	}

	private static String text(MasterActivity list, int id) {
		return ((TextView) list.findViewById(id)).getText().toString();
	}

	@Test
	public void eachCategoryListsItsApps() throws Exception {
		// Each row holds the category, the header text, then the packages. They are compared as a
		// set, so order does not matter, and the total is the set's size, e.g. "Total App: 4" for
		// uninstall.
		String[][] expected = {
				{ "phone", "Phone Memory", SELF, "com.example.phone" },
				{ "sdcard", "Memory Card", "com.example.card" },
				{ "move", "Moveable", "com.example.card", "com.example.move" },
				{ "uninstall", "Uninstall", SELF, "com.example.phone", "com.example.card", "com.example.move" } };
		// Parallel to expected: the header image each category must show, matched by the resource
		// its background was made from.
		int[] headers = { R.drawable.phone_icon, R.drawable.memory_icon, R.drawable.moveable_top_bar,
				R.drawable.uninstall_top_bar };
		for (int i = 0; i < expected.length; i++) {
			MasterActivity list = open(expected[i][0]).get();
			Set<String> apps = new HashSet<String>();
			for (int j = 2; j < expected[i].length; j++) {
				apps.add(expected[i][j]);
			}
			assertEquals(apps, shownPackages(list));
			assertEquals("Total App: " + apps.size(), text(list, R.id.total_no_app_id));
			assertEquals(expected[i][1], text(list, R.id.top_txt_id));
			assertEquals(headers[i], shadowOf(list.findViewById(R.id.top_bar_image_id).getBackground())
					.getCreatedFromResId());
		}
	}

	@Test
	public void tappingACellSelectsThenDeselectsIt() throws Exception {
		MasterActivity list = open("uninstall").get();
		tap(list, 1);
		// Selection is read from the ViewHolder tag and the background that GridAdapter sets on
		// the same cell.
		View cell = grid(list).getChildAt(1);
		assertTrue(((ViewHolder) cell.getTag()).selectedOrDeselected);
		assertEquals(R.drawable.block_selected, shadowOf(cell.getBackground()).getCreatedFromResId());
		assertEquals("Selected: 1", text(list, R.id.total_selected_app_id));

		tap(list, 1);
		assertFalse(((ViewHolder) cell.getTag()).selectedOrDeselected);
		assertEquals(R.drawable.block_transparent_img, shadowOf(cell.getBackground()).getCreatedFromResId());
		assertEquals("Selected: 0", text(list, R.id.total_selected_app_id));
	}

	@Test
	public void uninstallOpensOneDeleteScreenPerSelectedApp() throws Exception {
		// Two selected apps must give exactly two ACTION_DELETE intents with package: URIs, in
		// either order, and no third.
		MasterActivity list = open("uninstall").get();
		tap(list, positionOf(list, "com.example.phone"));
		tap(list, positionOf(list, "com.example.move"));
		list.findViewById(R.id.uninstall_app_id).performClick();

		Set<String> deleted = new HashSet<String>();
		for (int i = 0; i < 2; i++) {
			Intent delete = shadowOf(list).getNextStartedActivity();
			assertEquals(Intent.ACTION_DELETE, delete.getAction());
			deleted.add(delete.getDataString());
		}
		assertEquals(Set.of("package:com.example.phone", "package:com.example.move"), deleted);
		assertNull(shadowOf(list).getNextStartedActivity());

		// A second click starts nothing, so after the first click no app is left selected.
		list.findViewById(R.id.uninstall_app_id).performClick();
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	/** The app that can't move is selected first. */
	private static void assertMoveOpensDetailsOf(String category, String cannotMove, String name) throws Exception {
		MasterActivity list = open(category).get();
		tap(list, positionOf(list, cannotMove));
		tap(list, positionOf(list, name));
		list.findViewById(R.id.move_app_id).performClick();
		Intent details = shadowOf(list).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals(Uri.fromParts("package", name, null), details.getData());
	}

	@Test
	public void moveOpensTheAppDetailsOfEachSelectedApp() throws Exception {
		// Each list gets one app passed as the one that can't move: the /system/app one for move,
		// the one with installLocation 0 for sdcard.
		install("com.example.system", "/system/app/system.apk", 0, PackageInfo.INSTALL_LOCATION_AUTO);
		install("com.example.sd", "/sdcard/sd.apk", ApplicationInfo.FLAG_EXTERNAL_STORAGE, 0);
		assertMoveOpensDetailsOf("move", "com.example.system", "com.example.move");
		assertMoveOpensDetailsOf("sdcard", "com.example.sd", "com.example.card");
	}

	@Test
	public void backReturnsToTheMenu() throws Exception {
		MasterActivity list = open("phone").get();
		// Back must open the menu with activity=end and finish the list.
		list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent menu = shadowOf(list).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
		assertEquals("end", menu.getStringExtra("activity"));
		assertTrue(list.isFinishing());
	}

	@Test
	public void recreatingKeepsTheListAndSelectionWithoutReloading() throws Exception {
		ActivityController<MasterActivity> controller = open("uninstall");
		tap(controller.get(), 0);
		// Installed after the first load, so a reload would show five apps. The count staying at 4
		// with the bar already hidden means the recreated list was restored, not reloaded.
		install("com.example.later", "/data/app/later.apk", 0, PackageInfo.INSTALL_LOCATION_AUTO);

		MasterActivity list = controller.recreate().get();
		assertEquals(View.INVISIBLE, list.findViewById(R.id.progress_bar_id).getVisibility());
		assertEquals("Total App: 4", text(list, R.id.total_no_app_id));
		assertEquals("Selected: 1", text(list, R.id.total_selected_app_id));
		// Lets the grid lay out before reading cell 0's holder.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((ViewHolder) grid(list).getChildAt(0).getTag()).selectedOrDeselected);

		// One more tap on the restored selection clears it, so the restored state is live and not
		// only drawn.
		tap(list, 0);
		assertEquals("Selected: 0", text(list, R.id.total_selected_app_id));
	}

	@Test
	public void packageAddedReachesTheManifestReceiverWhichHandsOnThePackageManager() throws Exception {
		// Runs the receiver that the manifest declares for PACKAGE_ADDED by hand, which needs a
		// public no-argument constructor. assertSame shows it stores the context's own
		// PackageManager, the one the lists read.
		Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.new"));
		List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(added, 0);
		assertEquals(1, receivers.size());
		BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name)
				.getDeclaredConstructor().newInstance();
		receiver.onReceive(context, added);
		assertSame(context.getPackageManager(), ((AppManagerApplication) context).getPackName());
	}
}
