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
	ArrayList<String> web = new ArrayList();
	ArrayList<String> imageId = new ArrayList();
	ArrayList<String> imageId1 = new ArrayList();
	ArrayList<String> imageId2 = new ArrayList();
	ArrayList<String> imageId3 = new ArrayList();
	private final Activity context;

	/**
	 * The row count comes from countries, so capitals, population, area and ranked must each hold
	 * at least as many entries. A shorter list makes getView throw IndexOutOfBoundsException.
	 * Position 0 is the header row.
	 */
	public AdapterFiveText(Activity context,
			ArrayList<String> countries, ArrayList<String> capitals, ArrayList<String> population,ArrayList<String> area,
			ArrayList<String> ranked) {
		super(context, R.layout.five_text, countries);

		this.context = context;
		this.web = countries;
		this.imageId = capitals;
		this.imageId1 = population;
		this.imageId2 = area;
		this.imageId3 = ranked;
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
		txtTitle.setText(web.get(position));
		txtTitle1.setText(imageId.get(position));
		txtTitle2.setText(imageId1.get(position));
		txtTitle3.setText(imageId2.get(position));
		txtTitle4.setText(imageId3.get(position));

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
