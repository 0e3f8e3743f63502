/*
 * Connects the splash_screen layout to a SplashViewModel. The constructor looks up the two views.
 * setViewModel stores the model, registers a weak listener in the model's listener list and
 * renders at once. executeBindings copies progressVisible and statusText onto the views. Later
 * changes reach the registered listener when the model calls notifyPropertyChanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iptvlocal.stbnew.R;

/**
 * Binding of splash_screen: the progress shows progressVisible, the status text statusText.
 */
public class SplashScreenBinding extends ViewDataBinding {
    public final ProgressBar progress;
    public final TextView statusText;
    public SplashViewModel viewModel;

    public SplashScreenBinding(View root) {
        // The 1 sizes the local observer array to the single slot, index 0, that setViewModel
        // uses.
        super(null, root, 1);
        progress = root.findViewById(R.id.progress);
        statusText = root.findViewById(R.id.status_text);
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SplashScreenBinding) DataBindingUtil.inflate(inflater, R.layout.splash_screen, parent, attachToParent);
    }

    public void setViewModel(SplashViewModel model) {
        viewModel = model;
        // The listener is created once and reused, so setting another model registers the same
        // listener with it.
        if (mLocalFieldObservers[0] == null) {
            mLocalFieldObservers[0] = new WeakListener(this);
        }
        // model must not be null here, or reading its listeners throws.
        mLocalFieldObservers[0].register(model.listeners);
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        SplashViewModel model = viewModel;
        if (model == null) {
            return;
        }
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no space.
        progress.setVisibility(model.progressVisible ? View.VISIBLE : View.GONE);
        // A null status keeps the previous text instead of clearing it.
        if (model.statusText != null) {
            statusText.setText(model.statusText);
        }
    }
}
