package com.norlevo;

/**
 * Field names match the keys of the service's JSON, which fills them; all counts arrive as
 * strings.
 */
public class StandingsData implements Comparable<StandingsData>{
	private String country;
	private String goals_against;
	private String goals_for;
	private String group_id;

	private String wins;
	private String losses;
	private String draws;
	
	private int score;
	private int matches;
	
	// Before getting points, you must set the score (look at setScore() below). This will give the
	// point count of the nation based on the formula 3 points for a win and 1 for a draw
	public int getScore() {
		return score;
	}
	
	/**
	 * Example: 2 wins and 1 draw give 2*3 + 1 = 7. Must run before compareTo.
	 */
	public void setScore() {
		int w = Integer.parseInt(wins);
		
		int d = Integer.parseInt(draws);
		
		this.score = (w * 3) + (d * 1);
	}
	public void setMatches(){
		matches = Integer.parseInt(wins)+Integer.parseInt(losses)+Integer.parseInt(draws);
		
	}
	public int getMatches(){
		return matches;
	}
	public String getTitle() {
		return country;
	}

	public int getGoalDifference() {
		// Grabs the difference between the goals scored and the goals conceded
		int f = Integer.parseInt(goals_for),
			a = Integer.parseInt(goals_against);
		
		// Example: 5 scored and 2 conceded give 3.
		return f - a;
	}
	
	// Computes the points and returns them as a printable string
	public String getPoints() {
		int w = Integer.parseInt(wins);
		
		int d = Integer.parseInt(draws);
		
		return String.valueOf((w * 3) + (d * 1));
	}

	// How we will compare the scores
	@Override
	public int compareTo(StandingsData other) {
		// Two items, us, and the other data
		int thisScore = this.score;
		int otherScore = other.getScore();
		
		// If the points are equal, we use the goal differential as the tie breaker
		if (thisScore == otherScore) {
			int thisDif = getGoalDifference();
			int otherDif = other.getGoalDifference();

			// Larger goal difference first: +3 sorts before -1; equal in both gives 0.
			return otherDif - thisDif;
		} else {
			// More points first: 7 sorts before 4.
			return otherScore - thisScore;
		}
	}
	
}
