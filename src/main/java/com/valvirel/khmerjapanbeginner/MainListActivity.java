/*
 * Shows the app's start screen: a custom action-bar title, a banner ad, and a list of 27 phrase
 * categories, where each tapped row opens its own category activity. onCreate sets up the action
 * bar and reads two rate-prompt flags from the "MyPrefsFile" preferences. It then calls init,
 * which builds the list from getCategories and maps each tapped position to an activity. The
 * options menu sets up a search view and handles the favorite and rate items. Back presses go
 * through onKeyDown, which uses the stored flags and exitPromptShown to choose between a rate
 * dialog, an exit toast and finishing.
 */
package com.valvirel.khmerjapanbeginner;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valvirel.khmerjapanbeginner.adapter.MainListAdapter;
import com.valvirel.khmerjapanbeginner.cetegory.BodyActivity;
import com.valvirel.khmerjapanbeginner.cetegory.BuyActivity;
import com.valvirel.khmerjapanbeginner.cetegory.ColorActivity;
import com.valvirel.khmerjapanbeginner.cetegory.DateTimeActivity;
import com.valvirel.khmerjapanbeginner.cetegory.DayofWeekActivity;
import com.valvirel.khmerjapanbeginner.cetegory.DentistActivity;
import com.valvirel.khmerjapanbeginner.cetegory.DiseaseActivity;
import com.valvirel.khmerjapanbeginner.cetegory.DrinkActivity;
import com.valvirel.khmerjapanbeginner.cetegory.FamilyActivity;
import com.valvirel.khmerjapanbeginner.cetegory.FoodActivity;
import com.valvirel.khmerjapanbeginner.cetegory.FruitActivity;
import com.valvirel.khmerjapanbeginner.cetegory.GeneralConversationActivity;
import com.valvirel.khmerjapanbeginner.cetegory.GreetingActivity;
import com.valvirel.khmerjapanbeginner.cetegory.HospitalActivity;
import com.valvirel.khmerjapanbeginner.cetegory.MinistryActivity;
import com.valvirel.khmerjapanbeginner.cetegory.MonthActivity;
import com.valvirel.khmerjapanbeginner.cetegory.NameofCountryActivity;
import com.valvirel.khmerjapanbeginner.cetegory.NewFriendActivity;
import com.valvirel.khmerjapanbeginner.cetegory.NumberActivity;
import com.valvirel.khmerjapanbeginner.cetegory.PlaceActivity;
import com.valvirel.khmerjapanbeginner.cetegory.PleaseDoActivity;
import com.valvirel.khmerjapanbeginner.cetegory.QuestionActivity;
import com.valvirel.khmerjapanbeginner.cetegory.RestuarantActivity;
import com.valvirel.khmerjapanbeginner.cetegory.SeasonAndWeatherActivity;
import com.valvirel.khmerjapanbeginner.cetegory.TimeActivity;
import com.valvirel.khmerjapanbeginner.cetegory.VegetableActivity;
import com.valvirel.khmerjapanbeginner.cetegory.WorkActivity;
import com.valvirel.khmerjapanbeginner.model.ObjectVo;
import com.valvirel.khmerjapanbeginner.objects.KhmerRender;
import com.valvirel.khmerjapanbeginner.objects.MyTextView;
import com.valvirel.khmerjapanbeginner.objects.SharedPreferenceSave;
import com.valvirel.khmerjapanbeginner.objects.TypefaceSpanToast;

import java.io.File;
import java.util.ArrayList;

public class MainListActivity extends AppCompatActivity {

    private SharedPreferenceSave sharedPreferenceSave;
    /**
     * Custom view inflated from actionbar_layout_text and shown in place of the standard action
     * bar title.
     */
    private MyTextView customTitle;

    //rate app
    private boolean booleanRateApp;
    /**
     * booleanRateApp and this flag are copies of the "brateapp" and "blater" preferences, read
     * once in onCreate. Later writes through editor change only the stored values, so these fields
     * keep their launch-time values until the activity is created again.
     */
    private boolean booleanLater;
    /**
     * Handle to the private "MyPrefsFile" preferences, used here only for the two reads in
     * onCreate.
     */
    private SharedPreferences prefs;
    /**
     * Editor on the same preferences file; the rate menu item and both dialog buttons write
     * through it and commit at once.
     */
    SharedPreferences.Editor editor;

    /**
     * Rebuilt on each ratedialog call, so every dialog gets its own title, message and buttons.
     */
    private AlertDialog.Builder alertDialog;
    private File f;
    /**
     * Starts as the banner view found in the layout, on which the first ad request is made.
     */
    private AdView mAdView;

    /**
     * Set by the first back press; onKeyDown checks it so that the next press finishes the
     * activity. Nothing in this class clears it, so any later back press exits, however much later
     * it comes.
     */
    private boolean exitPromptShown = false; //flag for exit from the app

    /**
     * Sets up the action bar before setContentView, reads the rate flags, fills the list, then
     * starts the ads SDK and requests a banner. init must run after setContentView, because it
     * looks up the list view by id in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The pink drawable replaces the theme's action-bar background; the next three calls hide
        // the default title and enable the custom view slot.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_pink));

        //custom title bar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // Inflated with no parent; the cast requires the root element of actionbar_layout_text to
        // be a MyTextView, otherwise a ClassCastException is thrown here.
        customTitle = (MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);
        // The app's Khmer name goes through KhmerRender.renderKhmer before it is set as the title
        // text.
        customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.app_khmer_name)));
        getSupportActionBar().setCustomView(customTitle);


        setContentView(R.layout.activity_main_list);

        sharedPreferenceSave = new SharedPreferenceSave();

        //rate app config
        prefs =  getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // Both flags default to true, so until a button or the rate menu item writes false, the
        // first back press shows the rate dialog.
        booleanRateApp = prefs.getBoolean("brateapp", true);
        booleanLater = prefs.getBoolean("blater",true);
        // Fetching by the same name and mode gives the same preferences as prefs, so values
        // committed here are what the next onCreate reads.
        editor = getSharedPreferences("MyPrefsFile",MODE_PRIVATE).edit();

        init();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        //banner ad
        mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd on the layout's view fetches the banner
        // shown on screen.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Of these callbacks only onAdLoaded does any work; the others are left empty.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                showbannerad();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });

    }

    private void showbannerad()
    {
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.adUnitid));
    }

    /**
     * Public and called from onCreate once setContentView has inflated lv_situation. Binds the
     * list from getCategories through MainListAdapter, then installs the listener that turns a
     * tapped position into an activity launch.
     */
    public void init(){
        // Entries are in display order; index 0 is the greeting category and index 26 the ministry
        // category.
        ArrayList<ObjectVo> categories = getCategories();
        // initialize a list view
        ListView simpleListView = findViewById(R.id.lv_situation);
        // Create a MainListAdapter and pass the array as an argument
        MainListAdapter myCustomAdapter = new MainListAdapter(MainListActivity.this, categories);
        // Assign adapter to ListView
        simpleListView.setAdapter(myCustomAdapter);

        //on click list event
        simpleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i must match the i-th entry built in getCategories. Adding, removing
                // or reordering a category needs the same change in both places. Positions past 26
                // open nothing.
                if(i == 0){
                    // The application context only serves as the package context for the Intent;
                    // startActivity is called on this activity. Since i has one value, at most one
                    // branch matches per tap.
                    Intent intent = new Intent(getApplicationContext(), GreetingActivity.class);
                    startActivity(intent);
                }
                if(i == 1){
                    Intent intent = new Intent(getApplicationContext(), GeneralConversationActivity.class);
                    startActivity(intent);
                }
                if(i == 2){
                    Intent intent = new Intent(getApplicationContext(), FoodActivity.class);
                    startActivity(intent);
                }
                if(i == 3){
                    Intent intent = new Intent(getApplicationContext(), DrinkActivity.class);
                    startActivity(intent);
                }
                if(i == 4){
                    Intent intent = new Intent(getApplicationContext(), FruitActivity.class);
                    startActivity(intent);
                }
                if(i == 5){
                    Intent intent = new Intent(getApplicationContext(), VegetableActivity.class);
                    startActivity(intent);
                }
                if(i == 6){
                    Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                    startActivity(intent);
                }
                if(i == 7){
                    Intent intent = new Intent(getApplicationContext(), RestuarantActivity.class);
                    startActivity(intent);
                }
                if(i == 8){
                    Intent intent = new Intent(getApplicationContext(), FamilyActivity.class);
                    startActivity(intent);
                }
                if(i == 9){
                    Intent intent = new Intent(getApplicationContext(), QuestionActivity.class);
                    startActivity(intent);
                }
                if(i == 10){
                    Intent intent = new Intent(getApplicationContext(), PlaceActivity.class);
                    startActivity(intent);
                }
                if(i == 11){
                    Intent intent = new Intent(getApplicationContext(), TimeActivity.class);
                    startActivity(intent);
                }
                if(i == 12){
                    Intent intent = new Intent(getApplicationContext(), NumberActivity.class);
                    startActivity(intent);
                }
                if(i == 13){
                    Intent intent = new Intent(getApplicationContext(), DayofWeekActivity.class);
                    startActivity(intent);
                }
                if(i == 14){
                    Intent intent = new Intent(getApplicationContext(), MonthActivity.class);
                    startActivity(intent);
                }
                if(i == 15){
                    Intent intent = new Intent(getApplicationContext(), DateTimeActivity.class);
                    startActivity(intent);
                }
                if(i == 16){
                    Intent intent = new Intent(getApplicationContext(), SeasonAndWeatherActivity.class);
                    startActivity(intent);
                }
                if(i == 17){
                    Intent intent = new Intent(getApplicationContext(), PleaseDoActivity.class);
                    startActivity(intent);
                }
                if(i == 18){
                    Intent intent = new Intent(getApplicationContext(), ColorActivity.class);
                    startActivity(intent);
                }
                if(i == 19){
                    Intent intent = new Intent(getApplicationContext(), WorkActivity.class);
                    startActivity(intent);
                }
                if(i == 20){
                    Intent intent = new Intent(getApplicationContext(), DiseaseActivity.class);
                    startActivity(intent);
                }
                if(i == 21){
                    Intent intent = new Intent(getApplicationContext(), HospitalActivity.class);
                    startActivity(intent);
                }
                if(i == 22){
                    Intent intent = new Intent(getApplicationContext(), DentistActivity.class);
                    startActivity(intent);
                }
                if(i == 23){
                    Intent intent = new Intent(getApplicationContext(), BodyActivity.class);
                    startActivity(intent);
                }
                if(i == 24){
                    Intent intent = new Intent(getApplicationContext(), NewFriendActivity.class);
                    startActivity(intent);
                }
                if(i == 25){
                    Intent intent = new Intent(getApplicationContext(), NameofCountryActivity.class);
                    startActivity(intent);
                }
                if(i == 26){
                    Intent intent = new Intent(getApplicationContext(), MinistryActivity.class);
                    startActivity(intent);
                }


            }
        });



    }

    //the categories of the list
    private ArrayList<ObjectVo> getCategories() {
        // Builds one entry per category, 27 in all, in the same order the click listener expects.
        ArrayList<ObjectVo> results = new ArrayList<ObjectVo>();

        ObjectVo val = new ObjectVo();
        val.setName(getString(R.string.greeting_title));
        // Image numbers start at 1 while list positions start at 0, so the entry at position i has
        // image number i + 1; for example position 26, the ministry entry, carries image number
        // 27.
        val.setImageNumber(1);
        results.add(val);

        ObjectVo val2 = new ObjectVo();
        val2.setName(getString(R.string.general_title));
        val2.setImageNumber(2);
        results.add(val2);

        ObjectVo val3 = new ObjectVo();
        val3.setName(getString(R.string.food_title));
        val3.setImageNumber(3);
        results.add(val3);

        ObjectVo val4 = new ObjectVo();
        val4.setName(getString(R.string.drink_title));
        val4.setImageNumber(4);
        results.add(val4);

        ObjectVo val5 = new ObjectVo();
        val5.setName(getString(R.string.fruit_title));
        val5.setImageNumber(5);
        results.add(val5);

        ObjectVo val6 = new ObjectVo();
        val6.setName(getString(R.string.vegetable_title));
        val6.setImageNumber(6);
        results.add(val6);

        ObjectVo val7 = new ObjectVo();
        val7.setName(getString(R.string.buy_title));
        val7.setImageNumber(7);
        results.add(val7);

        ObjectVo val8 = new ObjectVo();
        val8.setName(getString(R.string.restuarant_title));
        val8.setImageNumber(8);
        results.add(val8);

        ObjectVo val9 = new ObjectVo();
        val9.setName(getString(R.string.family_title));
        val9.setImageNumber(9);
        results.add(val9);

        ObjectVo val10 = new ObjectVo();
        val10.setName(getString(R.string.what_is_this_title));
        val10.setImageNumber(10);
        results.add(val10);

        ObjectVo val11 = new ObjectVo();
        val11.setName(getString(R.string.place_title));
        val11.setImageNumber(11);
        results.add(val11);

        ObjectVo val12 = new ObjectVo();
        val12.setName(getString(R.string.time_title));
        val12.setImageNumber(12);
        results.add(val12);

        ObjectVo val13 = new ObjectVo();
        val13.setName(getString(R.string.number_title));
        val13.setImageNumber(13);
        results.add(val13);

        ObjectVo val14 = new ObjectVo();
        val14.setName(getString(R.string.day_title));
        val14.setImageNumber(14);
        results.add(val14);

        ObjectVo val15 = new ObjectVo();
        val15.setName(getString(R.string.month_title));
        val15.setImageNumber(15);
        results.add(val15);

        ObjectVo val16 = new ObjectVo();
        val16.setName(getString(R.string.datetime_title));
        val16.setImageNumber(16);
        results.add(val16);

        ObjectVo val17 = new ObjectVo();
        val17.setName(getString(R.string.season_and_weather_title));
        val17.setImageNumber(17);
        results.add(val17);

        ObjectVo val18 = new ObjectVo();
        val18.setName(getString(R.string.pleasedo_title));
        val18.setImageNumber(18);
        results.add(val18);

        ObjectVo val19 = new ObjectVo();
        val19.setName(getString(R.string.color_title));
        val19.setImageNumber(19);
        results.add(val19);

        ObjectVo val20 = new ObjectVo();
        val20.setName(getString(R.string.work_title));
        val20.setImageNumber(20);
        results.add(val20);

        ObjectVo val21 = new ObjectVo();
        val21.setName(getString(R.string.nameofdisease_title));
        val21.setImageNumber(21);
        results.add(val21);

        ObjectVo val22 = new ObjectVo();
        val22.setName(getString(R.string.hospital_title));
        val22.setImageNumber(22);
        results.add(val22);

        ObjectVo val23 = new ObjectVo();
        val23.setName(getString(R.string.dentist_title));
        val23.setImageNumber(23);
        results.add(val23);

        ObjectVo val24 = new ObjectVo();
        val24.setName(getString(R.string.body_title));
        val24.setImageNumber(24);
        results.add(val24);

        ObjectVo val25 = new ObjectVo();
        val25.setName(getString(R.string.newfriend_title));
        val25.setImageNumber(25);
        results.add(val25);

        ObjectVo val26 = new ObjectVo();
        val26.setName(getString(R.string.nameofcountry_title));
        val26.setImageNumber(26);
        results.add(val26);

        ObjectVo val27 = new ObjectVo();
        val27.setName(getString(R.string.ministry_title));
        val27.setImageNumber(27);
        results.add(val27);

        // The list always holds 27 items, positions 0 to 26, which matches the last branch of the
        // click listener.
        return results;

    }

    /**
     * Inflates menu_main and then configures its search item; returning true at the end makes the
     * menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        //search view
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            // The branch is taken on devices at API level 11 or above; below that only a toast is
            // shown and the menu is still returned.
            SearchManager searchManager =(SearchManager)getSystemService(Context.SEARCH_SERVICE);
            // menu_main must contain an item with id action_search whose action view is the
            // androidx SearchView imported here, since the result is cast to that class.
            SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

            // Searchable info is looked up by this activity's own component name, so the search
            // settings come from this activity's manifest entry.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        }else
        {
            // Any exception from the toast is caught and printed so menu creation still completes.
            try {
                Toast.makeText(getApplicationContext(), "Your Device version not support SearchView!" , Toast.LENGTH_SHORT).show();

            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Handles the favorite and rate items directly; any other id, such as the home button, falls
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Opens FavoriteList; returning true marks the click as consumed.
        if (id == R.id.action_favorite) {
            Intent intent = new Intent(getApplicationContext(), FavoriteList.class);
            startActivity(intent);

            return true;
        }

        if(id == R.id.action_rate){
            // commit writes synchronously, so "brateapp" is stored as false before the store page
            // opens. The in-memory booleanRateApp is not updated, so the rate dialog can still
            // appear on back press in this same instance.
            editor.putBoolean("brateapp", false);
            editor.commit();

            // Builds the store details link from the fixed package id and opens it with
            // ACTION_VIEW.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.valvirel.khmerjapanbeginner" );
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no installed app can handle the link, the exception is caught and a long toast is
            // shown instead of a crash.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "Couldn't launch the market", Toast.LENGTH_LONG).show();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Only the back key is intercepted; every other key goes to the superclass at the end.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is handled in two steps. The first press shows either the rate dialog or an exit
        // toast and sets exitPromptShown. The next press finishes the activity. Returning true stops
        // the system from closing the activity on the first press.
        if(keyCode == KeyEvent.KEYCODE_BACK){

            // Second press: the prompt has already been shown, so the activity finishes and the
            // key is consumed.
            if (exitPromptShown) {
                exitApp();
                return true;
            }

            // Worked case: on a fresh install both flags are true, so the dialog is shown. After
            // Later, "blater" is stored as false and the activity finishes; on the next launch the
            // flag is read as false, so the first back press shows the exit toast instead. Rate
            // has the same effect through "brateapp".
            if(booleanRateApp && booleanLater ){
                ratedialog();

            }else {
                // The typeface is loaded from assets on each press; createFromAsset throws if
                // DroidSans.ttf is not in the assets folder.
                Typeface face = Typeface.createFromAsset(getAssets(), "DroidSans.ttf");
                SpannableString exit = new SpannableString(new KhmerRender().renderKhmer(getString(R.string.exit_app)));
                // The span runs from 0 to the string's length, so the whole toast text uses that
                // face.
                exit.setSpan(new TypefaceSpanToast(face), 0, exit.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Toast.makeText(this, exit, Toast.LENGTH_SHORT).show();

            }

            // Set after either branch, including when the dialog was shown, so if the dialog is
            // dismissed without a button, the next back press exits.
            exitPromptShown = true;
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //exit from the app
    private void exitApp(){
        // finish closes only this activity; any other activities in the task stay on the back
        // stack.
        this.finish();
    }

    //rate app
    private void ratedialog(){
        //khmer
        Typeface face = Typeface.createFromAsset(getAssets(), "DroidSans.ttf");
        // Title and message each go through KhmerRender and get the same asset typeface span as
        // the exit toast.
        SpannableString rate_title = new SpannableString(new KhmerRender().renderKhmer(getString(R.string.rating_title)));
        rate_title.setSpan(new TypefaceSpanToast(face), 0, rate_title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString rate_description = new SpannableString(new KhmerRender().renderKhmer(getString(R.string.rating_des)));
        rate_description.setSpan(new TypefaceSpanToast(face), 0, rate_description.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The builder is stored in the field but only used inside this method.
        alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(rate_title);
        alertDialog.setMessage(rate_description);

        // Rate does the same write and store launch as the rate menu item. The dialog closes after
        // the click while the activity stays open, and since exitPromptShown is already true, the
        // next back press exits.
        alertDialog.setPositiveButton("Rate", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which)
            {
                editor.putBoolean("brateapp", false);
                editor.commit();

                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.valvirel.khmerjapanbeginner" );
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Couldn't launch the market", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Later stores "blater" as false and finishes at once, so choosing it exits without a
        // second back press.
        alertDialog.setNegativeButton("Later", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                editor.putBoolean("blater", false);
                editor.commit();
                finish();
            }
        });
        // show builds and displays the dialog and returns without waiting for a choice; onKeyDown
        // then sets exitPromptShown and consumes the key.
        alertDialog.show();
    }

}
