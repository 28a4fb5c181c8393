// Stand-in for the StartApp SDK: logs its start under the tag "StartApp". Nothing is fetched.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {

	public static void init(final Activity pActivity, final String pDeveloperId,
			final String pAppId, final boolean pReturnAds) {
		Log.i("StartApp", "StartAppSDK.init developerId=" + pDeveloperId + " appId=" + pAppId
				+ " returnAds=" + pReturnAds);
	}
}
