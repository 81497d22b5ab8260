/*
 * Builds a two-column news list. onCreate starts a background task that reads the RSS feed with an
 * XmlPullParser and appends each item's title and pubDate to two parallel lists, each of which
 * starts with a header entry. On the UI thread, onPostExecute then binds the lists to listView1
 * through AdapterTwoText, or shows a toast and leaves the list empty.
 */
package com.norlevo;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.PDLApp.Brazil2014.R;

import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Lists the title and date of each item of the football news RSS feed.
 */
public class RssFeedLatestNews extends RsssFeed {
	/**
	 * Entry i of titles and of dates makes row i, so the two lists stay aligned only while every
	 * item has one title and one pubDate.
	 */
	ArrayList<String> titles = new ArrayList<String>();
	ArrayList<String> dates = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new NewsTask().execute();
	}

	/**
	 * Reads the feed off the UI thread; answers false when it cannot be read.
	 */
	private class NewsTask extends AsyncTask<String, String, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				URL url = new URL("http://feeds.bbci.co.uk/sport/0/football/rss.xml");
				XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
				xpp.setInput(url.openConnection().getInputStream(), "UTF-8");
				titles.add("News");
				dates.add("Date");
				// Keeps the channel's own title and date, which lie outside any item, out of the
				// lists.
				boolean insideItem = false;
				int eventType = xpp.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					if (eventType == XmlPullParser.START_TAG) {
						if (xpp.getName().equalsIgnoreCase("item")) {
							insideItem = true;
						} else if (insideItem && xpp.getName().equalsIgnoreCase("title")) {
							// nextText reads the element's text and leaves the parser on its end
							// tag, which next then steps past.
							titles.add(xpp.nextText());
						} else if (insideItem && xpp.getName().equalsIgnoreCase("pubDate")) {
							dates.add(xpp.nextText());
						}
					} else if (eventType == XmlPullParser.END_TAG && xpp.getName().equalsIgnoreCase("item")) {
						insideItem = false;
					}
					eventType = xpp.next();
				}
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean read) {
			if (!read) {
				Toast.makeText(getApplicationContext(), "Can't read the news feed.", Toast.LENGTH_LONG).show();
				return;
			}
			ListView l1 = (ListView) findViewById(R.id.listView1);
			l1.setAdapter(new AdapterTwoText(RssFeedLatestNews.this, titles, dates));
		}
	}
}
