/*
 * Fills a list row from four parallel string lists: getView inflates four_text, copies the entry
 * at the given index of each list into text views t1 to t4, and makes all four bold at position 0.
 * ArrayAdapter counts rows from column1, so the lists must stay aligned by index while the adapter
 * is in use.
 */
package com.norlevo;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.PDLApp.Brazil2014.R;

import java.util.ArrayList;

public class AdapterFourText extends ArrayAdapter<String> {

	ArrayList<String> column1 = new ArrayList();
	ArrayList<String> column2 = new ArrayList();
	ArrayList<String> column3 = new ArrayList();
	ArrayList<String> column4 = new ArrayList();
	private final Activity context;

	/**
	 * The row count comes from column1, so column2, column3 and column4 must each be at least
	 * that long. Otherwise getView throws IndexOutOfBoundsException.
	 */
	public AdapterFourText(Activity context,
			ArrayList<String> column1, ArrayList<String> column2, ArrayList<String> column3,ArrayList<String> column4) {
		// Only column1 reaches ArrayAdapter; the other three are read by index in getView and are
		// never counted.
		super(context, R.layout.four_text, column1);

		this.context = context;
		this.column1 = column1;
		this.column2 = column2;
		this.column3 = column3;
		this.column4 = column4;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.four_text, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.t1);
		TextView txtTitle1 = (TextView) rowView.findViewById(R.id.t2);
		TextView txtTitle2 = (TextView) rowView.findViewById(R.id.t3);
		TextView txtTitle3 = (TextView) rowView.findViewById(R.id.t4);
		txtTitle.setText(column1.get(position));
		txtTitle1.setText(column2.get(position));
		txtTitle2.setText(column3.get(position));
		txtTitle3.setText(column4.get(position));
		// No else branch is needed to undo the bold, because each call inflates a new row that
		// starts in the layout's own typeface.
		if(position == 0){
			txtTitle.setTypeface(null, Typeface.BOLD);
			txtTitle1.setTypeface(null, Typeface.BOLD);
			txtTitle2.setTypeface(null, Typeface.BOLD);
			txtTitle3.setTypeface(null, Typeface.BOLD);		
					}
		return rowView;
	}

}
