/*
 * Checks how the menus are wired. Each test taps views of a freshly set-up activity and compares
 * the class named by the intent it started. Only the group test opens the target screen, to check
 * which team image it shows.
 */
package com.norlevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import com.PDLApp.Brazil2014.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The menus: home, more, groups and the records menu. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	static String opens(Intent intent) {
		// A tap that starts nothing gives a null intent, which fails here with a
		// NullPointerException.
		return intent.getComponent().getClassName();
	}

	@Test
	public void homeButtonsOpenTheirScreensAndExitEndsTheProcess() {
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(Schedule.class.getName(), opens(Screens.tap(home, R.id.fixture)));
		Intent live = Screens.tap(home, R.id.liveScore);
		assertEquals(RssFeedLiveScores.class.getName(), opens(live));
		// WebScreensTest opens live scores with act "1" and finds that back then leads to
		// MainActivity.
		assertEquals("1", live.getStringExtra("act"));
		assertEquals(Standings.class.getName(), opens(Screens.tap(home, R.id.standings)));
		assertEquals(MoreScreen.class.getName(), opens(Screens.tap(home, R.id.more)));
		// The exit button kills the process; ShadowProcess only records the kill, so the test can
		// go on to check it.
		home.findViewById(R.id.exit).performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void moreScreenOpensNewsGroupsAndRecordsAndBackGoesHome() {
		Activity more = Robolectric.buildActivity(MoreScreen.class).setup().get();
		// On this screen the news image carries the id standings.
		Intent news = Screens.tap(more, R.id.standings);
		assertEquals(RssFeedLatestNews.class.getName(), opens(news));
		assertEquals("more", news.getStringExtra("act"));
		assertEquals(GroupScreen.class.getName(), opens(Screens.tap(more, R.id.groups)));
		assertEquals(WorldCupRecords.class.getName(), opens(Screens.tap(more, R.id.records)));
		assertEquals(MainActivity.class.getName(), opens(Screens.back(more)));
	}

	@Test
	public void eachGroupImageShowsThatGroupsTeamsAndBackReturnsToGroups() throws Exception {
		int[] images = {R.id.groupa, R.id.groupb, R.id.groupc, R.id.groupd, R.id.groupe, R.id.groupf, R.id.groupg, R.id.grouph};
		for (int i = 0; i < images.length; i++) {
			// A fresh GroupScreen each time keeps intents left over from earlier taps out of the
			// check.
			Activity groups = Robolectric.buildActivity(GroupScreen.class).setup().get();
			Activity shown = Screens.open(Screens.tap(groups, images[i]));
			// For i = 2 the expected image is group_c_teams, because letter i of "abcdefgh"
			// follows the order of images.
			assertEquals(Arrays.asList("[group_" + "abcdefgh".charAt(i) + "_teams]"), Screens.describe(shown.findViewById(R.id.showingSelectGroup)));
			assertEquals(GroupScreen.class.getName(), opens(Screens.back(shown)));
		}
		// Back from the groups menu returns to MoreScreen.
		assertEquals(MoreScreen.class.getName(), opens(Screens.back(Robolectric.buildActivity(GroupScreen.class).setup().get())));
	}

	@Test
	public void recordsMenuOpensIndividualAndTeamRecordsAndBackReturnsToMore() {
		Activity records = Robolectric.buildActivity(WorldCupRecords.class).setup().get();
		assertEquals(IndividualRecords.class.getName(), opens(Screens.tap(records, R.id.individualRecords)));
		assertEquals(TeamRecords.class.getName(), opens(Screens.tap(records, R.id.teamRecords)));
		assertEquals(MoreScreen.class.getName(), opens(Screens.back(records)));
	}
}
