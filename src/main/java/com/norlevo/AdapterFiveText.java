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

/**
 * Custom Adapter Classes that are used throughout the application to show different number of values in a similar fashion.
 * Difference is just the number of TextViews.
 *
 */
public class  AdapterFiveText extends ArrayAdapter<String> {

	/**
	 * The constructor replaces all five lists, so these empty initial lists are never read.
	 */
	ArrayList<String> column1 = new ArrayList();
	ArrayList<String> column2 = new ArrayList();
	ArrayList<String> column3 = new ArrayList();
	ArrayList<String> column4 = new ArrayList();
	ArrayList<String> column5 = new ArrayList();
	private final Activity context;

	/**
	 * The row count comes from column1, so column2, column3, column4 and column5 must each hold
	 * at least as many entries. A shorter list makes getView throw IndexOutOfBoundsException.
	 * Position 0 is the header row.
	 */
	public AdapterFiveText(Activity context,
			ArrayList<String> column1, ArrayList<String> column2, ArrayList<String> column3,ArrayList<String> column4,
			ArrayList<String> column5) {
		super(context, R.layout.five_text, column1);

		this.context = context;
		this.column1 = column1;
		this.column2 = column2;
		this.column3 = column3;
		this.column4 = column4;
		this.column5 = column5;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A new row is inflated on every call, so the bold typeface set for position 0 never
		// carries over to other rows.
		View rowView = inflater.inflate(R.layout.five_text, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.t1);
		TextView txtTitle1 = (TextView) rowView.findViewById(R.id.t2);
		TextView txtTitle2 = (TextView) rowView.findViewById(R.id.t3);
		TextView txtTitle3 = (TextView) rowView.findViewById(R.id.t4);
		TextView txtTitle4 = (TextView) rowView.findViewById(R.id.t5);
		txtTitle.setText(column1.get(position));
		txtTitle1.setText(column2.get(position));
		txtTitle2.setText(column3.get(position));
		txtTitle3.setText(column4.get(position));
		txtTitle4.setText(column5.get(position));

		//Setting Bold Font for first Row
		if(position == 0){
			txtTitle.setTypeface(null, Typeface.BOLD);
			txtTitle1.setTypeface(null, Typeface.BOLD);
			txtTitle2.setTypeface(null, Typeface.BOLD);
			txtTitle3.setTypeface(null, Typeface.BOLD);
			txtTitle4.setTypeface(null, Typeface.BOLD);
		}
		return rowView;		
	}
}
