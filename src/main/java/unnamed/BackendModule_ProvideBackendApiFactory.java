/*
 * Provider that asks the module for a new BackendApi on each get; a null result throws
 * NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackendModule_ProvideBackendApiFactory implements Provider<BackendApi> {
    private final BackendModule module;

    public BackendModule_ProvideBackendApiFactory(BackendModule module) {
        this.module = module;
    }

    @Override
    public BackendApi get() {
        return Preconditions.checkNotNull(module.provideBackendApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
