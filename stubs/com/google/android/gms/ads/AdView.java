// Stand-in for the AdMob SDK: a banner view that fetches and shows nothing, and logs what it is
// asked under the tag "AdMob".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private AdSize mAdSize;
	private String mAdUnitId;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
		Log.i("AdMob", "AdView.setAdSize " + pAdSize);
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
		Log.i("AdMob", "AdView.setAdUnitId " + pAdUnitId);
	}

	public void loadAd(final AdRequest pAdRequest) {
		Log.i("AdMob", "AdView.loadAd " + this.mAdUnitId + " " + this.mAdSize);
	}
}
