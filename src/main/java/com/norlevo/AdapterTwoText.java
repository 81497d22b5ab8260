/*
 * Renders a two-column row: getView inflates two_text, writes the entries at the same index of
 * column1 and column2 into t1 and t2, and sets both bold for position 0.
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

public class AdapterTwoText extends ArrayAdapter<String> {

	ArrayList<String> column1 = new ArrayList();
	ArrayList<String> column2 = new ArrayList();

	private final Activity context;

	/**
	 * The row count comes from column1, so column2 must be at least as long. Otherwise getView
	 * throws IndexOutOfBoundsException. Position 0 is the header row.
	 */
	public AdapterTwoText(Activity context,
			ArrayList<String> column1, ArrayList<String> column2) {
		// The super call ties the item count to the size of column1.
		super(context, R.layout.two_text, column1);

		this.context = context;
		this.column1 = column1;
		this.column2 = column2;
		
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.two_text, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.t1);
		TextView txtTitle1 = (TextView) rowView.findViewById(R.id.t2);
		txtTitle.setText(column1.get(position));
		txtTitle1.setText(column2.get(position));
		// A null typeface with BOLD asks Android for the default typeface in bold style; other
		// rows are freshly inflated and keep the layout's style.
		if(position == 0){
			txtTitle.setTypeface(null, Typeface.BOLD);
			txtTitle1.setTypeface(null, Typeface.BOLD);
		}
		return rowView;
	}

}
