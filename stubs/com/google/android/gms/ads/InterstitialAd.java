// Stand-in for the AdMob SDK: a full-screen ad that fetches and shows nothing, and logs what it is
// asked under the tag "AdMob". A load makes an ad ready at once; showing it uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

	private String mAdUnitId;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
		Log.i("AdMob", "InterstitialAd.setAdUnitId " + pAdUnitId);
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mLoaded = true;
		Log.i("AdMob", "InterstitialAd.loadAd " + this.mAdUnitId);
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void show() {
		Log.i("AdMob", "InterstitialAd.show " + this.mAdUnitId + (this.mLoaded ? "" : " (not loaded)"));
		this.mLoaded = false;
	}
}
