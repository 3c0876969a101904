/*
 * Binds the category list to item_main_view rows. Each row has the category name passed through
 * KhmerRender and an icon picked from a fixed drawable table by the item's image number. The list
 * is kept as given, and the row ids are plain positions.
 */
package com.valvirel.khmerjapanbeginner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvirel.khmerjapanbeginner.R;
import com.valvirel.khmerjapanbeginner.model.ObjectVo;
import com.valvirel.khmerjapanbeginner.objects.KhmerRender;
import com.valvirel.khmerjapanbeginner.objects.MyTextView;

import java.util.ArrayList;

public class MainListAdapter extends BaseAdapter{

    private LayoutInflater l_Inflater;
    private ArrayList<ObjectVo> itemDetailsArrayList;
    /**
     * Holds 27 icons in order. Image number n selects entry n - 1, so 1 gives greeting and 27
     * gives ministry, and a number outside 1 to 27 throws ArrayIndexOutOfBoundsException.
     */
    private Integer[] imgid = {
            R.drawable.greeting, R.drawable.general_conversation, R.drawable.food, R.drawable.drink, R.drawable.fruit,
            R.drawable.vegatable, R.drawable.buy, R.drawable.rastuarant,
            R.drawable.family, R.drawable.question, R.drawable.place,R.drawable.clock,R.drawable.number,
            R.drawable.day,R.drawable.month,R.drawable.datetime,R.drawable.climate,R.drawable.suggestion,
            R.drawable.color,R.drawable.work,R.drawable.disease,R.drawable.hospital,R.drawable.dentist,
            R.drawable.body,R.drawable.newfriend,R.drawable.country,R.drawable.ministry
    };

    public MainListAdapter(Context context, ArrayList<ObjectVo> results){
        itemDetailsArrayList = results;
        l_Inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return itemDetailsArrayList.size();
    }

    @Override
    public Object getItem(int position) {

        return itemDetailsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Inflation and the two lookups happen only for new rows. Recycled rows reuse the holder
        // kept in their tag.
        if (convertView == null) {
            convertView = l_Inflater.inflate(R.layout.item_main_view, null);
            holder = new ViewHolder();
            holder.txt_itemName = convertView.findViewById(R.id.name);
            holder.itemImage = convertView.findViewById(R.id.photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A new KhmerRender is made for every bound row. The MyTextView shows the rendered string,
        // not the raw name.
        KhmerRender r = new KhmerRender();
        holder.txt_itemName.setText(r.renderKhmer(itemDetailsArrayList.get(position).getName()));
        // image numbers are 1-based
        holder.itemImage.setImageResource(imgid[itemDetailsArrayList.get(position).getImageNumber() - 1]);

        return convertView;
    }

    /**
     * Static, so the holders keep no reference to the adapter.
     */
    static class ViewHolder {
        MyTextView txt_itemName;
        ImageView itemImage;

    }
}
