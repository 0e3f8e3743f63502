package unnamed;

/**
 * The portal's VLC player. Holds what the DI component injects.
 */
public class VlcPlayerImpl {
    public SettingsGetter settings;

    public SettingsStore config;
}
