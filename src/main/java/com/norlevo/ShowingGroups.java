/*
 * Shows the team line-up image for one of the eight World Cup groups, under a banner ad. onCreate
 * loads the banner into the R.id.label container, then reads the "group" extra from the launching
 * intent and sets the matching drawable on the ImageView. Back goes to GroupScreen, and onDestroy
 * releases the banner.
 */
package com.norlevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.PDLApp.Brazil2014.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ShowingGroups extends Activity {

	ImageView select;
    AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showing_groups);
		
		// The banner is built in code, so it must be added to the layout's container before its
		// request is loaded.
		adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
	    adView.setAdSize(AdSize.BANNER);

	    LinearLayout layout = (LinearLayout) findViewById(R.id.label);

	    layout.addView(adView);

	    AdRequest adRequest = new AdRequest.Builder().build();

	    adView.loadAd(adRequest);
		
		
		
		select=(ImageView)findViewById(R.id.showingSelectGroup);
		
		// The launching intent is expected to carry this extra, because equals is called on it
		// directly.
		String group=getIntent().getStringExtra("group");
		
		if(group.equals("a"))
		{
			
			select.setImageResource(R.drawable.group_a_teams);
			
			
		}
		else if(group.equals("b"))
		{
			
			select.setImageResource(R.drawable.group_b_teams);
			
			
		}
		else if(group.equals("c"))
		{
			
			select.setImageResource(R.drawable.group_c_teams);
			
		}
		else if(group.equals("d"))
		{
			
			select.setImageResource(R.drawable.group_d_teams);
			
			
		}
		else if(group.equals("e"))
		{
			
			select.setImageResource(R.drawable.group_e_teams);
			
			
		}else if(group.equals("f"))
		{
			
			select.setImageResource(R.drawable.group_f_teams);
			
			
		}
		else if(group.equals("g"))
		{
			
			select.setImageResource(R.drawable.group_g_teams);
			
			
		}
		else
		{
			
			// Any value other than "a" to "g" ends up here, not only "h", so an unexpected letter
			// shows group H.
			select.setImageResource(R.drawable.group_h_teams);
			
		}
	}





	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.showing_groups, menu);
		return true;
	}

	
	
	/**
	 * Starts GroupScreen as a new activity and finishes this one, rather than returning through
	 * the back stack.
	 */
	public void onBackPressed() {

		Intent start = new Intent(this, GroupScreen.class);
		startActivity(start);
		finish();

	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before super.onDestroy so it stops its work along with the
		// screen.
		adView.destroy();
		super.onDestroy();
	}
}
