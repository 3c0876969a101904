/*
 * Binds the stored favorite phrases to item_category rows. Each row shows the Japanese, the Khmer
 * and two romanized texts, a sound area that speaks the Japanese and a heart button that toggles
 * the favorite. The rows come from SharedPreference.getFavorites, read once in the constructor. On
 * every getView the heart's red or grey state is checked again against storage. A tap on the heart
 * writes the change through SharedPreference, then removes the row from the in-memory list and
 * redraws.
 */
package com.valvirel.khmerjapanbeginner.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvirel.khmerjapanbeginner.R;
import com.valvirel.khmerjapanbeginner.favorite.SharedPreference;
import com.valvirel.khmerjapanbeginner.model.Product;
import com.valvirel.khmerjapanbeginner.objects.MyTextViewItem;

import java.util.List;
import java.util.Locale;

public class FavoriteListAdapter extends ArrayAdapter<Product> {
    /**
     * The list the rows are drawn from. getCount, getItem and the click handlers all index into
     * it, so removing an entry shrinks the view after notifyDataSetChanged.
     */
    List<Product> khmerfavorite;
    private Context context;
    SharedPreference sharedPreference;
    private TextToSpeech tts;

    public FavoriteListAdapter(Context context, List<Product> data) {
        super(context, R.layout.item_category, data);
        this.context = context;
        this.khmerfavorite = data;
        sharedPreference = new SharedPreference();
        // The passed list goes only to ArrayAdapter's constructor. This line replaces the field
        // with the favorites read from storage, and that list is the one shown.
        khmerfavorite = sharedPreference.getFavorites(context);
        // Created with a null listener, so nothing here waits for the engine to finish starting
        // before the first speak call.
        tts = new TextToSpeech(context, null);
    }

    @Override
    public int getCount() {
        return khmerfavorite.size();
    }

    @Override
    public Product getItem(int position) {
        return khmerfavorite.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        final Product khmerVo = getItem(position);

        // A recycled view already carries its ViewHolder in its tag, so the findViewById lookups
        // run only when a row is first inflated.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_category, null);
            holder = new ViewHolder();

            holder.tvJapan = view.findViewById(R.id.tv_japan);
            holder.tvKhmer = view.findViewById(R.id.tv_khmer);
            holder.tvRomankEnglish = view.findViewById(R.id.tv_romankenglish);
            holder.tvRomankKhmer = view.findViewById(R.id.tv_romankkhmer);
            holder.RelativeLayoutSound = view.findViewById(R.id.relativesound);
            holder.btnFavorite = view.findViewById(R.id.btn_add_favorite);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvJapan.setText(khmerfavorite.get(position).getJapan());
        holder.tvKhmer.setText(khmerfavorite.get(position).getKhmer());
        holder.tvRomankEnglish.setText(khmerfavorite.get(position).getRomankenglish());
        holder.tvRomankKhmer.setText(khmerfavorite.get(position).getRomankkhmer());

        // The listeners are set again on every bind because a recycled row moves to a new
        // position. The final position captured here is the one the row now shows.
        holder.RelativeLayoutSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QUEUE_FLUSH cuts off any phrase still being spoken, so a tap on another row
                // starts that phrase at once.
                tts.setLanguage(Locale.JAPANESE);
                tts.speak(khmerfavorite.get(position).getJapan(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // The tag mirrors the icon: red for a stored favorite, grey otherwise. The click handler
        // decides from the tag alone.
        if (checkFavoriteItem(khmerVo)) {
            holder.btnFavorite.setImageResource(R.drawable.ic_fav);
            holder.btnFavorite.setTag("red");
        } else {
            holder.btnFavorite.setImageResource(R.drawable.ic_fav_press);
            holder.btnFavorite.setTag("grey");
        }

        holder.btnFavorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // A grey heart adds the phrase to storage and turns red. A red heart removes the
                // phrase and turns grey.
                if (holder.btnFavorite.getTag().toString().equalsIgnoreCase("grey")) {
                    sharedPreference.addFavorite(context, khmerfavorite.get(position));
                    holder.btnFavorite.setTag("red");
                    holder.btnFavorite.setImageResource(R.drawable.ic_fav);

                    khmerfavorite.remove(khmerVo);
                    notifyDataSetChanged();
                } else {
                    // After the phrase leaves storage, it is also removed from this list by
                    // Product equality, so its row disappears on the redraw.
                    sharedPreference.removeFavorite(context, khmerfavorite.get(position));
                    holder.btnFavorite.setTag("grey");
                    holder.btnFavorite.setImageResource(R.drawable.ic_fav_press);

                    khmerfavorite.remove(khmerVo);
                    notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    /**
     * Reads the whole favorites list from storage on each call and scans it with Product.equals.
     * Every bound row therefore costs one read and a linear scan. A null list counts as not
     * favorite.
     */
    public boolean checkFavoriteItem(Product checkProduct) {
        boolean check = false;
        List<Product> favorites = sharedPreference.getFavorites(context);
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
     * Holds the view lookups for one row so that recycled rows skip findViewById.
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
