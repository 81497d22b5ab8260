/*
 * Hosts MatchDetailsFragment in a bare FragmentActivity and reads its title and score TextViews.
 * The second test carries the activity's saved state through a Parcel into a new activity. The
 * fragment there is therefore rebuilt from that state alone, not from a constructor call.
 */
package com.norlevo;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.PDLApp.Brazil2014.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The match details fragment in any FragmentActivity. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsFragmentTest {

	@Test
	public void showsTheTitleAndScoreOfTheMatchAtItsIndex() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		ArrayList<MatchData> matches = new ArrayList<MatchData>(Arrays.asList(
				new MatchData("Brazil", "Croatia", "3-1"), new MatchData("Mexico", "Cameroon", "1-0")));
		// Index 1 picks the second match, so the expected texts are Mexico VS Cameroon and 1-0.
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MatchDetailsFragment(matches, 1)).commit();
		// commit only schedules the transaction; executing it now creates the fragment's views
		// before they are looked up.
		activity.getSupportFragmentManager().executePendingTransactions();
		assertEquals("Mexico VS Cameroon", ((TextView) activity.findViewById(R.id.title)).getText().toString());
		assertEquals("1-0", ((TextView) activity.findViewById(R.id.score)).getText().toString());
	}

	@Test
	public void theSystemRecreatesItFromTheSavedState() {
		ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
		ArrayList<MatchData> matches = new ArrayList<MatchData>(Arrays.asList(new MatchData("Brazil", "Croatia", "3-1")));
		controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MatchDetailsFragment(matches, 0)).commit();
		controller.get().getSupportFragmentManager().executePendingTransactions();
		Bundle state = new Bundle();
		// The state is saved between pause and stop, as Android does. The first activity is then
		// destroyed, so only the Bundle carries over.
		controller.pause().saveInstanceState(state).stop().destroy();
		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		// Rewinds the parcel so that reading starts at the first byte written.
		parcel.setDataPosition(0);
		Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
		restored.setClassLoader(getClass().getClassLoader());
		FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup(restored).get();
		assertEquals("Brazil VS Croatia", ((TextView) again.findViewById(R.id.title)).getText().toString());
		assertEquals("3-1", ((TextView) again.findViewById(R.id.score)).getText().toString());
	}
}
