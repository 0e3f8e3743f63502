package unnamed;

public final class ProxyModule_ProvideSettingsGetterFactory implements Provider<SettingsGetter> {
    private final ProxyModule module;
    private final Provider<SettingsStore> settingsStoreProvider;

    public ProxyModule_ProvideSettingsGetterFactory(ProxyModule module, Provider<SettingsStore> settingsStoreProvider) {
        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public SettingsGetter get() {
        return lx2.m(module.provideSettingsGetter(settingsStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
