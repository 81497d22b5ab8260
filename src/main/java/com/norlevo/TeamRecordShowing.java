/*
 * Shows one record table, chosen by the "table" extra, as a list with red dividers under a banner
 * ad. onCreate opens the database, creating it first when the check fails. It then puts a header
 * string at the start of each column list and calls the two-, three- or four-column loader that
 * matches the table. Each loader appends one value per row to the column lists, binds them to the
 * matching adapter and closes the database, so it must run after openDatabase. Back starts a fresh
 * TeamRecords screen.
 */
package com.norlevo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.PDLApp.Brazil2014.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TeamRecordShowing extends Activity {
	DBAdapter db;
	ListView l1;

	/**
	 * Parallel lists: index 0 holds the header and index n holds the n-th database row, so the
	 * lists given to one adapter are all the same length, row count plus one.
	 */
	ArrayList<String> column1 = new ArrayList<String>();
	ArrayList<String> column2 = new ArrayList<String>();
	ArrayList<String> column3 = new ArrayList<String>();
	ArrayList<String> column4 = new ArrayList<String>();
	ArrayList<String> column5 = new ArrayList<String>();
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_record_showing);

		// The banner is built in code and appended to the layout with id label; onDestroy releases
		// it.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.label);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		l1 = (ListView) findViewById(R.id.listView1);
		// Three equal red stops give a solid red divider, and the height of 20 is in pixels.
		l1.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {
				Color.RED, Color.RED, Color.RED }));
		l1.setDividerHeight(20);

		db = DBAdapter.getDBAdapter(getApplicationContext());
		// Opening has to follow this step, because every loader queries through db and then closes
		// it.
		if (!db.checkDatabase()) {
			db.createDatabase(getApplicationContext());
		}

		db.openDatabase();
		// The first row added to each list is the column header
		if (getIntent().getStringExtra("table").equals(

				"Greatest_Margin_of_Victory")) {
			column1.add("Result");
			column2.add("Winner");
			column3.add("Vs");
			column4.add("Year");
			four_Enteries();
		} else if (getIntent().getStringExtra("table").equals(

				"Highest_Aggregates")) {
			column1.add("Winner");
			column2.add("Vs");
			column3.add("Score");
			column4.add("Year");
			four_Enteries();
		} else if (getIntent().getStringExtra("table").equals(

				"Most_Matches_Lost")) {
			column1.add("Country");
			column2.add("Lost");
			column3.add("Loss %");
			three_Enteries();
		} else if (getIntent().getStringExtra("table").equals(

				"Most_Matches_Won")) {
			column1.add("Country");
			column2.add("Won");
			column3.add("Win %");
			three_Enteries();
		} else if (getIntent().getStringExtra("table").equals(

				"Most_World_Cup_Won")) {

			column1.add("Country");
			column2.add("Won");
			column3.add("Years");

			three_Enteries();
		} else if (getIntent().getStringExtra("table").equals(

				"World_Cup_Soccer_Winners")) {
			column1.add("Year");
			column2.add("Winner");
			column3.add("Runner UP");
			three_Enteries();
		} else if (getIntent().getStringExtra("table").equals(

				"Most_Matches_Played")) {
			column1.add("Country");
			column2.add("Match Played");
			two_Enteries();
		} else {
			column1.add("Country");
			column2.add("Tournaments");
			two_Enteries();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.team_record_showing, menu);
		return true;
	}

	/**
	 * TeamRecords finished itself when it opened this screen, so back starts a new instance of it
	 * rather than returning to one on the stack, then finishes this activity.
	 */
	@Override
	public void onBackPressed() {

		Intent start = new Intent(this,
				TeamRecords.class);

		startActivity(start);
		finish();

	}

	/**
	 * Appends five values per row from the named table after whatever entries the lists already
	 * hold, binds all five lists to AdapterFiveText and closes the database.
	 */
	public void five_Enteries() {

		List<Data> rows = db.five_value(
				getIntent().getStringExtra("table"));

		for (Data row : rows) {
			column5.add(row.getVal5());
			column4.add(row.getVal4());
			column3.add(row.getVal3());
			column2.add(row.getVal2());
			column1.add(row.getVal1());

		}
		AdapterFiveText adapter = new AdapterFiveText(TeamRecordShowing.this,
				column1, column2, column3, column4, column5);
		l1.setAdapter(adapter);
		db.closeDatabase();

	}

	/**
	 * For a table with 3 rows, each of the four lists ends with 4 entries, the header followed by
	 * the rows in the order the query returns them.
	 */
	public void four_Enteries() {

		List<Data> rows = db.four_value(
				getIntent().getStringExtra("table"));

		for (Data row : rows) {
			column4.add(row.getVal4());
			column3.add(row.getVal3());
			column2.add(row.getVal2());
			column1.add(row.getVal1());
		}
		AdapterFourText adapter = new AdapterFourText(TeamRecordShowing.this,
				column1, column2, column3, column4);
		l1.setAdapter(adapter);
		db.closeDatabase();

	}

	/**
	 * Three-column loader for the won, lost, title and winners tables; like the others, it leaves
	 * the database closed when it returns.
	 */
	public void three_Enteries() {

		List<Data> rows = db.three_value(
				getIntent().getStringExtra("table"));

		for (Data row : rows) {
			column3.add(row.getVal3());
			column2.add(row.getVal2());
			column1.add(row.getVal1());

		}

		AdapterThreeText adapter = new AdapterThreeText(TeamRecordShowing.this,
				column1, column2, column3);
		l1.setAdapter(adapter);
		db.closeDatabase();

	}

	/**
	 * Two-column loader, used for matches played and for every table name that onCreate does not
	 * match.
	 */
	public void two_Enteries() {

		List<Data> rows = db.two_value(
				getIntent().getStringExtra("table"));

		for (Data row : rows) {
			column2.add(row.getVal2());
			column1.add(row.getVal1());

		}

		AdapterTwoText adapter = new AdapterTwoText(TeamRecordShowing.this,
				column1, column2);
		l1.setAdapter(adapter);
		db.closeDatabase();

	}

	/**
	 * The banner is destroyed before the activity itself is torn down.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
