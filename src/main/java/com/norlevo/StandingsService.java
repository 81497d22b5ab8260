/*
 * Retrofit GET of /group_results that hands the parsed StandingsData list to a callback.
 */
package com.norlevo;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.http.GET;

public interface StandingsService {
	@GET("/group_results")
	void getStandings(Callback<ArrayList<StandingsData>> callback);
}
