package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.databinding.ViewDataBinding;

/**
 * State of the splash screen; c(fieldId) tells the bound views that a field changed
 * (12 = progressVisible, 10 = statusText).
 */
public class SplashViewModel {
    public boolean progressVisible;
    public String statusText;
    public final List<ViewDataBinding.g> listeners = new CopyOnWriteArrayList<>();

    public void c(int fieldId) {
        for (ViewDataBinding.g listener : listeners) {
            listener.onChanged(fieldId);
        }
    }
}
