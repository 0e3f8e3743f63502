package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.iptvlocal.stbnew.R;

/**
 * Binding of player_settings_layout.
 */
public class PlayerSettingsBinding extends ViewDataBinding {
    public Button openSettingsButton;

    public PlayerSettingsBinding(View root) {
        super(null, root, 0);
        // Stays null if the layout has no view with this id.
        openSettingsButton = root.findViewById(R.id.open_settings_button);
    }

    @Override
    protected void executeBindings() {
    }
}
