// Stand-in for the StartApp SDK: what the StartApp splash would show.
package com.startapp.android.publish.splash;

public class SplashConfig {

	private int mLogo;
	private String mAppName;

	public SplashConfig setLogo(final int pLogo) {
		this.mLogo = pLogo;
		return this;
	}

	public SplashConfig setAppName(final String pAppName) {
		this.mAppName = pAppName;
		return this;
	}

	@Override
	public String toString() {
		return "logo=0x" + Integer.toHexString(this.mLogo) + " appName=" + this.mAppName;
	}
}
