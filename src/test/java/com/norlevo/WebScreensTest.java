/*
 * Serves fixed JSON or XML on the paths the app requests. Checks what the standings, live-score
 * and news screens list, and what they show when every request gets 404. Each test sets server
 * first, because the After method stops it unconditionally.
 */
package com.norlevo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.PDLApp.Brazil2014.R;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens that read web services: standings, live scores and latest news. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	HttpServer server;

	@After
	public void stop() {
		server.stop(0);
	}

	static Activity open(Class<? extends Activity> screen, String act) throws Exception {
		// With null, as for standings, the act extra is present but holds null.
		return Screens.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("act", act));
	}

	/** The list's rows once the screen's call has answered. */
	static List<String> listed(Activity screen, int list) throws Exception {
		ListView view = (ListView) screen.findViewById(list);
		// The adapter is set only once an answer has been handled. On the news and live-score
		// screens a failure sets none, so this would time out.
		Screens.await(() -> view.getAdapter() != null);
		return Screens.rows(view);
	}

	static String team(String country, int wins, int draws, int losses, int goalsFor, int goalsAgainst) {
		// The JSON carries no group. The screen splits the teams into groups by position, four at
		// a time, as the expected rows show.
		return "{\"country\":\"" + country + "\",\"wins\":" + wins + ",\"draws\":" + draws + ",\"losses\":" + losses
				+ ",\"goals_for\":" + goalsFor + ",\"goals_against\":" + goalsAgainst + "}";
	}

	@Test
	public void standingsAreSortedByPointsThenGoalDifferenceWithinEachGroup() throws Exception {
		server = Screens.serve("/group_results", "[" + team("Mexico", 1, 1, 1, 3, 3) + "," + team("Brazil", 1, 1, 1, 5, 2) + ","
				+ team("Cameroon", 0, 1, 2, 1, 6) + "," + team("Croatia", 3, 0, 0, 6, 4) + "," + team("Spain", 0, 0, 1, 1, 5) + ","
				+ team("Netherlands", 1, 0, 0, 5, 1) + "," + team("Chile", 0, 0, 0, 0, 0) + "," + team("Australia", 0, 0, 0, 0, 0) + "]");
		List<String> rows = listed(open(Standings.class, null), R.id.groupsListView);
		// Group A is the first four teams. Croatia has 3 wins, so 9 points. Brazil and Mexico both
		// have 4, and Brazil's goal difference of 5-2 = +3 beats Mexico's 0. In group B, Chile and
		// Australia tie at 0 points and 0 difference and keep their input order, ahead of Spain at
		// 1-5 = -4. Matches is wins + draws + losses.
		assertEquals(Arrays.asList("[groupa_button] | Croatia | Points: 9 | Matches: 3", "Brazil | Points: 4 | Matches: 3",
				"Mexico | Points: 4 | Matches: 3", "Cameroon | Points: 1 | Matches: 3",
				"[groupb_button] | Netherlands | Points: 3 | Matches: 1", "Chile | Points: 0 | Matches: 0",
				"Australia | Points: 0 | Matches: 0", "Spain | Points: 0 | Matches: 1"), rows);
	}

	@Test
	public void aFailedStandingsCallShowsTheErrorText() throws Exception {
		server = Screens.serve();
		Activity standings = open(Standings.class, null);
		// The error text appearing marks the end of the failed call, and the progress bar must be
		// gone by then.
		Screens.await(() -> standings.findViewById(R.id.errorText).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, standings.findViewById(R.id.progressBar).getVisibility());
		assertEquals("Little problem reading data", ShadowToast.getTextOfLatestToast());
	}

	static String match(String home, int homeGoals, String away, int awayGoals, String datetime, String status) {
		return "{\"home_team\":{\"country\":\"" + home + "\",\"goals\":" + homeGoals + "},\"away_team\":{\"country\":\"" + away
				+ "\",\"goals\":" + awayGoals + "},\"datetime\":\"" + datetime + "\",\"status\":\"" + status + "\"}";
	}

	@Test
	public void liveScoresListTodaysMatchesAndBackGoesHome() throws Exception {
		// 17:00 at offset -03:00 becomes 20:00 GMT, and the weekday of the date is put in front,
		// as the expected rows show.
		server = Screens.serve("/matches/today", "[" + match("Brazil", 3, "Croatia", 1, "2014-06-12T17:00:00.000-03:00", "completed")
				+ "," + match("Mexico", 0, "Cameroon", 0, "2014-06-13T13:00:00.000-03:00", "in progress") + "]");
		Activity live = open(RssFeedLiveScores.class, "1");
		assertEquals(Arrays.asList("Match | Score | Status | Time", "Brazil VS Croatia | 3 : 1 | completed | Thu Jun 12 / 20:00 GMT",
				"Mexico VS Cameroon | 0 : 0 | in progress | Fri Jun 13 / 16:00 GMT"), listed(live, R.id.listView1));
		// Opened with act "1", back starts MainActivity, while the news test below finds that
		// "more" leads to MoreScreen.
		assertEquals(MainActivity.class.getName(), Screens.back(live).getComponent().getClassName());
	}

	@Test
	public void aFailedLiveScoresCallSaysSo() throws Exception {
		server = Screens.serve();
		open(RssFeedLiveScores.class, "1");
		// Passes only if the toast appears within the ten seconds that await allows.
		Screens.await(() -> "Little problem reading data".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void latestNewsListsTheFeedsItemsInOrderAndBackReturnsToMore() throws Exception {
		StringBuilder feed = new StringBuilder("<rss version=\"2.0\"><channel><title>Football</title>");
		for (String[] item : new String[][] {{"Germany win the final", "Sun, 13 Jul 2014 22:30:00 GMT"},
				{"Netherlands take third", "Sat, 12 Jul 2014 20:15:00 GMT"}, {"Argentina reach the final", "Wed, 9 Jul 2014 20:45:00 GMT"}}) {
			// The channel's own title lies outside any item and must not become a row.
			feed.append("<item><title>").append(item[0]).append("</title><pubDate>").append(item[1]).append("</pubDate></item>");
		}
		server = Screens.serve("/sport/0/football/rss.xml", feed.append("</channel></rss>").toString());
		Activity news = open(RssFeedLatestNews.class, "more");
		// The header row comes first, then the items in feed order, with pubDate text passed
		// through unchanged.
		assertEquals(Arrays.asList("News | Date", "Germany win the final | Sun, 13 Jul 2014 22:30:00 GMT",
				"Netherlands take third | Sat, 12 Jul 2014 20:15:00 GMT", "Argentina reach the final | Wed, 9 Jul 2014 20:45:00 GMT"),
				listed(news, R.id.listView1));
		assertEquals(MoreScreen.class.getName(), Screens.back(news).getComponent().getClassName());
	}

	@Test
	public void anUnreadableNewsFeedSaysSoAndListsNothing() throws Exception {
		server = Screens.serve();
		Activity news = open(RssFeedLatestNews.class, "more");
		Screens.await(() -> "Can't read the news feed.".equals(ShadowToast.getTextOfLatestToast()));
		// No adapter is set, so rows finds none.
		assertEquals(0, Screens.rows((ListView) news.findViewById(R.id.listView1)).size());
	}
}
