package com.telnofen.matchword;

import android.content.Context;
import android.widget.ArrayAdapter;

// The grid's adapter: cell position shows the letter web[position]
public class WordAdapter extends ArrayAdapter<String> {

    public WordAdapter(Context context, String[] web) {
        super(context, android.R.layout.simple_list_item_1, web);
    }
}
