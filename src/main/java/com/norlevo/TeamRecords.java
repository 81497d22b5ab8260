/*
 * Menu of team record categories: each of the eight images opens TeamRecordShowing with a "table"
 * extra that names the record table. The menu finishes itself as it does so, which keeps it off
 * the back stack. Back goes to a new WorldCupRecords screen.
 */
package com.norlevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.PDLApp.Brazil2014.R;

public class TeamRecords extends Activity implements View.OnClickListener {
	/**
	 * Each category has one image, and all of them share this activity as their click listener,
	 * with onClick telling them apart by view id.
	 */
	ImageView hist, world_won, appear, won, play, lost, aggr, vic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_records);
		vic = (ImageView) findViewById(R.id.vic);
		aggr = (ImageView) findViewById(R.id.aggr);
		lost = (ImageView) findViewById(R.id.lost);
		play = (ImageView) findViewById(R.id.play);
		won = (ImageView) findViewById(R.id.won);
		appear = (ImageView) findViewById(R.id.appear);
		world_won = (ImageView) findViewById(R.id.world_won);
		hist = (ImageView) findViewById(R.id.hist);
		vic.setOnClickListener(this);
		aggr.setOnClickListener(this);
		lost.setOnClickListener(this);
		play.setOnClickListener(this);
		won.setOnClickListener(this);
		appear.setOnClickListener(this);
		world_won.setOnClickListener(this);
		hist.setOnClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.team_records, menu);
		return true;
	}

	/**
	 * This activity never stays on the stack under its parent, so back recreates WorldCupRecords
	 * and closes this screen.
	 */
	@Override
	public void onBackPressed() {

		Intent start = new Intent(this, WorldCupRecords.class);

		startActivity(start);
		finish();

	}

	@Override
	public void onClick(View v) {
		// The intent is built on every click but sent only in a matching case; a click on any
		// other id starts nothing.
		Intent i = new Intent(TeamRecords.this, TeamRecordShowing.class);
		// The extra names the database table to show
		switch (v.getId()) {

		case R.id.hist:
			i.putExtra("table", "World_Cup_Soccer_Winners");
			startActivity(i);
			finish();
			break;
		case R.id.world_won:
			i.putExtra("table", "Most_World_Cup_Won");
			startActivity(i);
			finish();
			break;

		case R.id.appear:
			// TeamRecordShowing has no branch for this name, so it shows this table through its
			// default Country and Tournaments layout.
			i.putExtra("table", "Most_World_Cup_Appearances");
			startActivity(i);
			finish();
			break;

		case R.id.won:

			i.putExtra("table", "Most_Matches_Won");
			startActivity(i);
			finish();
			break;

		case R.id.play:
			i.putExtra("table", "Most_Matches_Played");
			startActivity(i);
			finish();
			break;

		case R.id.lost:
			i.putExtra("table", "Most_Matches_Lost");
			startActivity(i);
			finish();
			break;

		case R.id.aggr:
			i.putExtra("table", "Highest_Aggregates");
			startActivity(i);
			finish();
			break;
		case R.id.vic:

			i.putExtra("table", "Greatest_Margin_of_Victory");
			startActivity(i);
			finish();
			break;

		default:
			break;
		}
	}
}
