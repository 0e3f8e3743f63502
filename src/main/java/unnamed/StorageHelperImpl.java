package unnamed;

import android.content.Context;

/**
 * Finds the storage places of the device.
 */
public class StorageHelperImpl implements StorageHelper {
    public final Context context;

    public StorageHelperImpl(Context context) {
        this.context = context;
    }
}
