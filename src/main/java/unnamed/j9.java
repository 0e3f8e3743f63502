package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.iptvlocal.stbnew.R;

/**
 * Inflates a layout and makes its binding.
 */
public final class j9 {
    private j9() {
    }

    /** Sets the activity's content to the layout and binds it. */
    public static ViewDataBinding e(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Inflates the layout and binds it. */
    public static ViewDataBinding c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    static ViewDataBinding bind(View root, int layoutId) {
        if (layoutId == R.layout.activity_keymap) {
            return new KeymapActivityBinding(root);
        } else if (layoutId == R.layout.fragment_keymap_add_key) {
            return new NewKeymapBinding(root);
        } else if (layoutId == R.layout.player_settings_layout) {
            return new PlayerSettingsBinding(root);
        } else if (layoutId == R.layout.about_layout) {
            return new AboutBinding(root);
        } else if (layoutId == R.layout.splash_screen) {
            return new SplashScreenBinding(root);
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
