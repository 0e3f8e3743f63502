/*
 * Binds the keymap activity layout by looking up three views in the root once, at construction.
 * executeBindings does nothing, as no data expressions are bound.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.keymap.KeyMapListView;

/**
 * Binding of activity_keymap.
 */
public class KeymapActivityBinding extends ViewDataBinding {
    public final CheckBox showDefaultKeys;
    public final View addKeyButton;
    public final KeyMapListView keymapList;

    public KeymapActivityBinding(View root) {
        // Passes no binding component and zero observed local fields.
        super(null, root, 0);
        showDefaultKeys = root.findViewById(R.id.show_default_keys);
        addKeyButton = root.findViewById(R.id.add_key_button);
        keymapList = root.findViewById(R.id.keymap_list);
    }

    @Override
    protected void executeBindings() {
    }
}
