/*
 * Shows eight group images and sets this activity as the click listener for each. A tap opens
 * ShowingGroups with a "group" extra holding a lowercase letter from a to h, then finishes this
 * screen. Back goes to MoreScreen rather than to the previous screen.
 */
package com.norlevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.PDLApp.Brazil2014.R;

public class GroupScreen extends Activity implements View.OnClickListener{

	ImageView groupImageA, groupImageB, groupImageC , groupImageD, groupImageE, groupImageF, groupImageG, groupImageH;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_screen);
		
		groupImageA = (ImageView)findViewById(R.id.groupa);
		groupImageB = (ImageView)findViewById(R.id.groupb);
		groupImageC = (ImageView)findViewById(R.id.groupc);
		groupImageD = (ImageView)findViewById(R.id.groupd);
		groupImageE = (ImageView)findViewById(R.id.groupe);
		groupImageF = (ImageView)findViewById(R.id.groupf);
		groupImageG = (ImageView)findViewById(R.id.groupg);
		groupImageH = (ImageView)findViewById(R.id.grouph);
		
		groupImageA.setOnClickListener(this);
		groupImageB.setOnClickListener(this);
		groupImageC.setOnClickListener(this);
		groupImageD.setOnClickListener(this);
		groupImageE.setOnClickListener(this);
		groupImageF.setOnClickListener(this);
		groupImageG.setOnClickListener(this);
		groupImageH.setOnClickListener(this);
		
		// getIdentifier resolves the drawable by its name at runtime; only group A's image is
		// replaced here, and the other seven keep what the layout sets.
		int id = getResources().getIdentifier("groupa_button", "drawable", getPackageName());
		groupImageA.setImageResource(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.group_screen, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// One intent is built on every click before the id is checked; an id outside the eight
		// cases falls to default, and the intent is never started.
		Intent intent = new Intent(GroupScreen.this, ShowingGroups.class);
		switch(id){
		case R.id.groupa:
			intent.putExtra("group", "a");
			startActivity(intent);
			// finish takes this screen off the back stack, so it does not sit beneath
			// ShowingGroups.
			finish();
			break;
		case R.id.groupb:
			intent.putExtra("group", "b");
			startActivity(intent);
			finish();
			break;
		case R.id.groupc:
			intent.putExtra("group", "c");
			startActivity(intent);
			finish();
			break;
		case R.id.groupd:
			intent.putExtra("group", "d");
			startActivity(intent);
			finish();
			break;
		case R.id.groupe:
			intent.putExtra("group", "e");
			startActivity(intent);
			finish();
			break;
		case R.id.groupf:
			intent.putExtra("group", "f");
			startActivity(intent);
			finish();
			break;
		case R.id.groupg:
			intent.putExtra("group", "g");
			startActivity(intent);
			finish();
			break;
		case R.id.grouph:
			intent.putExtra("group", "h");
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
		
	}
	@Override
	public void onBackPressed() {
		// Starting MoreScreen explicitly and then finishing replaces the default back behaviour,
		// so back from this screen always opens MoreScreen.
		Intent i = new Intent(GroupScreen.this, MoreScreen.class);
		startActivity(i);
		finish();
	}

}
