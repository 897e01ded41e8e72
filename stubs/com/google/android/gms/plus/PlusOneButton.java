/*
 * Stand-in for Google's +1 button (sign-in service, not served): a plain button showing "+1" that
 * does nothing.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("+1");
	}

	/**
	 * Ignores all its arguments. Google's button uses them to tie the +1 to the given URL.
	 */
	public void initialize(PlusClient plusClient, String url, int activityRequestCode) {
	}
}
