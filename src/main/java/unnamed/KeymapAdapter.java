/*
 * RecyclerView adapter over the public items list. getKeys filters all stored key entries to one
 * remote control and can hide the default ones, and toItem wraps an entry for display. items is
 * read at bind time, so callers fill it and then notify the adapter. Each row shows the key name,
 * the action and a long or short press label, and a tap opens NewKeymapActivity for that entry.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.keymap.NewKeymapActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the stored key mappings (key name, action, long press); a tap edits the entry.
 */
public class KeymapAdapter extends RecyclerView.Adapter<KeymapAdapter.Holder> {
    /**
     * Set by the DI component during construction and used by getKeys.
     */
    public KeymapRepository databaseManager;

    public final List<KeymapItem> items = new ArrayList<>();

    public KeymapAdapter() {
        // Injection runs in the constructor, so Injector.component must be set before any adapter
        // is created.
        Injector.component.injectKeymapAdapter(this);
    }

    /**
     * The entries of the control, the default ones only when showDefault is set.
     */
    public List<KeyEntry> getKeys(boolean showDefault, RemoteControl rc) {
        // Loads every KeyEntry and filters in memory. Example: for control 4 with showDefault
        // false, an entry with remoteControlId 4 and is_default true is skipped, and one with
        // is_default false is kept.
        List<KeyEntry> keys = new ArrayList<>();
        for (KeyEntry entry : databaseManager.loadAll(KeyEntry.class)) {
            // equals is called on the control's id, so that id must be non-null; an entry with a
            // null remoteControlId just does not match.
            if (rc.id.equals(entry.remoteControlId) && (showDefault || !entry.is_default)) {
                keys.add(entry);
            }
        }
        return keys;
    }

    public static KeymapItem toItem(KeyEntry entry) {
        return new KeymapItem(entry);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.keymap_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        KeymapItem item = items.get(position);
        holder.keyName.setText(item.keyName);
        holder.action.setText(item.entry.action);
        holder.longPress.setText(item.entry.is_long_press ? R.string.keymap_long_press : R.string.keymap_short_press);
        // The listener captures this row's item and is replaced on every rebind, so a recycled
        // holder opens the entry it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), NewKeymapActivity.class);
            // Unboxing the Long id requires a stored entry whose id is non-null; the id goes out
            // under the extra key rc_key_id.
            intent.putExtra("rc_key_id", (long) item.entry.id);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView keyName;
        final TextView action;
        final TextView longPress;

        public Holder(View itemView) {
            super(itemView);
            keyName = itemView.findViewById(R.id.keymap_item_key);
            action = itemView.findViewById(R.id.keymap_item_action);
            longPress = itemView.findViewById(R.id.keymap_item_long_press);
        }
    }
}
