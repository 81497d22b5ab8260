package com.norlevo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PDLApp.Brazil2014.R;

import java.util.ArrayList;

public class MatchDetailsFragment extends Fragment {

	private ArrayList<MatchData> matchList;
	private int i;
	
	/**
	 * The list is kept by reference, not copied. i must be a valid index into it when the view is
	 * built, or get throws IndexOutOfBoundsException.
	 */
	public MatchDetailsFragment(ArrayList<MatchData> matchList, int i){
		this.matchList = matchList;
		this.i = i;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		View v = inflater.inflate(R.layout.match_details_fragment_layout, container, false);
		TextView textView = (TextView) v.findViewById(R.id.title);
		textView.setText(matchList.get(i).getTitle());
		
		TextView textViewScores=(TextView)v.findViewById(R.id.score);
		textViewScores.setText(matchList.get(i).getScore());
		
		return v;
		
	}

}
