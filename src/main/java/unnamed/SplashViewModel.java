package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State of the splash screen; c(fieldId) tells the bound views that a field changed
 * (12 = progressVisible, 10 = statusText).
 */
public class SplashViewModel {
    public static final int FIELD_STATUS_TEXT = 10;
    public static final int FIELD_PROGRESS_VISIBLE = 12;

    public interface Listener {
        void onPropertyChanged(SplashViewModel model, int fieldId);
    }

    public boolean progressVisible;
    public String statusText;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public boolean removeListener(Listener listener) {
        return listeners.remove(listener);
    }

    public void c(int fieldId) {
        for (Listener listener : listeners) {
            listener.onPropertyChanged(this, fieldId);
        }
    }
}
