/*
 * Turns rows of the phrase table into Product lists, found either by text or by category number.
 * Both public methods go through query, which opens the database file by its path, reads the
 * matching rows in id order and closes everything before returning the list. The SQLiteOpenHelper
 * hooks create nothing, so the file must already hold the phrase table before the first query.
 */
package com.valvirel.khmerjapanbeginner.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valvirel.khmerjapanbeginner.model.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * The phrases of the database "japankhmer", which the screens copy from the assets on first use.
 */
public class SearchDatabaseHelper extends SQLiteOpenHelper {
    private static final String DBNAME = "japankhmer";
    /**
     * Read by index in query: 0 is the int id, and 1 to 4 are the texts in the order of Product's
     * constructor.
     */
    private static final String[] COLUMNS = {"id", "japan", "khmer", "romankenglish", "romankkhmer"};
    private final Context mContext;

    public SearchDatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // the table comes with the copied asset
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The phrases whose Japanese, Khmer or either reading contains the query.
     */
    public List<Product> getListProduct(String query) {
        // A query of KONBAN becomes %KONBAN%, which matches anywhere in any of the four columns.
        // SQLite's LIKE ignores ASCII case, and a null query becomes the text %null%.
        String like = "%" + query + "%";
        return query("japan LIKE ? OR khmer LIKE ? OR romankenglish LIKE ? OR romankkhmer LIKE ?",
                like, like, like, like);
    }

    /**
     * The phrases of one category, numbered 1 to 27 in the order of the main list.
     */
    public List<Product> getListProduct(int category) {
        // A number with no rows gives an empty list, not an error.
        return query("category = ?", String.valueOf(category));
    }

    private List<Product> query(String selection, String... args) {
        // Opened afresh: a connection opened before the asset was copied over the file does not
        // see its table.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DBNAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.query("phrase", COLUMNS, selection, args, null, null, "id");
        List<Product> products = new ArrayList<Product>();
        while (cursor.moveToNext()) {
            products.add(new Product(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        db.close();
        return products;
    }
}
