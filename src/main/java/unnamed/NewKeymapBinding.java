/*
 * Looks up the views of the add-key keymap form once, at construction, and keeps them in public
 * final fields for the screen code to use.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.iptvlocal.stbnew.R;

/**
 * Binding of fragment_keymap_add_key.
 */
public class NewKeymapBinding extends ViewDataBinding {
    public final Spinner actionSpinner;
    public final CheckBox longPressCheckbox;
    public final TextView keyName;
    public final TextView keyCodeText;
    public final TextView remoteControlName;
    public final Button cancelButton;
    public final Button saveButton;
    public final Button reloadButton;
    public final Button deleteButton;

    public NewKeymapBinding(View root) {
        // No binding component and zero observed fields are passed, so the base class tracks no
        // data variables for this layout.
        super(null, root, 0);
        // Each lookup returns null if the inflated layout lacks that id, and the field then stays
        // null for the binding's lifetime.
        actionSpinner = root.findViewById(R.id.action_spinner);
        longPressCheckbox = root.findViewById(R.id.long_press_checkbox);
        keyName = root.findViewById(R.id.key_name);
        keyCodeText = root.findViewById(R.id.key_code_text);
        remoteControlName = root.findViewById(R.id.remote_control_name);
        cancelButton = root.findViewById(R.id.cancel_button);
        saveButton = root.findViewById(R.id.save_button);
        reloadButton = root.findViewById(R.id.reload_button);
        deleteButton = root.findViewById(R.id.delete_button);
    }

    /**
     * Left empty because no variables are bound; the views are only found, never filled from data.
     */
    @Override
    protected void executeBindings() {
    }
}
