/*
 * Checks that Schedule lists the 64 matches stored in the bundled database, and how it merges the
 * results feed. Offline, it keeps the stored rows and says so in a toast. A served feed puts
 * scores in place of the dates of played matches. An unreachable feed leaves the rows as they are,
 * with no toast.
 */
package com.norlevo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.PDLApp.Brazil2014.R;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The schedule from the bundled database, and its update from the results feed. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

	static List<String> rows(Activity schedule) {
		return Screens.rows((ListView) schedule.findViewById(R.id.listView1));
	}

	@Test
	public void offlineListsTheStoredMatchesWithTheirFlags() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network, so Schedule does not fetch the feed.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		List<String> rows = rows(Robolectric.buildActivity(Schedule.class).setup().get());
		assertEquals(64, rows.size());
		// Each row reads home flag, then the text with its line breaks shown as " / ", then away
		// flag.
		assertEquals("[brazil] | Brazil VS Croatia / Group A / JUNE 12 20:00 GMT | [croatia]", rows.get(0));
		assertEquals("[tbd] | Winner 61 VS Winner 62 / Final / JULY 13 19:00 GMT | [tbd]", rows.get(63));
		assertEquals("No Internet,can't update matches.", ShadowToast.getTextOfLatestToast());
	}

	static String match(String home, String homeScore, String away, String awayScore) {
		// The empty attributes keep name fourth and score sixth, the same places as in the feed
		// StandInServer writes.
		return "<match><home a=\"\" b=\"\" c=\"\" name=\"" + home + "\" e=\"\" score=\"" + homeScore + "\"/>"
				+ "<away a=\"\" b=\"\" c=\"\" name=\"" + away + "\" e=\"\" score=\"" + awayScore + "\"/></match>";
	}

	@Test
	public void theFeedStoresScoresOfPlayedMatchesAndKeepsTheDateOfTheOthers() throws Exception {
		StringBuilder feed = new StringBuilder("<results><league name=\"World Cup\"><stage name=\"Group stage\">");
		// Feed matches map to stored rows by position. Row 0 keeps the stored flags brazil and
		// croatia, takes the names Home 1 and Away 1, and shows the score 2-1 where the date was.
		for (int i = 1; i < 48; i++) {
			feed.append(match("Home " + i, "2", "Away " + i, "1"));
		}
		// The 48th match has empty scores, so its row keeps the stored kick-off. The knockout
		// match after it has its group and date blanked and shows 1-1.
		feed.append(match("Algeria", "", "Russia", "")).append("</stage><stage name=\"Round of 16\">");
		feed.append(match("Brazil", "1", "Chile", "1")).append("</stage></league></results>");
		HttpServer server = Screens.serve("/datav2/accounts/sampleaccount/soccer/results/worldcup.xml", feed.toString());
		try {
			Activity schedule = Robolectric.buildActivity(Schedule.class).setup().get();
			// The Updated! toast marks the end of the background update.
			Screens.await(() -> "Updated!".equals(ShadowToast.getTextOfLatestToast()));
			List<String> rows = rows(schedule);
			assertEquals("[brazil] | Home 1 VS Away 1 / Group A /  / 2-1 | [croatia]", rows.get(0));
			assertEquals("[algeria] | Algeria VS Russia / Group H / JUNE 26 20:00 GMT | [russia]", rows.get(47));
			assertEquals("[tbd] | Brazil VS Chile /  /  / 1-1 | [tbd]", rows.get(48));
			assertEquals("[tbd] | Winner C VS Runner-up D / Round of 16 / JUNE 28 20:00 GMT | [tbd]", rows.get(49));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void anUnreachableFeedLeavesTheStoredMatches() throws Exception {
		HttpServer server = Screens.serve();
		// AsyncTasks run on the calling thread, so the failed fetch ends inside setup and no
		// waiting is needed.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		try {
			List<String> rows = rows(Robolectric.buildActivity(Schedule.class).setup().get());
			assertEquals(64, rows.size());
			assertEquals("[brazil] | Brazil VS Croatia / Group A / JUNE 12 20:00 GMT | [croatia]", rows.get(0));
			// Null means no toast was shown at all.
			assertEquals(null, ShadowToast.getTextOfLatestToast());
		} finally {
			server.stop(0);
		}
	}
}
