/*
 * View binding for about_layout, with its two text views looked up by id; it binds no expressions.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iptvlocal.stbnew.R;

/**
 * Binding of about_layout.
 */
public class AboutBinding extends ViewDataBinding {
    public final TextView copyrightText;
    public final TextView infoText;

    public AboutBinding(View root) {
        // No binding component and zero observed local fields, since the layout binds nothing.
        super(null, root, 0);
        copyrightText = root.findViewById(R.id.copyright_text);
        infoText = root.findViewById(R.id.info_text);
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only if DataBindingUtil maps about_layout to this class.
        return (AboutBinding) DataBindingUtil.inflate(inflater, R.layout.about_layout, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
    }
}
