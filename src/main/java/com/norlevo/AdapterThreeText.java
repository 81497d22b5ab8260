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

public class AdapterThreeText extends ArrayAdapter<String> {

	ArrayList<String> web = new ArrayList();
	ArrayList<String> imageId = new ArrayList();
	ArrayList<String> imageId1 = new ArrayList();
	private final Activity context;

	/**
	 * The row count comes from countries, so capitals and population must each be at least that
	 * long. Otherwise getView throws IndexOutOfBoundsException. Position 0 is the header row.
	 */
	public AdapterThreeText(Activity context,
			ArrayList<String> countries, ArrayList<String> capitals, ArrayList<String> population) {
		super(context, R.layout.three_text, countries);

		this.context = context;
		this.web = countries;
		this.imageId = capitals;
		this.imageId1 = population;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A new row is inflated per call, so the bold typeface given to row 0 never appears on
		// other rows.
		View rowView = inflater.inflate(R.layout.three_text, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.t1);
		TextView txtTitle1 = (TextView) rowView.findViewById(R.id.t2);
		TextView txtTitle2 = (TextView) rowView.findViewById(R.id.t3);
		txtTitle.setText(web.get(position));
		txtTitle1.setText(imageId.get(position));
		txtTitle2.setText(imageId1.get(position));
		if(position == 0){
			txtTitle.setTypeface(null, Typeface.BOLD);
			txtTitle1.setTypeface(null, Typeface.BOLD);
			txtTitle2.setTypeface(null, Typeface.BOLD);
		}
		return rowView;
	}

}
