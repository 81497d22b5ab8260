/*
 * Shows a three-column record list for Most_Matches, Oldest_Players or Youngest_Player, chosen by
 * the intent's "table" extra. It attaches a banner ad and gives the list a red 20-pixel divider.
 * It reads three-value rows from the database into three parallel lists and binds them to a
 * three-column adapter. Position k of each list makes up list row k. The database is created if
 * missing, opened for the query and closed once the lists hold all values.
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

public class IndividualRecordsShowinga extends Activity {
	ListView l1;
	AdView adView;
	ArrayList<String> column1 = new ArrayList<String>();  
	ArrayList<String> column2 = new ArrayList<String>();
	ArrayList<String> column3 = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_individual_records_showinga);
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		LinearLayout lab = (LinearLayout)findViewById(R.id.label);
		lab.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	
		l1 = (ListView) findViewById(R.id.listView1);
		
		GradientDrawable gd=new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {Color.RED, Color.RED, Color.RED});
		
		l1.setDivider(gd);

		l1.setDividerHeight(20);
		DBAdapter dba = DBAdapter.getDBAdapter(getApplicationContext());
    	boolean dbexist = dba.checkDatabase();
    	if(!dbexist){
    		dba.createDatabase(getApplicationContext());
    	}
    	// to open the database for working on this 
    	dba.openDatabase();
		// The header labels become row 0 and must line up with getVal1 to getVal3 of that table's
		// rows. Most_Matches uses Games, Player, Country; the age tables use Player, Country, Age.
		// Any other table name gets no header.
		if(this.getIntent().getStringExtra("table").equals("Most_Matches")){
			column1.add("Games");
			column2.add("Player");
			column3.add("Country");
		}else if (this.getIntent().getStringExtra("table").equals("Oldest_Players") || this.getIntent().getStringExtra("table").equals("Youngest_Player")){
			column1.add("Player");
			column2.add("Country");
			column3.add("Age");
		}
		List<Data> rows = dba.three_value(this.getIntent().getStringExtra("table"));
		
        for (Data row : rows) {
            column3.add(row.getVal3());
            column2.add(row.getVal2());
            column1.add(row.getVal1());
            
        }
       
        AdapterThreeText adapter = new AdapterThreeText(IndividualRecordsShowinga.this, column1, column2, column3);

		l1.setAdapter(adapter);
		dba.closeDatabase();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.individual_records_showinga, menu);
		return true;
	}
	@Override
	public void onBackPressed() {
		// IndividualRecords finished itself when it launched this screen, so back starts a new
		// copy of it.
		Intent a = new Intent(this, IndividualRecords.class);
		startActivity(a);
		finish();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
