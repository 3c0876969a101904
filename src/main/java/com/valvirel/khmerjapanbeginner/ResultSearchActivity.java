package com.valvirel.khmerjapanbeginner;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.valvirel.khmerjapanbeginner.adapter.ListProductAdapter;
import com.valvirel.khmerjapanbeginner.database.SearchDatabaseHelper;
import com.valvirel.khmerjapanbeginner.model.Product;
import com.valvirel.khmerjapanbeginner.objects.KhmerRender;
import com.valvirel.khmerjapanbeginner.objects.MyTextView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Lists the rows that match a search query, using the same activity_main layout as the main list.
 */
public class ResultSearchActivity extends AppCompatActivity {

    private SearchDatabaseHelper mDBHelper;
    private ListProductAdapter adapter;
    private MyTextView customTitle;
    private List<Product> mProductList;
    private ListView lvProduct;
    private String searchQuery;
    /**
     * The action bar's title. The category screens and the favorites set their own.
     */
    protected int titleId = R.string.search_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setupActionBar();

        // This must run before getListProduct at the end of onCreate, because it sets
        // searchQuery. If the intent is not ACTION_SEARCH, searchQuery stays null and null is
        // passed to getListProduct.
        handleIntent(getIntent());

        lvProduct = findViewById(R.id.listview_product);
        mDBHelper = new SearchDatabaseHelper(this);

        // The asset copy runs only when no "japankhmer" file exists yet. The helper opens the
        // database first, and copyDatabase then writes the asset over that same file, because
        // FileOutputStream truncates an existing file.
        if (!getApplicationContext().getDatabasePath("japankhmer").exists()) {
            mDBHelper.getReadableDatabase();
            if (!copyDatabase(this)) {
                Toast.makeText(this, "Loading data error", Toast.LENGTH_SHORT).show();
                // On copy failure no adapter is set, so the list stays empty and the ad setup is
                // skipped.
                return;
            }
        }

        lvProduct.setAdapter(getAdapter(mDBHelper));

        showBannerAd();
    }

    /**
     * The rows to list: here the phrases that match the query. The category screens and the
     * favorites list their own.
     */
    protected ListAdapter getAdapter(SearchDatabaseHelper mDBHelper) {
        mProductList = mDBHelper.getListProduct(searchQuery);
        adapter = new ListProductAdapter(this, mProductList);
        return adapter;
    }

    private void setupActionBar() {
       getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_pink));
       getSupportActionBar().setDisplayUseLogoEnabled(true);
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       getSupportActionBar().setDisplayShowTitleEnabled(false);
       getSupportActionBar().setDisplayShowHomeEnabled(true);
       getSupportActionBar().setDisplayShowCustomEnabled(true);
       customTitle = (MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);
       // The title goes through renderKhmer before display, as the category names do in
       // MainListAdapter.
       customTitle.setText(new KhmerRender().renderKhmer(getString(titleId)));
       getSupportActionBar().setCustomView(customTitle);
    }

    private void showBannerAd() {
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.adUnitid));
    }

    private void handleIntent(Intent intent) {
        if(Intent.ACTION_SEARCH.equals(intent.getAction())) {
            searchQuery = intent.getStringExtra(SearchManager.QUERY);
        }
    }

    // copies the bundled database from the assets into the app's database directory
    private boolean copyDatabase(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("japankhmer");
            // This path must name the same file as getDatabasePath("japankhmer") in onCreate.
            String outFileName = context.getDatabasePath("japankhmer").getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at end of stream. The asset is copied in chunks of up to 1024 bytes,
            // and only the bytes actually read are written.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            Log.w("ResultSearchActivity", "DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        switch (id) {
            // The Up arrow behaves exactly like the Back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
