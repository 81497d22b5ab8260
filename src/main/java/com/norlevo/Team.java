/*
 * Country, goals and code as strings; only country and goals have getters.
 */
package com.norlevo;

public class Team {
	
	private String country;
	private String goals;
	private String code;
	
	public String getCountry() {
		return country;
	}
	
	public String getGoals() {
		return goals;
	}

}
