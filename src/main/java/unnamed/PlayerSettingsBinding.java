package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of player_settings_layout.
 */
public class PlayerSettingsBinding extends ViewDataBinding {
    public Button openSettingsButton;

    public PlayerSettingsBinding(View root) {
        super(null, root, 0);
    }

    @Override
    protected void executeBindings() {
    }
}
