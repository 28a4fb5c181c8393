package com.qualero.newbest.positions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

/**
 * Launcher-style activity that shows the StartApp splash and then hands over to Game.
 */
public class StartAppSplashActivity extends Activity {
    // milliseconds
    private static final int SPLASH_TIME = 6000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load StartApp SDK
        StartAppSDK.init(this, getString(R.string.startapp_developer_id), getString(R.string.startapp_app_id), true);
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig().setLogo(R.drawable.ic_launcher).setAppName("69Fun")
        );
        setContentView(R.layout.activity_startapp_splash);
        // Move the user to the main activity after the splash
        moveToNextScreen();
    }

    private void moveToNextScreen() {
        try
        {
            // The Handler belongs to the main thread, so the runnable runs on the UI thread after
            // SPLASH_TIME, which is 6 seconds.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    // Start your app main activity
                    Intent i = new Intent(StartAppSplashActivity.this, Game.class);
                    // The activity finishes after starting Game, so back from Game does not return
                    // to this splash. The fade is applied after startActivity and finish.
                    startActivity(i);
                    // Close this activity
                    finish();
                    // Transfer to main activity with fade animation
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }, SPLASH_TIME);
        }
        catch(Exception ex)
        {
            // Do nothing
        }

    }
}
