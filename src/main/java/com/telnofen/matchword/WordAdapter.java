package com.telnofen.matchword;

import android.content.Context;
import android.widget.ArrayAdapter;

// The grid's adapter: each cell shows the letter at its position in letters
public class WordAdapter extends ArrayAdapter<String> {

    public WordAdapter(Context context, String[] letters) {
        // simple_list_item_1 holds one TextView, which shows the letter string.
        super(context, android.R.layout.simple_list_item_1, letters);
    }
}
