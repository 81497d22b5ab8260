/*
 * Shows one individual-record table as a list. onCreate attaches a banner ad and styles the list.
 * It then opens the bundled database and reads four-value rows for the table named in the intent's
 * "table" extra. Columns one, three and four go to a three-column adapter. The database is closed
 * once the column lists are filled, because the adapter reads only those lists. Back starts
 * IndividualRecords again, since that screen finishes itself when it opens this one.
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

public class IndividualRecordShowing_b extends Activity {
        ListView l1;
       ArrayList<String> column1 = new ArrayList<String>();  
		ArrayList<String> column2 = new ArrayList<String>();
		ArrayList<String> column3 = new ArrayList<String>();
		ArrayList<String> column4 = new ArrayList<String>();
		AdView adView;
	@Override
		protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_individual_record_showing_b);
			// banner ad
			 adView = new AdView(this);
				// The banner is built in code and placed in the layout's label container;
				// onDestroy releases it.
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				adView.setAdSize(AdSize.BANNER);
				LinearLayout lab = (LinearLayout)findViewById(R.id.label);
				lab.addView(adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
				
			l1 = (ListView) findViewById(R.id.listView1);
			
			// Three equal red stops give a solid red divider, drawn 20 pixels tall.
			GradientDrawable gd=new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {Color.RED, Color.RED, Color.RED});

			l1.setDivider(gd);

			l1.setDividerHeight(20);
			DBAdapter dba = DBAdapter.getDBAdapter(getApplicationContext());
	    	boolean dbexist = dba.checkDatabase();
	    	// The database is created on first use and then opened; the query must come after
	    	// openDatabase.
	    	if(!dbexist){
	    		dba.createDatabase(getApplicationContext());
	    	}
	    	// to open the database for working on this 
	    	dba.openDatabase();
			// Header labels are added before the rows so they appear as the first list entry; any
			// other table gets no header.
			if(this.getIntent().getStringExtra("table").equals("Most_Goals")){
				column1.add("Goals");
				column3.add("Player");
				column4.add("Country");
				
			}
			List<Data> rows = dba.four_value(this.getIntent().getStringExtra("table"));
			
	        for (Data row : rows) {
	            column4.add(row.getVal4());
	            column3.add(row.getVal3());
	            column2.add(row.getVal2());
	            column1.add(row.getVal1());
	            
	        }
	       
	        
	        AdapterThreeText adapter = new AdapterThreeText(IndividualRecordShowing_b.this, column1, column3, column4);

			l1.setAdapter(adapter);
			dba.closeDatabase();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.individual_record_showing_b, menu);
		return true;
	}
	@Override
	public void onBackPressed() {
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
