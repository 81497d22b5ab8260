package com.norlevo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.PDLApp.Brazil2014.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fetches group standings from a web service and lists them four to a group, each group sorted by
 * rank.
 */
public class Standings extends Activity {
	
	private ArrayList<StandingsData> countriesList;
	AdView adView;

	 InterstitialAd interstitial;
	/** Shows the interstitial after the delay; cleared when the screen is destroyed. */
	private Handler handler = new Handler();
	private static int INTERSTITIAL_DELAY = 10000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_standings_layout);

		// Gets data from World Cup
				RestAdapter restAdapter = new RestAdapter.Builder().setEndpoint("http://worldcup.sfg.io").build();
				StandingsService service = restAdapter.create(StandingsService.class);
				// Asynchronous call; with Retrofit's RestAdapter on Android both callbacks run on
				// the main thread, so they can touch views directly.
				service.getStandings(new Callback<ArrayList<StandingsData>>() {
					@Override
					public void success(ArrayList<StandingsData> standingsArrayList, Response response) {
						// sortEm also computes points and matches played, which compareTo and the
						// adapter depend on.
						// Sort the countries within each group
						countriesList = sortEm(standingsArrayList);
						
						ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
						ListView listView = (ListView) findViewById(R.id.groupsListView);
						
						progressBar.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
						
						StandingsAdapter adapter = new StandingsAdapter(getApplicationContext(), countriesList);
						listView.setAdapter(adapter);
					}
					
					// The progress bar is swapped for the error text so the screen does not stay
					// loading.
					@Override
					public void failure(RetrofitError error) {
						// If our data retrieval failed, let us know here
						Toast.makeText(getApplicationContext(), "Little problem reading data", Toast.LENGTH_LONG).show();

						ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
						TextView errorText = (TextView) findViewById(R.id.errorText);
						
						progressBar.setVisibility(View.GONE);
						errorText.setVisibility(View.VISIBLE);
					}
				});
				
				
				interstitial = new InterstitialAd(this);
		        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		       
		        AdRequest adRequest1 = new AdRequest.Builder().build();

		        
		        interstitial.loadAd(adRequest1);
		        
		        // The ad is shown only if it has loaded within the 10 s delay.
		        handler.postDelayed(new Runnable() {

		            // Using handler with postDelayed called runnable run method

		            @Override
		            public void run() {
		  
		       if(interstitial.isLoaded()){
		       	interstitial.show();
		       }
		            }
		        }, INTERSTITIAL_DELAY);
				
				
				
			adView = new AdView(this);
		    adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		    adView.setAdSize(AdSize.BANNER);

		    LinearLayout layout = (LinearLayout) findViewById(R.id.label);

		    layout.addView(adView);

		    AdRequest adRequest = new AdRequest.Builder().build();

		    adView.loadAd(adRequest);
	
	}
	
	// Sorts each group of four countries by points, then by goal difference
	public ArrayList<StandingsData> sortEm(ArrayList<StandingsData> arrayList) {
		
		ArrayList<StandingsData> standingsDataSorted = new ArrayList<StandingsData>();
		
		// Get all of the points for the nations. This is helpful
		for (int x = 0; x < arrayList.size(); x++) {
			// Every item needs its score set before sorting, because compareTo reads the stored
			// value. A non-numeric count throws NumberFormatException.
			arrayList.get(x).setScore();
			arrayList.get(x).setMatches();
		}
		
		/*
		 * Every block of four consecutive countries is one group. Each block is sorted
		 * (most points first, ties broken by goal difference) and appended to the result.
		 */
		
		for (int x = 0; x < arrayList.size(); x++) {
			
			// Each group starts at an index divisible by four; the size must be a multiple of four
			// or subList(x, x+4) throws. Sorting the sublist also reorders arrayList itself.
			if (x % 4 == 0) {
				List<StandingsData> list = arrayList.subList(x, x+4);
				
				Collections.sort(list);
				
				for (int y = 0; y < list.size(); y++) {
					standingsDataSorted.add(list.get(y));
				}
			}
			
		}
		return standingsDataSorted;
	}
	

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		adView.destroy();
		super.onDestroy();
	}
}
