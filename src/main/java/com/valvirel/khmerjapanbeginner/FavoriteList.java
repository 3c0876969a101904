/*
 * Shows the saved favorites in the inherited search screen's list, reading them from
 * SharedPreference each time an adapter is asked for.
 */
package com.valvirel.khmerjapanbeginner;

import android.widget.ListAdapter;
import android.widget.Toast;

import com.valvirel.khmerjapanbeginner.adapter.FavoriteListAdapter;
import com.valvirel.khmerjapanbeginner.database.SearchDatabaseHelper;
import com.valvirel.khmerjapanbeginner.favorite.SharedPreference;
import com.valvirel.khmerjapanbeginner.model.Product;

import java.util.List;

/**
 * Lists the saved favorites on the search screen's layout and action bar. Tapping a heart drops
 * the row and the favorite.
 */
public class FavoriteList extends ResultSearchActivity {

    public FavoriteList() {
        titleId = R.string.favorite_title;
    }

    @Override
    protected ListAdapter getAdapter(SearchDatabaseHelper mDBHelper) {
        List<Product> favorites = new SharedPreference().getFavorites(this);
        // getFavorites gives null before any save and an empty list after the last removal; both
        // cases show the long empty toast.
        if (favorites == null || favorites.isEmpty()) {
            Toast.makeText(this, getString(R.string.favorite_empty), Toast.LENGTH_LONG).show();
            return null;
        }
        return new FavoriteListAdapter(this, favorites);
    }
}
