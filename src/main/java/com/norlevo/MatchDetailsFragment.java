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
	private int index;
	
	/**
	 * The system recreates the fragment with this constructor and the arguments that the other one
	 * set.
	 */
	public MatchDetailsFragment() {
	}

	/**
	 * The list is kept by reference, not copied, until the system saves the fragment's state.
	 * index must be a valid index into it when the view is built, or get throws
	 * IndexOutOfBoundsException.
	 */
	public MatchDetailsFragment(ArrayList<MatchData> matchList, int index){
		this.matchList = matchList;
		this.index = index;
		Bundle arguments = new Bundle();
		arguments.putSerializable("matchList", matchList);
		arguments.putInt("i", index);
		setArguments(arguments);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchList = (ArrayList<MatchData>) getArguments().getSerializable("matchList");
		index = getArguments().getInt("i");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		View v = inflater.inflate(R.layout.match_details_fragment_layout, container, false);
		TextView textView = (TextView) v.findViewById(R.id.title);
		textView.setText(matchList.get(index).getTitle());
		
		TextView textViewScores=(TextView)v.findViewById(R.id.score);
		textViewScores.setText(matchList.get(index).getScore());
		
		return v;
		
	}

}
