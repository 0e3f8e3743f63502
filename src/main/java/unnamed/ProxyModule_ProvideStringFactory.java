/*
 * Provides the String from ProxyModule, the Context's package name, refusing a null result.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProxyModule_ProvideStringFactory implements Provider<String> {
    private final ProxyModule module;
    private final Provider<Context> contextProvider;

    public ProxyModule_ProvideStringFactory(ProxyModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(module.provideString(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
