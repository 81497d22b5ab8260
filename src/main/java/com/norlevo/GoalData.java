/*
 * Holds one goal's number, player, assist, minute and score strings, and implements Serializable
 * so instances can be written with Java serialization.
 */
package com.norlevo;

import java.io.Serializable;

public class GoalData implements Serializable {
	private int number;
	private String player;
	private String assist;
	private String minute;
	private String score;
	
	public GoalData(int number, String player, String assist, String minute, String score){
		this.number = number;
		this.player = player;
		this.assist = assist;
		this.minute = minute;
		this.score = score;
		
	}
}
