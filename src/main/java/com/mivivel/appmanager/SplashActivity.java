package com.mivivel.appmanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.mivivel.meditationbanner.CreatioRef;

import java.io.Serializable;

/**
 * This activity have just loading time of app
 * contain a headerapp , some setting for below. 
 */
public class SplashActivity extends Activity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public static Integer current=0;
	public static Integer[] id1=new Integer[50];
	public static Integer[] id2=new Integer[50];
	public static int position;
	ProgressDialog pd;
	int flag=0;
	boolean backFromAppFlag = false;
	MediaPlayer mediaPlay;
	boolean no;
	boolean loaded = true;
	
	
	protected boolean _active = true;
	protected int _splashTime = 5000; // time to display the splash screen in ms
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
            // The window feature has to be requested before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.splash_screen);            
            
            CreatioRef _creref = new CreatioRef(getApplicationContext());    	        
            _creref.execute();
            _creref.setAdMobIntrestiralId("YOUR_ADMOB_INTERSTITIAL_ID");
            _creref.setStartAppId("YOUR_STARTAPP_ID");
            _creref.isCommonLiveWallpaper(false);
           
            
                                   
            // thread for displaying the SplashScreen
            Thread splashTread = new Thread() {
                    @Override
                    public void run() {
                            try {
                                    int waited = 0;
                                    // Polls in 100 ms steps, so the default 5000 ms takes 50
                                    // passes. Clearing _active ends the wait early.
                                    while(_active && (waited < _splashTime)) {
                                            sleep(100);
                                            if(_active) {
                                                    waited += 100;
                                                    
                                            }
                                    }
                                    
                            } catch(InterruptedException e) {
                                    // do nothing
                            } finally {                                    
                                    // The finally block also runs after an interrupt. Once back
                                    // has been pressed, MenuActivity is not started, but the
                                    // splash screen still always finishes.
                                    if(!backFromAppFlag){
                                    	Intent info=new Intent(SplashActivity.this,MenuActivity.class);
                                    	info.putExtra("activity", "start");                                        
                                    	startActivity(info);
                                    }
                                   
                                   finish();
                            }
                    }
            };
            splashTread.start();
    } 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {		 
		 // Only back sets this, and the splash thread reads it when the wait ends.
		 if (keyCode == KeyEvent.KEYCODE_BACK) backFromAppFlag = true;
		 return super.onKeyDown(keyCode, event);
	}
}
