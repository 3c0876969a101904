/*
 * Binds a given list of Product phrases, such as search results, to item_category rows. Each row
 * shows the Japanese, the Khmer and two romanized texts, a sound area that speaks the Japanese
 * through TextToSpeech and a heart button for favorites. The adapter never changes the list.
 * Favorite changes go only to SharedPreference, and each getView asks storage again whether its
 * phrase is a favorite, so the heart is right even on recycled rows.
 */
package com.valvirel.khmerjapanbeginner.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvirel.khmerjapanbeginner.R;
import com.valvirel.khmerjapanbeginner.favorite.SharedPreference;
import com.valvirel.khmerjapanbeginner.model.Product;
import com.valvirel.khmerjapanbeginner.objects.MyTextViewItem;

import java.util.List;
import java.util.Locale;

public class ListProductAdapter extends BaseAdapter {

    //declare global variables for constructor fn
    private Context mContext;
    /**
     * Kept as the reference it was given. getCount, getItem, getItemId and the click handlers all
     * read from it.
     */
    private List<Product> mProductList;
    SharedPreference sharedPreference;
    private TextToSpeech tts;

    public ListProductAdapter(Context context, List<Product> productList) {
        this.mContext = context;
        this.mProductList = productList;
        sharedPreference = new SharedPreference();
        // Created with no init listener, so nothing here waits for the engine to be ready before
        // the first speak call.
        tts = new TextToSpeech(context, null);
    }

    @Override
    public int getCount() {
        return mProductList.size();
    }

    @Override
    public Object getItem(int i) {
        return mProductList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are the phrase's own id rather than its position.
        return mProductList.get(i).getId();
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        final ViewHolder holder;
        final Product product = (Product) getItem(position);

        // New rows are inflated and looked up once. Recycled rows reuse the ViewHolder stored in
        // their tag.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.item_category, null);

            holder = new ViewHolder();
            holder.tvJapan  = v.findViewById(R.id.tv_japan);
            holder.tvKhmer  = v.findViewById(R.id.tv_khmer);
            holder.tvRomankEnglish = v.findViewById(R.id.tv_romankenglish);
            holder.tvRomankKhmer   = v.findViewById(R.id.tv_romankkhmer);
            holder.RelativeLayoutSound = v.findViewById(R.id.relativesound);
            holder.btnFavorite = v.findViewById(R.id.btn_add_favorite);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        holder.tvJapan.setText(mProductList.get(position).getJapan());
        holder.tvKhmer.setText(mProductList.get(position).getKhmer());
        holder.tvRomankEnglish.setText(mProductList.get(position).getRomankenglish());
        holder.tvRomankKhmer.setText(mProductList.get(position).getRomankkhmer());

        // Set again on every bind because a recycled row now shows a different position.
        // QUEUE_FLUSH stops any phrase still being spoken.
        holder.RelativeLayoutSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tts.setLanguage(Locale.JAPANESE);
                tts.speak(mProductList.get(position).getJapan(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // The tag mirrors the icon, red for a stored favorite and grey otherwise, and the click
        // handler reads only the tag.
        if (checkFavoriteItem(product)) {
            holder.btnFavorite.setImageResource(R.drawable.ic_fav);
            holder.btnFavorite.setTag("red");
        } else {
            holder.btnFavorite.setImageResource(R.drawable.ic_fav_press);
            holder.btnFavorite.setTag("grey");
        }

        holder.btnFavorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A toggle here leaves the row in place. It only flips the stored state, the tag
                // and the icon.
                if (holder.btnFavorite.getTag().toString().equalsIgnoreCase("grey")) {
                    sharedPreference.addFavorite(mContext, mProductList.get(position));
                    holder.btnFavorite.setTag("red");
                    holder.btnFavorite.setImageResource(R.drawable.ic_fav);
                } else {
                    sharedPreference.removeFavorite(mContext, mProductList.get(position));
                    holder.btnFavorite.setTag("grey");
                    holder.btnFavorite.setImageResource(R.drawable.ic_fav_press);
                }
            }
        });

        return v;
    }

    /**
     * Reads the whole favorites list from storage on every call and scans it with Product.equals,
     * once per bound row. A null list counts as not favorite.
     */
    public boolean checkFavoriteItem(Product checkProduct) {
        boolean check = false;
        List<Product> favorites = sharedPreference.getFavorites(mContext);
        if (favorites != null) {
            for (Product product : favorites) {
                if (product.equals(checkProduct)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Caches one row's view lookups so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tvJapan;
        MyTextViewItem tvKhmer;
        TextView tvRomankEnglish;
        MyTextViewItem tvRomankKhmer;
        ImageView btnFavorite;
        RelativeLayout RelativeLayoutSound;


    }
}
