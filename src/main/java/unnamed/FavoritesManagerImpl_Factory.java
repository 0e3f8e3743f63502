/*
 * Stateless provider that returns a new FavoritesManagerImpl on each get(); a single shared
 * factory sits in InstanceHolder.
 */
package unnamed;

import javax.inject.Provider;

public final class FavoritesManagerImpl_Factory implements Provider<FavoritesManagerImpl> {
    /**
     * A nested holder class, so the shared factory is created on first access to INSTANCE.
     */
    public static final class InstanceHolder {
        public static final FavoritesManagerImpl_Factory INSTANCE = new FavoritesManagerImpl_Factory();
    }

    @Override
    public FavoritesManagerImpl get() {
        return new FavoritesManagerImpl();
    }
}
