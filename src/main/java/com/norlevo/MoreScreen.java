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

/**
 * Secondary menu with a banner ad. Its three buttons go through onClick to the news feed, group
 * screen or records screen, and each choice finishes this menu. Back starts MainActivity again.
 */
public class MoreScreen extends Activity implements View.OnClickListener {
	Button latestNews, records, groups;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_screen);
		// banner ad
		 adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			LinearLayout lab = (LinearLayout)findViewById(R.id.label);
			lab.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		groups = (Button)findViewById(R.id.groups);
		// The news button's layout id is R.id.standings, so onClick's R.id.standings case handles
		// it, not any standings screen.
		latestNews = (Button)findViewById(R.id.standings);
		records = (Button)findViewById(R.id.records);
		
		
		groups.setOnClickListener(this);
		latestNews.setOnClickListener(this);
		records.setOnClickListener(this);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.more_screen, menu);
		return true;
	}
	
	//To redirect the path when you click on button
	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		switch(id){
		case R.id.standings:
			Intent i2 = new Intent(this,RssFeedLatestNews.class);
			// The "act" value "more" marks the launch as coming from this menu; RsssFeed, for one,
			// returns to MoreScreen on back only when it sees exactly this value.
			i2.putExtra("act", "more");
			startActivity(i2);
			finish();
			break;
		case R.id.groups:
			Intent i = new Intent(this,GroupScreen.class);
			startActivity(i);
			finish();
			break;
		
		case R.id.records:
			Intent i1 = new Intent(this,WorldCupRecords.class);
			startActivity(i1);
			finish();
			break;
			
			
		}
	}
	@Override
	public void onBackPressed() {
		Intent a = new Intent(this, MainActivity.class);
		startActivity(a);
		finish();
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed along with the screen so it does not outlive it.
		adView.destroy();
		super.onDestroy();
	}
}
