/*
 * Spinner adapter with one ActionItem per string of the keymap actions array, in array order; each
 * row shows the action text.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.iptvlocal.stbnew.R;

/**
 * The actions of R.array.keymap_actions, one spinner row each.
 */
public class ActionSpinnerAdapter extends ArrayAdapter<ActionItem> {
    public ActionSpinnerAdapter(Context context, int resource) {
        super(context, resource);
        for (String action : context.getResources().getStringArray(R.array.keymap_actions)) {
            add(new ActionItem(action));
        }
    }
}
