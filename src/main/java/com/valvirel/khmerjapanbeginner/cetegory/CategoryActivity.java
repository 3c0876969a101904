/*
 * Base of the category screens: a subclass only passes its category number and its title string
 * id. getAdapter then builds the list from that category's rows, ordered by id, on every call.
 */
package com.valvirel.khmerjapanbeginner.cetegory;

import android.widget.ListAdapter;

import com.valvirel.khmerjapanbeginner.ResultSearchActivity;
import com.valvirel.khmerjapanbeginner.adapter.ListProductAdapter;
import com.valvirel.khmerjapanbeginner.database.SearchDatabaseHelper;

/**
 * The screen of one category of the main list: its phrases, under its title, on the search
 * screen's layout and action bar.
 */
public abstract class CategoryActivity extends ResultSearchActivity {
    /**
     * Fixed per subclass; a number with no rows gives an empty list.
     */
    private final int category;

    protected CategoryActivity(int category, int title) {
        this.category = category;
        titleId = title;
    }

    @Override
    protected ListAdapter getAdapter(SearchDatabaseHelper helper) {
        return new ListProductAdapter(this, helper.getListProduct(category));
    }
}
