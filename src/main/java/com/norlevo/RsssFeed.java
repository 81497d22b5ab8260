/*
 * Feed screen that loads an interstitial ad in onCreate and, through a handler, shows it ten
 * seconds later if it has loaded. Back returns to MoreScreen or MainActivity depending on the
 * "act" extra.
 */
package com.norlevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;

import com.PDLApp.Brazil2014.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class RsssFeed extends Activity {
	private static int INTERSTITIAL_DELAY = 10000;
	InterstitialAd interstitial;
	/** Shows the interstitial after the delay; cleared when the screen is destroyed. */
	private Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rsss_feed);
		 interstitial = new InterstitialAd(this);
 	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
 	    AdRequest adRequest1 = new AdRequest.Builder().build();
 	    interstitial.loadAd(adRequest1);
		// show the interstitial after a delay, if it has loaded by then
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The ad is shown only if loading finished within the delay; otherwise this run
				// does nothing and is not retried.
				if (interstitial.isLoaded()) {
	      
	      interstitial.show();

	          }
				}
		}, INTERSTITIAL_DELAY);
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.rsss_feed, menu);
		return true;
	}
	@Override
	public void onBackPressed() {
		Intent a=null;
		// Only the exact value "more" leads back to MoreScreen; any other value, such as "1", goes
		// to MainActivity.
		if(getIntent().getStringExtra("act").equals("more")){
			a = new Intent(this, MoreScreen.class);
		}
		else{
			a = new Intent(this, MainActivity.class);
		}
		startActivity(a);
		finish();
		
	}

	@Override
	protected void onDestroy() {
		// Removing the pending show stops the interstitial from appearing after this screen is
		// gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
