/*
 * Follows two screens by intent alone: the launcher intent gives the first activity, and the
 * intent that activity started gives the second. The printing assumes the second screen has a
 * custom TextView in its action bar and an lv_situation list; any other screen makes a cast or
 * lookup fail.
 */
package com.valvirel.khmerjapanbeginner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone's launcher does, under Robolectric: the manifest's launcher
 * activity, then, once the splash time has passed, the screen that it opened, whose title and
 * rows are printed. Not part of the test run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest Robolectric merged; it is null if no launcher activity is
        // declared, and start then fails.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AppCompatActivity screen = start(intent);
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the first screen has started nothing yet, and start then fails on it.
        screen = start(shadowOf(screen).getNextStartedActivity());

        System.out.println(((TextView) screen.getSupportActionBar().getCustomView()).getText());
        ListView list = screen.findViewById(R.id.lv_situation);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            TextView name = rows.getView(i, null, list).findViewById(R.id.name);
            // Numbered from 1 while the adapter counts from 0.
            System.out.println((i + 1) + ". " + name.getText());
        }
    }

    private static AppCompatActivity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component; asSubclass throws at once for one that is
        // not an AppCompatActivity.
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        return (AppCompatActivity) Robolectric.buildActivity(activity.asSubclass(AppCompatActivity.class), intent)
                .setup().get();
    }
}
