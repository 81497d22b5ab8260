package com.norlevo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.PDLApp.Brazil2014.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Lists World Cup matches from the local database at once, then refreshes them from an online XML
 * feed when a network is up.
 */
public class Schedule extends Activity {

	
	AdView adView;

	 InterstitialAd interstitial;
	/** Shows the interstitial after the delay; cleared when the screen is destroyed. */
	private Handler handler = new Handler();
	/**
	 * Delay in milliseconds (10000 = 10 s) before the interstitial is shown, if it has loaded by
	 * then.
	 */
	private static int INTERSTITIAL_DELAY = 10000;
	
	/**
	 * Parallel column lists for the adapter: index i in each of the three belongs to the same row.
	 */
	ArrayList<String> homeTeams=new ArrayList<String>();
	ArrayList<String> awayTeams=new ArrayList<String>();
	ArrayList<String> fixtures=new ArrayList<String>();
	ListView l1;
	private DBAdapter db;
	
	
	/**
	 * Group-stage matches without a score yet; appended to allMatchesArray after parsing so they
	 * follow the played ones.
	 */
	private ArrayList<MatchData> futureMatchesArray = new ArrayList<MatchData>();
	/**
	 * Every parsed match in display order; handed to the database in displayProgress.
	 */
	private ArrayList<MatchData> allMatchesArray = new ArrayList<MatchData>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule);
		
		
	
		
		interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

       
        AdRequest adRequest1 = new AdRequest.Builder().build();

        
        interstitial.loadAd(adRequest1);
        
        // The ad is shown only if loading finished within the delay; otherwise it is not shown for
        // this screen.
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
	
    
		l1=(ListView)findViewById(R.id.listView1);
		
		int[] colors = {Color.RED, Color.RED, Color.RED};
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		
		 l1.setDivider(gradient);
		 l1.setDividerHeight(20);
		 
		 
		 // The database is created on first run before it is opened, so three_value has something
		 // to read.
		 db=DBAdapter.getDBAdapter(getApplicationContext());
  		if(!db.checkDatabase())
  		{
  			db.createDatabase(getApplicationContext());
  			
  		}
  		db.openDatabase();
		// The stored rows are shown straight away, before any network update.
		List<Data> rows = db.three_value("Schedule_and_Results");

		for (Data row : rows) {
			
			
				fixtures.add(row.getVal3());
				awayTeams.add(row.getVal2());
				homeTeams.add(row.getVal1());
			
			
			
			
		}

		AdapterSchedule adapter = new AdapterSchedule(this,homeTeams,awayTeams,fixtures);
		l1.setAdapter(adapter);
		 db.closeDatabase();
			
  		// Without a connection the stored rows stay as they are.
  		if(isNetworkAvailable())
		{
  			
			
			
  			new FinishedMatchesTask().execute();	
			
  		}
  		else
  		{
  			
  			Toast.makeText(getApplicationContext(), "No Internet,can't update matches.", Toast.LENGTH_LONG).show(); 
  			
  			
  		}
		
		
}

	


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.schedule, menu);
		return true;
	}


	/**
	 * Always goes to a fresh MainActivity and finishes this screen, rather than returning to
	 * whatever was below it.
	 */
	public void onBackPressed() {

		Intent start = new Intent(this, MainActivity.class);
		startActivity(start);
		finish();

	}
	
	private boolean isNetworkAvailable() {
		
		
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // No active network gives null, which counts as offline.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	
	/**
	 * Runs on the UI thread through onProgressUpdate. Writes the parsed matches to the database,
	 * then reloads all three column lists from it and rebuilds the adapter.
	 */
	public void displayProgress() {
		 
		db.openDatabase();

		
		db.updateMatches(allMatchesArray);
		List<Data> rows = db.three_value("Schedule_and_Results");
		homeTeams.clear();
		awayTeams.clear();
		fixtures.clear();
		for (Data row : rows) {
			fixtures.add(row.getVal3());
			awayTeams.add(row.getVal2());
			homeTeams.add(row.getVal1());
		}

		AdapterSchedule adapter = new AdapterSchedule(this,homeTeams,awayTeams,fixtures);
		l1.setAdapter(adapter);
		 db.closeDatabase();
		Toast.makeText(getApplicationContext(), "Updated!", Toast.LENGTH_SHORT).show();
		
	}
	
	
	/**
	 * Downloads the results feed off the UI thread and files each World Cup match by stage into
	 * allMatchesArray.
	 */
	private class FinishedMatchesTask extends AsyncTask <String, String, String>{
			
			/**
			 * Returns null if the connection cannot be opened.
			 */
			public InputStream getInputStream(URL url) {
				InputStream stream = null;
				try {
					stream = url.openConnection().getInputStream();
				} catch (IOException e) {
					
				}
				return stream;
						
			}
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			
			@Override
			protected String doInBackground(String... params) {
				
				
				InputStream stream = null;
				try {
					
					
					URL url = new URL("http://www.tipgin.net/datav2/accounts/sampleaccount/soccer/results/worldcup.xml");
					XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
					factory.setNamespaceAware(false);
					XmlPullParser xpp = factory.newPullParser();
					
					// Setup our XML parser to get data from our InputStream
					stream = getInputStream(url);
					if (stream == null) {
						// The feed can't be reached: the stored matches stay as they are.
						return null;
					}
					xpp.setInput(stream, "UTF-8");
					
					// Flags to tell whether the parser is currently inside the World Cup league tag and inside a match
					boolean insideItem = false;
					boolean insideWorldCupTag = false;
					
					// Data Storage variables
					String stage = null;
					String teamHome = null;
					String teamAway = null;
					String teamHomeScore = null;
					String teamAwayScore = null;
					
					ArrayList<MatchData> round16 = new ArrayList<MatchData>();
					ArrayList<MatchData> round16future = new ArrayList<MatchData>();
					ArrayList<MatchData> quarters = new ArrayList<MatchData>();
					ArrayList<MatchData> quartersfuture = new ArrayList<MatchData>();
					ArrayList<MatchData> semis = new ArrayList<MatchData>();
					ArrayList<MatchData> semisfuture = new ArrayList<MatchData>();
					MatchData thirdPlaceMatch = null;
					MatchData finalMatch = null;
					// Start parsing our XML file
					int eventType = xpp.getEventType();
					while (eventType != XmlPullParser.END_DOCUMENT) {
						
						if (eventType == XmlPullParser.START_TAG) {
							
							// This tag tells us the league of some of the data, see if this is the FIFA World Cup
							if (xpp.getName().equalsIgnoreCase("league")) {
								// The league name is read from the first attribute by position.
								String leagueName = xpp.getAttributeValue(0);
								
								// If we found the data for the FIFA World Cup, note that we are between these tags
								if (leagueName.equals("World Cup")) {
									insideWorldCupTag = true;
								}
							}
							
							// This tag tells us the stage of the series of games we are at
							else if (xpp.getName().equalsIgnoreCase("stage")) {
								// Kept until the next stage tag, so every later match is filed
								// under this stage.
								stage = xpp.getAttributeValue(0);
							}
							
							// This tag signifies the beginning of a soccer match, so it's good for reading the home and away teams
							else if (xpp.getName().equalsIgnoreCase("match")) {
								if (insideWorldCupTag) {
									insideItem = true;
								}
							}
							
							// This tag gets us the home team
							else if (xpp.getName().equalsIgnoreCase("home")) {
								// Only read it inside a World Cup match and when the tag has more than one attribute
								if (insideItem && xpp.getAttributeCount()>1) {
									// Team name and score are read from the fourth and sixth
									// attributes by position, so the feed's attribute order must
									// stay fixed.
									teamHome = xpp.getAttributeValue(3);
									teamHomeScore =xpp.getAttributeValue(5);
								}
							}
							
							// This tag gets us the away team
							else if (xpp.getName().equalsIgnoreCase("away")) {
								// Only read it inside a World Cup match and when the tag has more than one attribute
								if (insideItem && xpp.getAttributeCount()>1) {
									teamAway = xpp.getAttributeValue(3);
									teamAwayScore =xpp.getAttributeValue(5);
								}
							}
							
							// Once both the home and away teams are known, store the match under its stage
							if (teamAway != null && teamHome != null) {
								// Example: scores "2" and "1" give "2-1" (length 3, played); two
								// empty scores give "-" (length 1, still to come).
								String score = teamHomeScore.concat("-").concat(teamAwayScore);
								
								MatchData match = new MatchData(teamHome, teamAway, score);
								
								// Matches from any other stage are dropped, though the team fields
								// are still reset below.
								if(stage.equals("Group stage")){
									// Played matches have a score, the others are still to come
									if (score.length() > 1) {
										allMatchesArray.add(match);
									} else {
										futureMatchesArray.add(match);
									}
								}
								else if(stage.equals("Round of 16") ){
									if (score.length() > 1) {
										round16.add(match);
									} else {
										round16future.add(match);
									}
								}
								else if(stage.equals("Quarter-finals")){
									if (score.length() > 1) {
										quarters.add(match);
									} else {
										quartersfuture.add(match);
									}
								}
								else if(stage.equals("Semi-finals")){
									if (score.length() > 1) {
										semis.add(match);
									} else {
										semisfuture.add(match);
									}
								}
								else if(stage.equals("3rd Place Final")){
									// Only one match is kept for this stage; a later one replaces
									// an earlier one.
									thirdPlaceMatch = match;
								}
								else if(stage.equals("Final")){
									finalMatch = match;
								}
								
								// Reset so the next match is stored only once both its teams have
								// been read again.
								teamHome = null;
								teamAway = null;
								teamHomeScore = null;
								teamAwayScore = null;
								
							}
						}
						
						// These two tags are needed to see when a tag stops. This helps us remember when we enter and exit a FIFA World Cup tag
						else if (eventType == XmlPullParser.END_TAG && xpp.getName().equalsIgnoreCase("league")) {
							// Leaving the league also closes any open match.
							insideWorldCupTag = false;
							insideItem = false;
						}
						else if (eventType == XmlPullParser.END_TAG && xpp.getName().equalsIgnoreCase("match")) {
							insideItem = false;
						}
						
						// Update our event type to see if we have reached the end of the XML file
						eventType = xpp.next();
					}
					
					// Final order: played group matches, upcoming group matches, then each
					// knockout round with played before upcoming, then third place and final.
					for(int i = 0; i < futureMatchesArray.size(); i++){
						allMatchesArray.add(futureMatchesArray.get(i));
					}
					for(int i = 0; i < round16.size(); i++){
						allMatchesArray.add(round16.get(i));
					}
					for(int i = 0; i < round16future.size(); i++){
						allMatchesArray.add(round16future.get(i));
					}
					for(int i = 0; i < quarters.size(); i++){
						allMatchesArray.add(quarters.get(i));
					}
					for(int i = 0; i < quartersfuture.size(); i++){
						allMatchesArray.add(quartersfuture.get(i));
					}
					for(int i = 0; i < semis.size(); i++){
						allMatchesArray.add(semis.get(i));
					}
					for(int i = 0; i < semisfuture.size(); i++){
						allMatchesArray.add(semisfuture.get(i));
					}
					
					// Skipped when the feed holds no such match.
					if (thirdPlaceMatch != null) {
						allMatchesArray.add(thirdPlaceMatch);
					}
					
					if (finalMatch != null) {
						allMatchesArray.add(finalMatch);
					}
				} catch (MalformedURLException e) {
					// Errors are only logged; publishProgress below still runs and stores whatever
					// was collected before the error.
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (stream != null) {
						try {
							stream.close();
						} catch (IOException e) {
						}
					}
				}
				
				// Update the UI once parsing is done
				this.publishProgress();
				
				return "All Done!";
			}
			
			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
			}
			
			@Override
			protected void onProgressUpdate(String... values) {
				super.onProgressUpdate(values);
				
				// Store the parsed matches and refresh the list
				displayProgress();
			}
		}

	

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		adView.destroy();
		super.onDestroy();
	}
}
