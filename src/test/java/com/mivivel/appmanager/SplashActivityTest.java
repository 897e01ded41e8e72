/*
 * Robolectric tests of SplashActivity's timed hand-off to the menu. They wait in real time with
 * Thread.sleep and never idle the main looper, so each test takes seconds.
 */
package com.mivivel.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash opens the menu after 5 s, unless back was pressed. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * Polls every 100 ms for up to about 10 s. It returns quietly on timeout, leaving the caller's
	 * asserts to fail.
	 */
	private static void waitUntilFinishing(SplashActivity splash) throws InterruptedException {
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
		}
	}

	@Test
	public void launchShowsSplashThenOpensMenuWithStartExtra() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof ImageView);
		// 3 s is before the 5 s delay, so nothing may have started yet.
		Thread.sleep(3000);
		assertNull(shadowOf(splash).getNextStartedActivity());
		// A key other than back must not stop the hand-off.
		splash.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_VOLUME_UP));

		waitUntilFinishing(splash);
		Intent menu = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
		assertEquals("start", menu.getStringExtra("activity"));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backPressedDuringSplashStopsTheMenuFromOpening() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));

		// Even after the full wait, back must leave the splash finished with no menu started.
		waitUntilFinishing(splash);
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
