package com.norlevo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Custom database interface to manage and read information stored in the database file. Also updates the SQLite database with the latest information on match schedule and scores.
 * 
 */
public class DBAdapter extends SQLiteOpenHelper {

	/**
	 * These are shared by all instances. Each query method replaces results, and openDatabase on
	 * any instance replaces sdb, so closeDatabase closes it for every holder.
	 */
	static ArrayList<Data> results;
	static SQLiteDatabase sdb;

	static String name = "f_new.sqlite";
	/**
	 * This stays empty until the first constructor runs. checkDatabase, createDatabase and
	 * openDatabase all build their file path from it.
	 */
	static String path = "";

	public DBAdapter(Context context) {
		// Version 1 with an empty onCreate and onUpgrade means the schema and data come only from
		// the copied asset.
		super(context, name, null, 1);
		// getFilesDir() is <app dir>/files, so its parent plus "/databases" gives <app
		// dir>/databases, the folder where SQLiteOpenHelper keeps f_new.sqlite.
		path = context.getFilesDir().getParentFile().getPath()
				+ "/databases";

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Check if the database is already created in the Android device.
	 * 
	 * @return true, if database exists, else false.
	 */
	public boolean checkDatabase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = path + "/" + name;
			// Opening read-only throws if the file is absent. The handle is closed at once, so
			// this method only tests whether the file exists.
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (Exception e) {
			// database doesn't exist yet.
			e.printStackTrace();
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null;

	}
	
	/**
	 * Creates a new adapter instance on every call.
	 * 
	 * @param context
	 * @return
	 */
	public static synchronized DBAdapter getDBAdapter(Context context) {
		return new DBAdapter(context);
	}
	
	/**
	 * If the database is not created in the local Android device, this function will create the local database by reading the entire file.
	 *  This copies the raw file to the Android local storage
	 *  
	 * @param context
	 */
	public void createDatabase(Context context) {

		// This makes the helper create the databases folder and an empty f_new.sqlite first, so
		// FileOutputStream can open the path. The asset copy then overwrites that file.
		getReadableDatabase();
		try {
			InputStream myInput = context.getAssets().open(name);

			String outFileName = path + "/" + name;

			OutputStream myOutput = new FileOutputStream(outFileName);

			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which ends the copy. Each pass writes only the
			// bytes actually read.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
			myOutput.close();
			myInput.close();
		} catch (IOException e) {
			// Failures are only printed, so the caller gets no signal that the copy did not
			// complete.
			System.out.println(e);
		}

	}
	/**
	 * Opens the created database from local Android storage so that we execute raw queries on it and extract information
	 */
	public void openDatabase() {
		try {
			String myPath = path + "/" + name;
			sdb = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);

		} catch (Exception e) {
			// On failure sdb keeps its earlier value, which may be null. In that case the query
			// methods throw NullPointerException.
			System.out.println(e);
		}
	}

	/**
	 * Closes the database
	 */
	public void closeDatabase() {

		if (sdb != null && sdb.isOpen())
			sdb.close();
	}

	/**
	 * SELECT query with 3 values to read a particular table from the database. Same format is followed with 2,4,5 values.
	 * 
	 * @param tableName
	 * @return 3 values from all the rows in the Table name connected.
	 */
	public ArrayList<Data> three_value(String tableName) {
		// tableName is inserted into the SQL text as is, so it must be a plain table name. Columns
		// 0 to 2 map to val1 to val3 by position, so the table needs at least three columns. The
		// two, four and five value methods follow the same rule.
		Cursor c = sdb.rawQuery("SELECT * FROM " + tableName, null);
		results = new ArrayList<Data>();

		while (c.moveToNext()) {
			Data d = new Data();
			d.setVal1(c.getString(0));
			d.setVal2(c.getString(1));
			d.setVal3(c.getString(2));
			
			results.add(d);
		}
		c.close();

		return results;
	}
	public ArrayList<Data> four_value(String tableName) {
		Cursor c = sdb.rawQuery("SELECT * FROM " + tableName, null);
		results = new ArrayList<Data>();

		while (c.moveToNext()) {
			Data d = new Data();
			d.setVal1(c.getString(0));
			d.setVal2(c.getString(1));
			d.setVal3(c.getString(2));
			d.setVal4(c.getString(3));
			results.add(d);
		}
		c.close();

		return results;
	}
	public ArrayList<Data> five_value(String tableName) {
		Cursor c = sdb.rawQuery("SELECT * FROM " + tableName, null);
		results = new ArrayList<Data>();

		while (c.moveToNext()) {
			Data d = new Data();
			d.setVal1(c.getString(0));
			d.setVal2(c.getString(1));
			d.setVal3(c.getString(2));
			d.setVal4(c.getString(3));
			d.setVal5(c.getString(4));
			
			results.add(d);
		}
		c.close();

		return results;
	}
	public ArrayList<Data> two_value(String tableName) {
		Cursor c = sdb.rawQuery("SELECT * FROM " + tableName, null);
		results = new ArrayList<Data>();

		while (c.moveToNext()) {
			Data d = new Data();
			d.setVal1(c.getString(0));
			d.setVal2(c.getString(1));
			
			results.add(d);
		}
		c.close();

		return results;
	}
	
	public void updateMatches(ArrayList<MatchData> allMatches){
		String tableName = "Schedule_and_Results";
		for(int counter = 0 ; counter < allMatches.size(); counter++){
			// Row order follows list order: allMatches index i updates rowid i + 1, so that row
			// must exist. Column 2 holds the current fixture text.
			Cursor c = sdb.rawQuery("SELECT * FROM " + tableName + " WHERE rowid = " + (counter+1), null);
			c.moveToFirst();
			String rowData = c.getString(2);
			c.close();
			int index = 0;
			// This stays empty for rows past the 48th, so their stored text has an empty group
			// line.
			String grpString = "";
			// only the first 48 matches are group stage matches
			if(counter < 48){
				// For these rows column 2 must contain "Group" followed by at least two more
				// characters. Taking 7 characters keeps, for example, "Group A". Without "Group",
				// indexOf returns -1 and substring throws.
				index = rowData.indexOf("Group");
				grpString = rowData.substring(index, index+7);
			}
			// A score longer than one character, e.g. "2-1", replaces the date. The stored text is
			// then the title, the group, a blank line and the score.
			if(allMatches.get(counter).getScore().length() > 1){
				ContentValues cv = new ContentValues();
				cv.put("Fixtures_and_Results", allMatches.get(counter).getTitle() + System.getProperty("line.separator") + grpString + System.getProperty("line.separator") + System.getProperty("line.separator") + allMatches.get(counter).getScore());
				sdb.update(tableName, cv, "rowid = " + (counter + 1), null);
			}
			else {
				// This keeps the existing text from the first "JU" through "GMT" inclusive, with
				// +3 covering its three letters. Both markers must be present or substring throws.
				index = rowData.indexOf("JU");
				int endIndex = rowData.indexOf("GMT");
				String dateString = rowData.substring(index,endIndex+3);
				grpString = grpString + System.getProperty("line.separator") + dateString;
				ContentValues cv = new ContentValues();
				cv.put("Fixtures_and_Results", allMatches.get(counter).getTitle() + System.getProperty("line.separator") + grpString);
				sdb.update(tableName, cv, "rowid = " + (counter + 1), null);
			}

		}
	}
}
