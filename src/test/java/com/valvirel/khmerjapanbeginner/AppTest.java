/*
 * Robolectric tests that start real activities through their full lifecycle and check what a user
 * meets: the next screen, list rows, toasts, dialogs, spoken text and saved preferences.
 * Preferences are checked in MyPrefsFile, where the splash and main list keep their open count and
 * rate flags. Robolectric gives every test a fresh application, so each one starts with no
 * database file, no favorites and empty preferences.
 */
package com.valvirel.khmerjapanbeginner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valvirel.khmerjapanbeginner.cetegory.GreetingActivity;
import com.valvirel.khmerjapanbeginner.cetegory.MinistryActivity;
import com.valvirel.khmerjapanbeginner.favorite.SharedPreference;
import com.valvirel.khmerjapanbeginner.model.Product;
import com.valvirel.khmerjapanbeginner.objects.KhmerRender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * The jobs of the app, each through its own screens as a user starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

    private static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity returned is
        // fully shown.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // The intent is removed as it is returned, so each start can be followed once. A null
        // means nothing was started, and the next line then fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.listview_product);
    }

    private static View row(Activity activity, int position) {
        // A fresh row with no recycled view: listeners set in getView work on it, though it is not
        // a child of the list.
        return list(activity).getAdapter().getView(position, null, list(activity));
    }

    private static String japan(View row) {
        return ((TextView) row.findViewById(R.id.tv_japan)).getText().toString();
    }

    private String khmer(int string) {
        return new KhmerRender().renderKhmer(context.getString(string));
    }

    private ResultSearchActivity search(String query) {
        // The query travels as the SearchManager.QUERY extra of an ACTION_SEARCH intent, the way
        // the system search box sends it.
        return start(ResultSearchActivity.class, new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
    }

    private MainListActivity mainList() {
        return start(MainListActivity.class, null);
    }

    @Test
    public void launchOpensTheMainListAfterTheSplash() throws Exception {
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Real time passes beyond the splash's two seconds; idle then runs whatever was posted to
        // the main looper meanwhile.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        follow(splash, MainListActivity.class);
        // The splash finishes itself, so pressing back on the main list does not return to it.
        assertTrue(splash.isFinishing());
        // Left within the two seconds and opened again, the splash still goes on.
        ActivityController<SplashScreenActivity> left = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        left.pause().stop().restart().start().resume();
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        follow(left.get(), MainListActivity.class);
    }

    @Test
    public void splashCountsOpensOnlyWhileLaterWasChosenAndResetsOnTheFifth() {
        start(SplashScreenActivity.class, null);
        // No Later was chosen on a first run, so nothing is counted.
        assertEquals(0, prefs.getInt("openapp", 0));
        // blater false is what the Later button writes, so this stands for a user who chose Later
        // three opens ago.
        prefs.edit().putBoolean("blater", false).putInt("openapp", 3).commit();
        start(SplashScreenActivity.class, null);
        assertEquals(4, prefs.getInt("openapp", 0));
        start(SplashScreenActivity.class, null);
        // The fifth open resets the count and sets blater back to true; the default of -1 shows
        // that a 0 was really written.
        assertEquals(0, prefs.getInt("openapp", -1));
        assertTrue(prefs.getBoolean("blater", false));
        // brateapp false is what choosing Rate writes. Once it is set, opens are not counted even
        // while Later stands.
        prefs.edit().putBoolean("blater", false).putBoolean("brateapp", false).commit();
        start(SplashScreenActivity.class, null);
        assertEquals(0, prefs.getInt("openapp", -1));
    }

    @Test
    public void mainListShowsTheTwentySevenCategories() {
        MainListActivity main = mainList();
        ListView categories = main.findViewById(R.id.lv_situation);
        assertEquals(27, categories.getAdapter().getCount());
        View first = categories.getAdapter().getView(0, null, categories);
        assertEquals(khmer(R.string.greeting_title), ((TextView) first.findViewById(R.id.name)).getText().toString());
        // The title is a custom TextView in the action bar, holding the rendered Khmer app name.
        assertEquals(khmer(R.string.app_khmer_name), ((TextView) main.getSupportActionBar().getCustomView()).getText().toString());
    }

    @Test
    public void tappingACategoryListsItsPhrases() {
        // Each test starts without the database file, so this shows that starting these screens
        // creates it.
        assertFalse(context.getDatabasePath("japankhmer").exists());
        MainListActivity main = mainList();
        ListView categories = main.findViewById(R.id.lv_situation);
        // Position 0 stands for category 1; the null view works because the click handling needs
        // only the position.
        categories.performItemClick(null, 0, 0);
        GreetingActivity greeting = follow(main, GreetingActivity.class);
        assertTrue(context.getDatabasePath("japankhmer").exists());
        assertEquals(5, list(greeting).getAdapter().getCount());
        assertEquals("おはようございます", japan(row(greeting, 0)));

        // Position 26, the last row, opens category 27; the earlier intent was already taken by
        // follow.
        categories.performItemClick(null, 26, 26);
        MinistryActivity ministry = follow(main, MinistryActivity.class);
        assertEquals("外務省", japan(row(ministry, 0)));
        assertEquals(khmer(R.string.ministry_title), ((TextView) ministry.getSupportActionBar().getCustomView()).getText().toString());
    }

    @Test
    public void tappingTheSoundAreaSpeaksTheJapanese() {
        // The shadow engine reports a language as missing until it is added here.
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPANESE);
        View row = row(start(GreetingActivity.class, null), 1);
        row.findViewById(R.id.relativesound).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("こんにちは", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.JAPANESE, shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void theHeartSavesAndUnsavesAFavorite() {
        View row = row(search("sakana"), 0);
        View heart = row.findViewById(R.id.btn_add_favorite);
        // The heart's tag holds its state: grey while not a favorite, red once saved.
        assertEquals("grey", heart.getTag());
        heart.performClick();
        assertEquals("red", heart.getTag());
        assertEquals("魚", new SharedPreference().getFavorites(context).get(0).getJapan());
        heart.performClick();
        assertEquals("grey", heart.getTag());
        // After the last removal the saved list is empty, not null; a null would make isEmpty
        // throw.
        assertTrue(new SharedPreference().getFavorites(context).isEmpty());
    }

    @Test
    public void favoritesListTheSavedAndDropTheUnsaved() {
        FavoriteList empty = start(FavoriteList.class, null);
        // With nothing ever saved, the screen stays open and only shows the empty toast.
        assertFalse(empty.isFinishing());
        assertEquals(context.getString(R.string.favorite_empty), ShadowToast.getTextOfLatestToast());

        // Saved directly with id 12; removal later matches it by id alone.
        new SharedPreference().addFavorite(context, new Product(12, "魚", "ត្រី", "sakana", "សាកាណា"));
        FavoriteList favorites = start(FavoriteList.class, null);
        assertEquals(1, list(favorites).getAdapter().getCount());
        row(favorites, 0).findViewById(R.id.btn_add_favorite).performClick();
        assertEquals(0, list(favorites).getAdapter().getCount());
        assertTrue(new SharedPreference().getFavorites(context).isEmpty());
    }

    @Test
    public void searchListsTheMatchingPhrases() {
        assertEquals("ありがとうございます", japan(row(search("ありがとう"), 0)));
        // An upper-case Latin query still finds one phrase, so the search ignores case in the
        // readings.
        ResultSearchActivity latin = search("KONBAN");
        assertEquals(1, list(latin).getAdapter().getCount());
        assertEquals("こんばんは", japan(row(latin, 0)));
        // No match gives an adapter with 0 rows, not a missing adapter.
        assertEquals(0, list(search("xyz")).getAdapter().getCount());
    }

    @Test
    public void rateOpensTheStorePageOrSaysThereIsNoStore() {
        MainListActivity main = mainList();
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertFalse(prefs.getBoolean("brateapp", true));
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        // From here on, startActivity throws when no activity can take the intent, as on a phone
        // with no store or browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOffersTheRateDialogOnAFirstRunAndLaterCloses() {
        MainListActivity main = mainList();
        // Defaults mean Rate was never chosen, so back shows the rate dialog.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the looper must run
        // before their effects show.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("blater", true));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnceRatedShowsTheExitToastThenCloses() {
        prefs.edit().putBoolean("brateapp", false).commit();
        MainListActivity main = mainList();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(khmer(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second back right after the first finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
