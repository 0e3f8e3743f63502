package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The stored profiles, one row each.
 */
public class ProfileListAdapter extends ArrayAdapter<Profile> {
    public ProfileListAdapter(Context context, int resource) {
        super(context, resource);
    }

    public void reload() {
    }
}
