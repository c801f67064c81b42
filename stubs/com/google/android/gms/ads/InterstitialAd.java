// Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not served here): there is
// no ad network, so a requested ad never finishes loading and none is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is dropped here; the real class keeps it.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
