/*
 * Binds a list of StandingsData to rows of group_standings_item, showing each country's name,
 * points and matches played. Rows reuse their inflated views through a ViewHolder stored as the
 * view's tag. The first row of every block of four gets a group header image. Positions 0, 4, … 28
 * map to groups A to H, which assumes the list comes in consecutive blocks of four, as
 * Standings.sortEm builds it.
 */
package com.norlevo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.PDLApp.Brazil2014.R;

import java.util.ArrayList;

public class StandingsAdapter extends BaseAdapter {

	// Holds the views of one row
	static class ViewHolder {
		TextView countryTitle;
		ImageView groupImage;
		TextView points;
		TextView matches;
	}
	
	/**
	 * The caller's list is kept as passed, with no copy made.
	 */
	private ArrayList<StandingsData> items;
	private Context context;
	
	public StandingsAdapter(Context context, ArrayList<StandingsData> items) {
		this.items = items;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// Every row reports id 0, so ids do not tell items apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Reuse the views when possible, populate a single item
		ViewHolder viewHolder = null;
			
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.group_standings_item, null);
			viewHolder = new ViewHolder();
			viewHolder.countryTitle = (TextView)convertView.findViewById(R.id.countryTitle);
			viewHolder.groupImage = (ImageView)convertView.findViewById(R.id.groupImage);

			viewHolder.points=(TextView)convertView.findViewById(R.id.points);
			viewHolder.matches=(TextView)convertView.findViewById(R.id.matches);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		viewHolder.countryTitle.setText(items.get(position).getTitle());
		// Points are worked out again from wins and draws by getPoints, not read from the cached
		// score.
		viewHolder.points.setText("Points: "+items.get(position).getPoints());
		viewHolder.matches.setText("Matches: "+items.get(position).getMatches());
		
		// If this item is the first in its group, we add the image of the group
		if (position % 4 == 0) {
			viewHolder.groupImage.setVisibility(View.VISIBLE);
			
			if (position == 0) {
				viewHolder.groupImage.setImageResource(R.drawable.groupa_button);
			} else if (position == 4) {
				viewHolder.groupImage.setImageResource(R.drawable.groupb_button);
			} else if (position == 8) {
				viewHolder.groupImage.setImageResource(R.drawable.groupc_button);
			} else if (position == 12) {
				viewHolder.groupImage.setImageResource(R.drawable.groupd_button);
			} else if (position == 16) {
				viewHolder.groupImage.setImageResource(R.drawable.groupe_button);
			} else if (position == 20) {
				viewHolder.groupImage.setImageResource(R.drawable.groupf_button);
			} else if (position == 24) {
				viewHolder.groupImage.setImageResource(R.drawable.groupg_button);
			} else if (position == 28) {
				viewHolder.groupImage.setImageResource(R.drawable.grouph_button);
			}
		} else {
			// Hiding is needed because a recycled header row may still show its image. For
			// example, position 9 gives 9 % 4 = 1, so the image is hidden.
			viewHolder.groupImage.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	

}
