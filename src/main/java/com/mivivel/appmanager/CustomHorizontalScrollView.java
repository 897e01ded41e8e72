/*
 * Built with a fixed page count and width. Every touch but the lift is left to
 * HorizontalScrollView.
 */
package com.mivivel.appmanager;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Shows one page, pageWidth wide, at a time: when the finger lifts, it settles on the nearest
 * whole page.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

	private final int pages;
	private final int pageWidth;

	public CustomHorizontalScrollView(Context context, int pages, int pageWidth) {
		super(context);
		this.pages = pages;
		this.pageWidth = pageWidth;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			// Adding half a page rounds to the nearest page, and min keeps it from passing the
			// last one. With pageWidth 720 and scrollX 432: (432 + 360) / 720 = 1, so it settles
			// at 720. pageWidth must be above zero.
			int page = Math.min((getScrollX() + pageWidth / 2) / pageWidth, pages - 1);
			smoothScrollTo(page * pageWidth, 0);
			// Returning without calling super skips HorizontalScrollView's own lift handling, such
			// as a fling.
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
