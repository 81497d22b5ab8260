package com.norlevo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class LiveMatchData {
	
	private Team home_team,away_team;
	private String number;
	private String datetime;
	private String status;
	private String location;
	private String winner;
	
	
	/** 
	 * Return formatted string with teams.
	 * @return "teamHome VS teamAway"
	 */
	public String getTitle(){
		return home_team.getCountry() + " VS " + away_team.getCountry();
	}
	
	/**
	 * Return formatted string with scores.
	 * @return goalsHome : goalsAway
	 */
	public String getScore(){
		return home_team.getGoals() + " : " + away_team.getGoals();
	}
	
	/**
	 * Return the status of the match 
	 * @return status
	 */
	public String getStatus(){
		return this.status;
	}
	
	/**
	 * Return the date and time of the match.
	 * @return date and time shifted by three hours, labelled "GMT"
	 */
	public String getTime(){
		// datetime must contain a ".", and only the part before it is parsed, so "…T17:00:00.000"
		// becomes "…T17:00:00". Without a dot, substring(0, -1) throws.
		int j = datetime.indexOf(".");
		String timeFormated = datetime.substring(0, j);
		// This sets the default zone for the whole process, so Date.toString below prints in GMT.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT"));  
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date date = null;
		
		//timeControl
		Calendar c = Calendar.getInstance();
		try {
			date = sdf.parse(timeFormated);
			c.setTime(date);
			// A parsed 17:00 becomes 20:00. A ParseException leaves date null, and the toString
			// below then throws.
			c.add(Calendar.HOUR,3);
			date = c.getTime();
			System.out.println(date);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		//end
		
		timeFormated = date.toString();
		int i = timeFormated.indexOf(":");
		// The two characters on either side of the first colon give "HH:mm", e.g. "20:00".
		String time = timeFormated.substring(i-2, i+3);
		
		return timeFormated.substring(0, 10) + System.getProperty("line.separator") +  time + " GMT" ;
	}
}
