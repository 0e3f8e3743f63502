/*
 * Stand-in for AndroidX data binding's DataBindingUtil and the binder mapper that the build generates:
 * inflates a layout and makes the program's binding for it.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iptvlocal.stbnew.R;

import unnamed.AboutBinding;
import unnamed.KeymapActivityBinding;
import unnamed.NewKeymapBinding;
import unnamed.PlayerSettingsBinding;
import unnamed.SplashScreenBinding;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** Sets the activity's content to the layout and binds it. */
    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Inflates the layout and binds it. */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    private static ViewDataBinding bind(View root, int layoutId) {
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
