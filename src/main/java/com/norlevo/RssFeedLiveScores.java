package com.norlevo;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.PDLApp.Brazil2014.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists today's matches from the World Cup web service: title, score, status and time.
 */
public class RssFeedLiveScores extends RsssFeed {
	ArrayList<String> arr1 = new ArrayList<String>();
	ArrayList<String> arr2 = new ArrayList<String>();
	ArrayList<String> arr3 = new ArrayList<String>();
	ArrayList<String> arr4 = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RestAdapter restAdapter = new RestAdapter.Builder().setEndpoint("http://worldcup.sfg.io").build();
		LiveScoresService service = restAdapter.create(LiveScoresService.class);
		service.getLiveMatches(new Callback<ArrayList<LiveMatchData>>() {
			@Override
			public void success(ArrayList<LiveMatchData> matches, Response response) {
				// The header row comes first, as on the record screens.
				arr1.add("Match");
				arr2.add("Score");
				arr3.add("Status");
				arr4.add("Time");
				for (LiveMatchData match : matches) {
					arr1.add(match.getTitle());
					arr2.add(match.getScore());
					arr3.add(match.getStatus());
					arr4.add(match.getTime());
				}
				ListView l1 = (ListView) findViewById(R.id.listView1);
				l1.setAdapter(new AdapterFourText(RssFeedLiveScores.this, arr1, arr2, arr3, arr4));
			}

			@Override
			public void failure(RetrofitError error) {
				Toast.makeText(getApplicationContext(), "Little problem reading data", Toast.LENGTH_LONG).show();
			}
		});
	}
}
