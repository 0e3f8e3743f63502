package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.databinding.ViewDataBinding;

/**
 * State of the splash screen; notifyPropertyChanged(fieldId) tells the bound views that a field
 * changed (12 = progressVisible, 10 = statusText).
 */
public class SplashViewModel {
    public boolean progressVisible;
    public String statusText;
    public final List<ViewDataBinding.WeakListener> listeners = new CopyOnWriteArrayList<>();

    public void notifyPropertyChanged(int fieldId) {
        for (ViewDataBinding.WeakListener listener : listeners) {
            listener.onChanged(fieldId);
        }
    }
}
