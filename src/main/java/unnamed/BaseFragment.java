package unnamed;

import android.app.Fragment;

/**
 * Fragment base of the screens that show progress and a status text.
 */
public abstract class BaseFragment extends Fragment {
    public void showProgress() {
    }

    public void hideProgress() {
    }

    public void setStatusText(String message) {
    }
}
