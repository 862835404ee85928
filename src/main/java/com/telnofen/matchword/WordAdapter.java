package com.telnofen.matchword;

import android.content.Context;
import android.widget.ArrayAdapter;

// The grid's adapter: cell position shows the letter letters[position]
public class WordAdapter extends ArrayAdapter<String> {

    public WordAdapter(Context context, String[] letters) {
        super(context, android.R.layout.simple_list_item_1, letters);
    }
}
