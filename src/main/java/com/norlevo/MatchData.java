/*
 * Serializable match record, so a list of matches can travel in a Bundle as MatchDetailsFragment
 * does. The title is fixed at construction; for example, home "A" and away "B" give "A VS B".
 */
package com.norlevo;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchData implements Serializable {
	
	private String teamAway;
	private String teamHome;
	private String score;
	private String title;
	private ArrayList<Player> homeLineup;
	private ArrayList<Player> awayLineup;
	private ArrayList<GoalData> goals;
	String date;

	
	/**
	 * Short form for score listings; lineups, goals and date stay null, so getDate returns null.
	 */
	public MatchData(String teamHome, String teamAway, String score){
		this.teamAway = teamAway;
		this.teamHome = teamHome;
		this.score = score;
		this.title = teamHome + " VS " + teamAway; 
		
	}
	
	public MatchData(String teamHome, String teamAway, String score, ArrayList<Player> homeLineup, ArrayList<Player> awayLineup, ArrayList<GoalData> goals, String date){
		this.teamAway = teamAway;
		this.teamHome = teamHome;
		this.score = score;
		this.title = teamHome + " VS " + teamAway;
		this.homeLineup = homeLineup;
		this.awayLineup = awayLineup;
		this.goals = goals;
		this.date = date;
		
	}
	
	public String getTeamAway() {
		return teamAway;
	}

	public String getTeamHome() {
		return teamHome;
	}

	public String getScore() {
		return score;
	}

	public String getTitle() {
		return title;
	}
	
	public String getDate() {
		return date;
	}
}
