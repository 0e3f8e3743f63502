/*
 * A vertical RecyclerView that creates its own KeymapAdapter, so a layout can declare it and
 * callers can reach the adapter's items directly.
 */
package com.telvovia.stbemu.keymap;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.KeymapAdapter;

public class KeyMapListView extends RecyclerView {
    public KeyMapListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setLayoutManager(new LinearLayoutManager(VERTICAL, false));
        setAdapter(new KeymapAdapter());
    }

    /**
     * Narrows the return type with a cast, which holds as long as no other adapter is set on this
     * view.
     */
    @Override
    public KeymapAdapter getAdapter() {
        return (KeymapAdapter) super.getAdapter();
    }
}
