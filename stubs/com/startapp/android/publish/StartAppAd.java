// Stand-in for the StartApp SDK: ads that fetch and show nothing, and log what they are asked
// under the tag "StartApp". The constructor keeps nothing of the context, as it may run before
// the activity is created.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {

	public StartAppAd(final Context pContext) {
	}

	public static void init(final Context pContext, final String pDeveloperId,
			final String pAppId) {
		Log.i("StartApp", "StartAppAd.init developerId=" + pDeveloperId + " appId=" + pAppId);
	}

	public static void showSplash(final Activity pActivity, final Bundle pSavedInstanceState,
			final SplashConfig pSplashConfig) {
		Log.i("StartApp", "StartAppAd.showSplash " + pSplashConfig);
	}

	public void loadAd() {
		Log.i("StartApp", "StartAppAd.loadAd");
	}

	public void showAd() {
		Log.i("StartApp", "StartAppAd.showAd");
	}

	public void onBackPressed() {
		Log.i("StartApp", "StartAppAd.onBackPressed");
	}
}
