package com.norlevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.PDLApp.Brazil2014.R;

/**
 * Menu of five individual-record categories. Every image routes through onClick, which picks one
 * of three list screens according to how the table is shown and passes the table name in the
 * "table" extra. Each choice finishes this menu, so the list screens start it again on back.
 */
public class IndividualRecords extends Activity implements View.OnClickListener {
	ImageView mostMatches, mostGoals, fastestGoals, oldestPlayers, youngestPlayers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_individual_records);
		mostMatches = (ImageView) findViewById(R.id.mostMatches);
		mostGoals = (ImageView) findViewById(R.id.mostGoals);
		fastestGoals = (ImageView) findViewById(R.id.fastestGoals);
		oldestPlayers = (ImageView) findViewById(R.id.oldestPlayers);
		youngestPlayers = (ImageView) findViewById(R.id.youngestPlayers);

		mostMatches.setOnClickListener(this);
		mostGoals.setOnClickListener(this);
		fastestGoals.setOnClickListener(this);
		oldestPlayers.setOnClickListener(this);
		youngestPlayers.setOnClickListener(this);
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.individual_records, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back explicitly starts WorldCupRecords and closes this menu.
		Intent a = new Intent(this, WorldCupRecords.class);
		startActivity(a);
		finish();
	}
	 @Override
		public void onClick(View v) {
			// All three intents are built, but only the one matching the clicked view gets the
			// extra and is started.
			Intent a = new Intent(this, IndividualRecordsShowinga.class);
			Intent b = new Intent(this, IndividualRecordShowing_b.class);
			Intent c = new Intent(this, IndividualRecordShowing_c.class);
			switch (v.getId()) {
			case R.id.mostMatches:
				a.putExtra("table", "Most_Matches");
				startActivity(a);
				finish();
				break;
			case R.id.mostGoals:
				b.putExtra("table", "Most_Goals");
				startActivity(b);
				finish();
				break;
			case R.id.fastestGoals:
				c.putExtra("table", "Fastest_Goals");
				startActivity(c);
				finish();
				break;
			case R.id.oldestPlayers:
				a.putExtra("table", "Oldest_Players");
				startActivity(a);
				finish();
				break;
			case R.id.youngestPlayers:
				// The table name must match exactly the string IndividualRecordsShowinga compares
				// against to choose its header, including the singular Youngest_Player.
				a.putExtra("table", "Youngest_Player");
				startActivity(a);
				finish();
				break;
			}
		}
}
