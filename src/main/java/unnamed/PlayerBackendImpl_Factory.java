/*
 * Supplies a new PlayerBackendImpl on every get(); InstanceHolder keeps one shared factory
 * instance.
 */
package unnamed;

import javax.inject.Provider;

public final class PlayerBackendImpl_Factory implements Provider<PlayerBackendImpl> {
    public static final class InstanceHolder {
        public static final PlayerBackendImpl_Factory INSTANCE = new PlayerBackendImpl_Factory();
    }

    @Override
    public PlayerBackendImpl get() {
        return new PlayerBackendImpl();
    }
}
