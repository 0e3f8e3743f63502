/*
 * Lists every stored profile as one text row and marks the row whose id matches the profile_id
 * setting. Rows come from the keymap repository on construction and on each reload().
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.iptvlocal.stbnew.R;

/**
 * The stored profiles, one row each; the current one (the profile_id setting) is marked.
 */
public class ProfileListAdapter extends ArrayAdapter<Profile> {
    /**
     * Both dependencies are read from the injector when the adapter is created, so the component
     * must already be set up by then.
     */
    private final KeymapRepository repository = Injector.component.getKeymapRepository();
    private final SettingsStore settingsStore = Injector.component.getSettingsStore();

    public ProfileListAdapter(Context context, int resource) {
        super(context, resource);
        reload();
    }

    public void reload() {
        // Turning off auto-notify lets clear and addAll run without each refreshing the list; the
        // final notifyDataSetChanged sends one refresh and turns auto-notify back on.
        setNotifyOnChange(false);
        clear();
        addAll(repository.loadAll(Profile.class));
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        Profile profile = getItem(position);
        // A profile not yet stored has a null id and is never marked as current.
        boolean current = profile.id != null && profile.id.equals(settingsStore.getAppSettings().getProfileId());
        row.setText(current ? getContext().getString(R.string.current_profile, profile.name) : profile.name);
        return row;
    }
}
