// Stand-in for the ad SDK's interstitial (no ad service is rebuilt): no ad ever loads, so isLoaded answers false.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		// Always false, unlike the SDK's after loading.
		return false;
	}

	public void show() {
	}
}
