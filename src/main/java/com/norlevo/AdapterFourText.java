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

	/**
	 * The constructor replaces all four lists, so these empty initial lists are never read.
	 */
	ArrayList<String> web = new ArrayList();
	ArrayList<String> imageId = new ArrayList();
	ArrayList<String> imageId1 = new ArrayList();
	ArrayList<String> imageId2 = new ArrayList();
	private final Activity context;

	/**
	 * The row count comes from countries, so capitals, population and area must each be at least
	 * that long. Otherwise getView throws IndexOutOfBoundsException.
	 */
	public AdapterFourText(Activity context,
			ArrayList<String> countries, ArrayList<String> capitals, ArrayList<String> population,ArrayList<String> area) {
		super(context, R.layout.four_text, countries);

		this.context = context;
		this.web = countries;
		this.imageId = capitals;
		this.imageId1 = population;
		this.imageId2 = area;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// Each position gets a freshly inflated row, so only row 0 ever shows the bold header
		// typeface.
		View rowView = inflater.inflate(R.layout.four_text, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.t1);
		TextView txtTitle1 = (TextView) rowView.findViewById(R.id.t2);
		TextView txtTitle2 = (TextView) rowView.findViewById(R.id.t3);
		TextView txtTitle3 = (TextView) rowView.findViewById(R.id.t4);
		txtTitle.setText(web.get(position));
		txtTitle1.setText(imageId.get(position));
		txtTitle2.setText(imageId1.get(position));
		txtTitle3.setText(imageId2.get(position));
		// Row 0 is the header row.
		if(position == 0){
			txtTitle.setTypeface(null, Typeface.BOLD);
			txtTitle1.setTypeface(null, Typeface.BOLD);
			txtTitle2.setTypeface(null, Typeface.BOLD);
			txtTitle3.setTypeface(null, Typeface.BOLD);		
					}
		return rowView;
	}

}
