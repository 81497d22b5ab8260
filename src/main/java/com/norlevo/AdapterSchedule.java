/*
 * Builds schedule rows from three parallel lists. For each position getView inflates
 * one_text_two_image and writes the fixtures entry into the centre text view. It then picks a
 * drawable for the left and right image views by comparing the homeTeams and awayTeams keys
 * against a fixed set of lowercase names. ArrayAdapter counts rows from homeTeams, and all three
 * lists are read at the same index, so they must stay aligned. A key outside the set leaves that
 * image with whatever background the layout gives it.
 */
package com.norlevo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.PDLApp.Brazil2014.R;

import java.util.ArrayList;

public class AdapterSchedule extends ArrayAdapter<String> {

	/**
	 * Team keys are matched with case-sensitive equals, so "Brazil" finds no drawable, and a null
	 * entry makes getView throw NullPointerException.
	 */
	ArrayList<String> homeTeams = new ArrayList();
	ArrayList<String> awayTeams = new ArrayList();
	ArrayList<String> fixtures = new ArrayList();
	private final Activity context;

	/**
	 * homeTeams and awayTeams hold the two team keys for each row, and fixtures holds the text
	 * between them. All three are read at the same index. The row count comes from homeTeams, so
	 * the other two lists must be at least as long.
	 */
	public AdapterSchedule(Activity context,
			ArrayList<String> homeTeams, ArrayList<String> awayTeams, ArrayList<String> fixtures) {
		// Only homeTeams reaches ArrayAdapter, so getCount equals its size; if awayTeams or
		// fixtures is shorter, getView throws IndexOutOfBoundsException at that position.
		super(context, R.layout.one_text_two_image, homeTeams);

		this.context = context;
		this.homeTeams = homeTeams;
		this.awayTeams = awayTeams;
		this.fixtures = fixtures;
		
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// With a null parent, attachToRoot has no effect, and the freshly inflated row is returned
		// unattached; the list adds it after getView returns.
		View rowView = inflater.inflate(R.layout.one_text_two_image, null, true);
		// In this layout t1 and t3 are image views and t2 is a text view, unlike the text adapters
		// where every t id is a TextView; these casts depend on that.
		ImageView imageView = (ImageView) rowView.findViewById(R.id.t1);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.t2);
		ImageView imageView2 = (ImageView) rowView.findViewById(R.id.t3);
		
		// homeTeams supplies the left flag, awayTeams the right flag and fixtures the centre text.
		String team1 = homeTeams.get(position);
		String team2 = awayTeams.get(position);
		txtTitle.setText(fixtures.get(position));
		
		// Each check is a separate if rather than else-if, so every comparison runs. Because they
		// are exact string matches, only one drawable can end up set. For example, team1 "brazil"
		// passes only the brazil test and sets R.drawable.brazil as the left background.
		if(team1.equals("algeria"))
			imageView.setBackgroundResource(R.drawable.algeria);
		if(team1.equals("argentina"))
			imageView.setBackgroundResource(R.drawable.argentina);
		if(team1.equals("australia"))
			imageView.setBackgroundResource(R.drawable.australia);
		if(team1.equals("belgium"))
			imageView.setBackgroundResource(R.drawable.belgium);
		if(team1.equals("bosnia_herzegovina"))
			imageView.setBackgroundResource(R.drawable.bosnia_herzegovina);
		if(team1.equals("brazil"))
			imageView.setBackgroundResource(R.drawable.brazil);
		if(team1.equals("cameroon"))
			imageView.setBackgroundResource(R.drawable.cameroon);
		if(team1.equals("england"))
			imageView.setBackgroundResource(R.drawable.england);
		if(team1.equals("chile"))
			imageView.setBackgroundResource(R.drawable.chile);
		if(team1.equals("columbia"))
			imageView.setBackgroundResource(R.drawable.columbia);
		if(team1.equals("costa_rica"))
			imageView.setBackgroundResource(R.drawable.costa_rica);
		if(team1.equals("croatia"))
			imageView.setBackgroundResource(R.drawable.croatia);
		if(team1.equals("ecuador"))
			imageView.setBackgroundResource(R.drawable.ecuador);
		if(team1.equals("england"))
			imageView.setBackgroundResource(R.drawable.england);
		if(team1.equals("france"))
			imageView.setBackgroundResource(R.drawable.france);
		if(team1.equals("germany"))
			imageView.setBackgroundResource(R.drawable.germany);
		if(team1.equals("ghana"))
			imageView.setBackgroundResource(R.drawable.ghana);
		if(team1.equals("greece"))
			imageView.setBackgroundResource(R.drawable.greece);
		if(team1.equals("honduras"))
			imageView.setBackgroundResource(R.drawable.honduras);
		if(team1.equals("iran"))
			imageView.setBackgroundResource(R.drawable.iran);
		if(team1.equals("italy"))
			imageView.setBackgroundResource(R.drawable.italy);
		if(team1.equals("ivory_coast"))
			imageView.setBackgroundResource(R.drawable.ivory_coast);
		if(team1.equals("japan"))
			imageView.setBackgroundResource(R.drawable.japan);
		if(team1.equals("mexico"))
			imageView.setBackgroundResource(R.drawable.mexico);
		if(team1.equals("netherlands"))
			imageView.setBackgroundResource(R.drawable.netherlands);
		if(team1.equals("nigeria"))
			imageView.setBackgroundResource(R.drawable.nigeria);
		if(team1.equals("portugal"))
			imageView.setBackgroundResource(R.drawable.portugal);
		if(team1.equals("russia"))
			imageView.setBackgroundResource(R.drawable.russia);
		if(team1.equals("south_korea"))
			imageView.setBackgroundResource(R.drawable.south_korea);
		if(team1.equals("spain"))
			imageView.setBackgroundResource(R.drawable.spain);
		if(team1.equals("switzerland"))
			imageView.setBackgroundResource(R.drawable.switzerland);
		if(team1.equals("united_states"))
			imageView.setBackgroundResource(R.drawable.united_states);
		if(team1.equals("uruguay"))
			imageView.setBackgroundResource(R.drawable.uruguay);
		// The tbd key has its own drawable like any team key; a string outside this list leaves
		// the left image with the layout's default.
		if(team1.equals("tbd"))
			imageView.setBackgroundResource(R.drawable.tbd);
		
		// The same table repeats for the right-hand image, keyed by team2. For example, a row with
		// homeTeams "brazil" and awayTeams "croatia" ends with the brazil drawable on the left and
		// the croatia drawable on the right.
		if(team2.equals("algeria"))
			imageView2.setBackgroundResource(R.drawable.algeria);
		if(team2.equals("argentina"))
			imageView2.setBackgroundResource(R.drawable.argentina);
		if(team2.equals("australia"))
			imageView2.setBackgroundResource(R.drawable.australia);
		if(team2.equals("belgium"))
			imageView2.setBackgroundResource(R.drawable.belgium);
		if(team2.equals("bosnia_herzegovina"))
			imageView2.setBackgroundResource(R.drawable.bosnia_herzegovina);
		if(team2.equals("brazil"))
			imageView2.setBackgroundResource(R.drawable.brazil);
		if(team2.equals("cameroon"))
			imageView2.setBackgroundResource(R.drawable.cameroon);
		if(team2.equals("england"))
			imageView2.setBackgroundResource(R.drawable.england);
		if(team2.equals("chile"))
			imageView2.setBackgroundResource(R.drawable.chile);
		if(team2.equals("columbia"))
			imageView2.setBackgroundResource(R.drawable.columbia);
		if(team2.equals("costa_rica"))
			imageView2.setBackgroundResource(R.drawable.costa_rica);
		if(team2.equals("croatia"))
			imageView2.setBackgroundResource(R.drawable.croatia);
		if(team2.equals("ecuador"))
			imageView2.setBackgroundResource(R.drawable.ecuador);
		if(team2.equals("england"))
			imageView2.setBackgroundResource(R.drawable.england);
		if(team2.equals("france"))
			imageView2.setBackgroundResource(R.drawable.france);
		if(team2.equals("germany"))
			imageView2.setBackgroundResource(R.drawable.germany);
		if(team2.equals("ghana"))
			imageView2.setBackgroundResource(R.drawable.ghana);
		if(team2.equals("greece"))
			imageView2.setBackgroundResource(R.drawable.greece);
		if(team2.equals("honduras"))
			imageView2.setBackgroundResource(R.drawable.honduras);
		if(team2.equals("iran"))
			imageView2.setBackgroundResource(R.drawable.iran);
		if(team2.equals("italy"))
			imageView2.setBackgroundResource(R.drawable.italy);
		if(team2.equals("ivory_coast"))
			imageView2.setBackgroundResource(R.drawable.ivory_coast);
		if(team2.equals("japan"))
			imageView2.setBackgroundResource(R.drawable.japan);
		if(team2.equals("mexico"))
			imageView2.setBackgroundResource(R.drawable.mexico);
		if(team2.equals("netherlands"))
			imageView2.setBackgroundResource(R.drawable.netherlands);
		if(team2.equals("nigeria"))
			imageView2.setBackgroundResource(R.drawable.nigeria);
		if(team2.equals("portugal"))
			imageView2.setBackgroundResource(R.drawable.portugal);
		if(team2.equals("russia"))
			imageView2.setBackgroundResource(R.drawable.russia);
		if(team2.equals("south_korea"))
			imageView2.setBackgroundResource(R.drawable.south_korea);
		if(team2.equals("spain"))
			imageView2.setBackgroundResource(R.drawable.spain);
		if(team2.equals("switzerland"))
			imageView2.setBackgroundResource(R.drawable.switzerland);
		if(team2.equals("united_states"))
			imageView2.setBackgroundResource(R.drawable.united_states);
		if(team2.equals("uruguay"))
			imageView2.setBackgroundResource(R.drawable.uruguay);
		// Nothing resets the backgrounds first, and each row is newly inflated, so an unmatched
		// key shows the layout's default rather than a drawable left over from another row.
		if(team2.equals("tbd"))
			imageView2.setBackgroundResource(R.drawable.tbd);
		
		// Each call builds and returns a complete row, so getView can be asked for any position in
		// any order.
		return rowView;
	}

}
