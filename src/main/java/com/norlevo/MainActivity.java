/*
 * Start screen. It attaches a banner ad and sends each of five buttons through onClick, which
 * opens the schedule, live scores, standings or more screen, or ends the app. It does not finish
 * itself when opening a screen, so it stays below them in the back stack, and back here simply
 * finishes it.
 */
package com.norlevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.PDLApp.Brazil2014.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements View.OnClickListener {
	Button fixture,standings,liveScore,more,exit;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// banner ad
		 adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			LinearLayout lab = (LinearLayout)findViewById(R.id.label);
			lab.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
		fixture= (Button) findViewById(R.id.fixture);
		liveScore= (Button) findViewById(R.id.liveScore);
    	more=(Button) findViewById(R.id.more);
		exit=(Button) findViewById(R.id.exit);
		standings=(Button) findViewById(R.id.standings);
		
				
		more.setOnClickListener(this);
		liveScore.setOnClickListener(this);
		fixture.setOnClickListener(this);
		exit.setOnClickListener(this);
		standings.setOnClickListener(this);
	
	}
	//Main Screen
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
/**
 * This is a OnClickListener to make able those buttons.
 */
	@Override
	public void onClick(View v) {
		int  id= v.getId();
		
	
		switch (id) {
		
		case R.id.fixture:		//Load ScheduleScreen
			Intent i1 = new Intent(this,Schedule.class);
			startActivity(i1);
			break;
		case R.id.liveScore:	//Load LiveScoresScreen
			Intent i2 = new Intent(this,RssFeedLiveScores.class);
			// The "act" extra tags where the feed screen was opened from; MoreScreen sends "more"
			// instead of "1".
			i2.putExtra("act", "1");
			startActivity(i2);
			break;
		case R.id.standings:	//Load StandingsScreen
			Intent is = new Intent(this,Standings.class);
			startActivity(is);
			break;
		
		case R.id.more:		//Load MoreScreen
			Intent i = new Intent(this,MoreScreen.class);
			startActivity(i);
			break;
		
		case R.id.exit:  //Exit
			// Killing the process ends the app at once, so lifecycle callbacks such as onDestroy,
			// and with it adView.destroy, do not run.
			int pid = android.os.Process.myPid();
			android.os.Process.killProcess(pid);
			break;
		}
	}
	@Override
	public void onBackPressed() { finish(); }

	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy so it is released together with the
		// screen.
		adView.destroy();
		super.onDestroy();
	}
}
