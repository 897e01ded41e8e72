/*
 * Shows two full-screen help images side by side inside a custom horizontal scroll view, which is
 * appended to the container in the horizontal layout. The screen width and height are read once
 * and reused to size the scroll view, each image bitmap and the row that holds them, so both pages
 * match the display at launch. A static flag on MenuActivity is also set before the pages are
 * built.
 */
package com.mivivel.appmanager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TestHorizontalActivity extends Activity {
	private CustomHorizontalScrollView horizontalScrollView;
	private LinearLayout linearLayout;
	ImageView imageView1, imageView2, imageView3, imageView4;
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		int width = getWindowManager().getDefaultDisplay().getWidth();
		int height = getWindowManager().getDefaultDisplay().getHeight();
		
		setContentView(R.layout.horizontal);
	
		horizontalScrollView = new CustomHorizontalScrollView(this, 2,width);
		// A view reports a height of 0 until its first layout pass, so this line logs 0.
		Log.i("helloyes", ""+"Height0"+horizontalScrollView.getHeight());
		horizontalScrollView.setHorizontalScrollBarEnabled(false);
		
		linearLayout = (LinearLayout) findViewById(R.id.layer);
		linearLayout.addView(horizontalScrollView);
		
		MenuActivity.showStartApp = true;
		
		LinearLayout container = new LinearLayout(this);
		container.setLayoutParams(new ViewGroup.LayoutParams(width,height));
		
		imageView1 = new ImageView(this);
		imageView1.setMaxWidth(width);
		imageView1.setMaxHeight(height);
		// Scaling with filtering to the exact display size makes each help image fill one
		// screen-width page, whatever the size of the source bitmap.
		imageView1.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.first_helpscreen), width,
				height, true));
		container.addView(imageView1);
		
		
		imageView2 = new ImageView(this);
		imageView2.setMaxWidth(width);
		imageView2.setMaxHeight(height);
		imageView2.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), R.drawable.second_helpscreen), width,
				height, true));
		container.addView(imageView2);
		
		horizontalScrollView.addView(container);
	}
	
	// swallows all key presses
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
	}
