/*
 * Provider that creates a new KeymapRepositoryImpl on each get(), each with its own identity
 * cache, using the context its provider gives at that moment.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class KeymapRepositoryImpl_Factory implements Provider<KeymapRepositoryImpl> {
    private final Provider<Context> contextProvider;

    public KeymapRepositoryImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public KeymapRepositoryImpl get() {
        return new KeymapRepositoryImpl(contextProvider.get());
    }
}
