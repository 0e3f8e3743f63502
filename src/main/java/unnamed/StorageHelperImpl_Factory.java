/*
 * Provider that creates a new StorageHelperImpl on each get, using whatever context its provider
 * returns at that moment.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class StorageHelperImpl_Factory implements Provider<StorageHelperImpl> {
    private final Provider<Context> contextProvider;

    public StorageHelperImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StorageHelperImpl get() {
        return new StorageHelperImpl(contextProvider.get());
    }
}
