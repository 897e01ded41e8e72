/*
 * Robolectric test of the help pages that the menu's write-to-us button opens.
 * TestHorizontalActivity must put two screen-sized image pages side by side in a horizontal
 * scroller. A lift 60% across must settle on the second page, and back must be left unhandled
 * there.
 */
package com.mivivel.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Write to us opens the two help pages, which page sideways. */
@RunWith(RobolectricTestRunner.class)
public class TestHorizontalActivityTest {

	@Test
	public void writeToUsOpensTwoHelpPagesThatSettleOnTheNearestPage() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(R.id.write_to_us_btn_id).performClick();
		Intent help = shadowOf(menu).getNextStartedActivity();
		assertEquals(TestHorizontalActivity.class.getName(), help.getComponent().getClassName());

		TestHorizontalActivity activity = Robolectric.buildActivity(TestHorizontalActivity.class, help)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The pages are sized from the default display, so the expected sizes are read from it
		// too.
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		HorizontalScrollView scroller = (HorizontalScrollView) ((LinearLayout) activity
				.findViewById(R.id.layer)).getChildAt(0);
		ViewGroup pages = (ViewGroup) scroller.getChildAt(0);
		assertEquals(2, pages.getChildCount());
		for (int i = 0; i < 2; i++) {
			ImageView page = (ImageView) pages.getChildAt(i);
			assertEquals(width, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
			assertEquals(height, ((BitmapDrawable) page.getDrawable()).getBitmap().getHeight());
			// Page i starts at i × width: 0, then width.
			assertEquals(i * width, page.getLeft());
		}

		// 0.6 of a page is past the halfway point, so the snap rounds up. With width 320: (192 +
		// 160) / 320 = 1, a target of 320.
		scroller.scrollTo(width * 6 / 10, 0);
		long now = SystemClock.uptimeMillis();
		scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, width * 6 / 10, 10, 0));
		// idleFor lets the smooth scroll's time pass, and computeScroll applies the scroller's
		// final position.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		scroller.computeScroll();
		assertEquals(width, scroller.getScrollX());

		// The activity's onKeyDown reports back as not handled and does not finish the activity.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK)));
		assertFalse(activity.isFinishing());
	}
}
