/*
 * Binds the repository interface to a DaoRepository over the database file app.db.
 */
package unnamed;

import android.content.Context;

/**
 * The app's database.
 */
public class KeymapRepositoryImpl extends DaoRepository implements KeymapRepository {
    public KeymapRepositoryImpl(Context context) {
        super(context, "app.db");
    }
}
