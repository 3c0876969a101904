/*
 * Shows a splash screen for two seconds, then opens MainListActivity, and on each launch updates
 * counters in the MyPrefsFile preferences. onCreate reads and writes the counters. onResume starts
 * a Timer whose task moves to the UI thread to open the next screen, and onPause cancels it, so
 * each resume restarts the full wait.
 */
package com.valvirel.khmerjapanbeginner;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.valvirel.khmerjapanbeginner.objects.SharedPreferenceSave;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds between onResume and opening the list screen.
     */
    private final static int WAIT_TIME = 2000;
    private Timer waitTimer;
    ProgressBar progressBar;

    //prefere save
    private int numbernew;

    SharedPreferences.Editor editor;
    private SharedPreferenceSave sharedPreferenceSave;
    private boolean booleanRateApp;
    private boolean booleanLater;
    private int numberOpenApp;
    private int numberToShowAd;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        progressBar = findViewById(R.id.sp_progressbar);
        sharedPreferenceSave = new SharedPreferenceSave();
        prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        booleanRateApp = prefs.getBoolean("brateapp", true);
        booleanLater = prefs.getBoolean("blater", true);
        numberOpenApp = prefs.getInt("openapp", 0);
        numberToShowAd = prefs.getInt("numbershowads", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // numbershowads is reset to 0 on every launch. The value read just before is kept only in
        // numberToShowAd.
        editor.putInt("numbershowads", 0);
        editor.commit();

        // The open counter only moves while brateapp is true and blater is false, so with both
        // defaults true nothing is counted. Example: openapp 4 becomes 5 and is saved, then goes
        // back to 0 with blater set to true, which stops the counting on later launches while
        // blater stays true.
        if (booleanRateApp && !booleanLater) {
            numberOpenApp++;
            editor.putInt("openapp",numberOpenApp);
            editor.commit();
            if (numberOpenApp == 5) {
                numbernew = 0;
                editor.putInt("openapp", 0);
                editor.putBoolean("blater", true);
                editor.commit();
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Timer is made on each resume because a Timer cancelled in onPause cannot schedule
        // again.
        waitTimer = new Timer();
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so starting the activity is posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startMainActivity();
                    }
                });
            }
        }, WAIT_TIME);
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the screen is left within 2 s, MainListActivity is not started until it resumes.
        waitTimer.cancel();
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainListActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back from the list does not return
        // here.
        finish();
    }
}
