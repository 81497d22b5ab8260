/*
 * Serializable holder of a player's name, number and booking, storable in MatchData lineups.
 */
package com.norlevo;

import java.io.Serializable;

public class Player implements Serializable {
	
	private String name;
	private String number;
	private String booking;

	public Player(String name, String number, String booking){
		this.name = name;
		this.number = number;
		this.booking = booking;
	}
	
}
