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

	ArrayList<String> web = new ArrayList();
	ArrayList<String> imageId = new ArrayList();

	private final Activity context;

	/**
	 * The row count comes from countries, so capitals must be at least as long. Otherwise getView
	 * throws IndexOutOfBoundsException. Position 0 is the header row.
	 */
	public AdapterTwoText(Activity context,
			ArrayList<String> countries, ArrayList<String> capitals) {
		super(context, R.layout.two_text, countries);

		this.context = context;
		this.web = countries;
		this.imageId = capitals;
		
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A fresh row per call means only position 0 is ever drawn bold.
		View rowView = inflater.inflate(R.layout.two_text, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.t1);
		TextView txtTitle1 = (TextView) rowView.findViewById(R.id.t2);
		txtTitle.setText(web.get(position));
		txtTitle1.setText(imageId.get(position));
		if(position == 0){
			txtTitle.setTypeface(null, Typeface.BOLD);
			txtTitle1.setTypeface(null, Typeface.BOLD);
		}
		return rowView;
	}

}
