package unnamed;

import android.app.Fragment;

/**
 * Fragment base whose view teardown hook is R(); s0 records that it ran.
 */
public abstract class BaseFragment extends Fragment {
    public boolean s0;

    public void R() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        R();
    }

    public void showProgress() {
    }

    public void hideProgress() {
    }

    public void setStatusText(String message) {
    }
}
