/*
 * Opens each record table from its menu and compares the header and first data row of listView1,
 * joined by " | " as Screens.rows gives them. The expected rows come from the database bundled
 * with the app.
 */
package com.norlevo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.PDLApp.Brazil2014.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The record tables of the bundled database, reached from their menus. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	/** The header row and the first data row of the table that the menu's image opens. */
	static List<String> firstRows(Class<? extends Activity> menu, int image) throws Exception {
		Activity table = Screens.open(Screens.tap(Robolectric.buildActivity(menu).setup().get(), image));
		// subList(0, 2) throws when the table has fewer than two rows, so a table missing its data
		// fails here.
		return Screens.rows((ListView) table.findViewById(R.id.listView1)).subList(0, 2);
	}

	@Test
	public void teamTablesOfTwoThreeAndFourColumns() throws Exception {
		// The number of " | " separators in each expected string shows how many texts its row
		// layout shows: two, three and four here.
		assertEquals(Arrays.asList("Country | Match Played", "Germany | 106"), firstRows(TeamRecords.class, R.id.play));
		assertEquals(Arrays.asList("Year | Winner | Runner UP", "1930 | Uruguay | Argentina"), firstRows(TeamRecords.class, R.id.hist));
		assertEquals(Arrays.asList("Winner | Vs | Score | Year", "Austria | Switzerland | 7-5 | 1954"), firstRows(TeamRecords.class, R.id.aggr));
	}

	@Test
	public void mostGoalsSkipsItsSecondColumnAndFastestGoalsShowsFour() throws Exception {
		assertEquals(Arrays.asList("Goals | Player | Country", "16 | Miroslav Klose | Germany"), firstRows(IndividualRecords.class, R.id.mostGoals));
		assertEquals(Arrays.asList("Mins | Player | Country | Year", "0:11 | Hakan Şükür | Turkey | 2002"), firstRows(IndividualRecords.class, R.id.fastestGoals));
	}
}
