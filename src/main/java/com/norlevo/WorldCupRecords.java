/*
 * Entry screen of the records section, with a banner ad and two buttons that open the team or
 * individual records screen and finish this one. Back leads to a new MoreScreen, and onDestroy
 * releases the banner.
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

public class WorldCupRecords extends Activity implements View.OnClickListener {
	Button individualRecords, teamRecords;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_world_cup_records);
		// The banner is built in code, added to the label layout and sent a default ad request.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.label);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		individualRecords = (Button) findViewById(R.id.individualRecords);
		teamRecords = (Button) findViewById(R.id.teamRecords);
		individualRecords.setOnClickListener(this);
		teamRecords.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.world_cup_records, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		// Each choice finishes this activity, which is why the back handler of TeamRecords starts
		// a new WorldCupRecords instead of returning here.
		switch (v.getId()) {
		case R.id.teamRecords:
			Intent i1 = new Intent(WorldCupRecords.this, TeamRecords.class);
			startActivity(i1);
			finish();
			break;
		case R.id.individualRecords:
			Intent i = new Intent(WorldCupRecords.this, IndividualRecords.class);
			startActivity(i);
			finish();

			break;

		default:
			break;
		}
	}

	/**
	 * Because screens in this section finish as they navigate, back starts MoreScreen explicitly
	 * and then finishes this one.
	 */
	@Override
	public void onBackPressed() {

		Intent start = new Intent(this, MoreScreen.class);

		startActivity(start);
		finish();

	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
