/*
 * Lists the key mappings of every stored remote control. A switch adds the default keys, and a
 * button opens NewKeymapActivity to add a mapping. The list is rebuilt from the database in
 * onResume and whenever the switch changes, so returning from the editor shows its changes.
 */
package com.telvovia.stbemu.keymap;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.operator.ObjFlatMap;
import com.annimon.stream.operator.ObjMap;
import com.iptvlocal.stbnew.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.BaseActivity;
import unnamed.KeyEntry;
import unnamed.KeymapActivityBinding;
import unnamed.KeymapAdapter;
import unnamed.KeymapItem;
import unnamed.RemoteControl;

public class KeymapActivity extends BaseActivity {

    public KeymapActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (KeymapActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_keymap);
        setTitle(R.string.keymap_activity_title);
        ActivityUtils.initActivity(this);

        binding.showDefaultKeys.setOnCheckedChangeListener(
                (buttonView, isChecked) -> refreshKeymapList(isChecked));

        binding.addKeyButton.setOnClickListener(
                v -> startActivity(new Intent(KeymapActivity.this, NewKeymapActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here covers both the first display and the return from the editor screen.
        refreshKeymapList(binding.showDefaultKeys.isChecked());
    }

    /**
     * Loads all remote controls and asks the adapter for each control's keys, with or without
     * defaults. It flattens those lists in control order and converts each key to a list item. For
     * example, controls with 3 and 2 keys give 5 items, with the first control's 3 first. The item
     * list is cleared and refilled while its lock is held, so code that synchronizes on it never
     * sees a half-built list.
     */
    public final void refreshKeymapList(boolean showDefault) {
        KeymapAdapter adapter = binding.keymapList.getAdapter();
        List rcList = adapter.databaseManager.loadAll(RemoteControl.class);
        synchronized (adapter.items) {
            adapter.items.clear();
            List items = adapter.items;
            // Keys of every remote control, flattened and converted to list items
            Stream rcStream = Stream.of(rcList);
            Function keysOfControl = (Function<RemoteControl, List>) rc -> adapter.getKeys(showDefault, rc);
            ObjMap keyLists = new ObjMap<>(rcStream.iterator(), keysOfControl);
            Function toStream = (Function<List, Stream>) Stream::of;
            ObjFlatMap keys = new ObjFlatMap(keyLists, toStream);
            Function toItem = (Function<KeyEntry, KeymapItem>) KeymapAdapter::toItem;
            ObjMap keyItems = new ObjMap<>(keys, toItem);
            ArrayList result = new ArrayList<>();
            while (keyItems.hasNext()) {
                result.add(keyItems.next());
            }
            // Items are collected into a separate list first and then added in one call.
            items.addAll(result);
        }
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }
}
