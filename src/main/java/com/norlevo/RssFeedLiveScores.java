/*
 * Fetches today's matches through a Retrofit LiveScoresService and lists them in four columns.
 * Retrofit runs the request off the UI thread and calls success or failure back on the main
 * thread. Success fills four parallel lists behind a header row and binds them to listView1 with
 * AdapterFourText. Failure only shows a toast and sets no adapter.
 */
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
	ArrayList<String> titles = new ArrayList<String>();
	ArrayList<String> scores = new ArrayList<String>();
	ArrayList<String> statuses = new ArrayList<String>();
	ArrayList<String> times = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RestAdapter restAdapter = new RestAdapter.Builder().setEndpoint("http://worldcup.sfg.io").build();
		LiveScoresService service = restAdapter.create(LiveScoresService.class);
		service.getLiveMatches(new Callback<ArrayList<LiveMatchData>>() {
			@Override
			public void success(ArrayList<LiveMatchData> matches, Response response) {
				// The header row comes first, as on the record screens.
				titles.add("Match");
				scores.add("Score");
				statuses.add("Status");
				times.add("Time");
				// An empty answer still lists the header row alone, and entry i of each list makes
				// row i.
				for (LiveMatchData match : matches) {
					titles.add(match.getTitle());
					scores.add(match.getScore());
					statuses.add(match.getStatus());
					times.add(match.getTime());
				}
				ListView l1 = (ListView) findViewById(R.id.listView1);
				l1.setAdapter(new AdapterFourText(RssFeedLiveScores.this, titles, scores, statuses, times));
			}

			@Override
			public void failure(RetrofitError error) {
				// The lists stay empty and no adapter is set, so the screen shows no rows.
				Toast.makeText(getApplicationContext(), "Little problem reading data", Toast.LENGTH_LONG).show();
			}
		});
	}
}
