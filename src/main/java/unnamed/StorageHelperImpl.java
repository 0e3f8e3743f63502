package unnamed;

import android.content.Context;

/**
 * The storage helper that the DI component provides; it holds no behaviour here.
 */
public class StorageHelperImpl implements StorageHelper {
    public final Context context;

    public StorageHelperImpl(Context context) {
        this.context = context;
    }
}
