/*
 * Retrofit endpoint that fetches today's matches; results arrive asynchronously through the
 * callback as a LiveMatchData list.
 */
package com.norlevo;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.http.GET;

public interface LiveScoresService {

	@GET("/matches/today")
	public void getLiveMatches(Callback<ArrayList<LiveMatchData>>cb);
}
