/*
 * Every change reads the whole favorites list, edits it and writes the whole list back under one
 * key. The stored JSON is therefore always the complete list.
 */
package com.valvirel.khmerjapanbeginner.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.valvirel.khmerjapanbeginner.model.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the favorite phrases as one JSON list in SharedPreferences.
 */
public class SharedPreference {

    private static final String PREFS_NAME = "PRODUCT_APP";
    private static final String FAVORITES = "Product_Favorite";

    private void saveFavorites(Context context, List<Product> favorites) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FAVORITES, new Gson().toJson(favorites));
        // commit writes before returning, so a getFavorites call made right after sees the change.
        editor.commit();
    }

    public void addFavorite(Context context, Product product) {
        List<Product> favorites = getFavorites(context);
        if (favorites == null) {
            favorites = new ArrayList<Product>();
        }
        // The same phrase added twice is stored twice; nothing checks for it first.
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Product product) {
        List<Product> favorites = getFavorites(context);
        if (favorites != null) {
            // Uses Product.equals, so this drops the first entry with the same id, whatever its
            // texts.
            favorites.remove(product);
            saveFavorites(context, favorites);
        }
    }

    /**
     * Returns null while no favorite was ever saved.
     */
    public List<Product> getFavorites(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FAVORITES, null);
        if (json == null) {
            return null;
        }
        // Arrays.asList is fixed in size, so the copy into an ArrayList lets addFavorite and
        // removeFavorite change the list.
        return new ArrayList<Product>(Arrays.asList(new Gson().fromJson(json, Product[].class)));
    }
}
