package unnamed;

/**
 * The portal's video store. Holds what the DI component injects.
 */
public class VideoDaoImpl {
    public SettingsStore config;

    public MediaPlayerHelper mediaPlayerHelper;

    public KeymapRepository databaseManager;

    public DeviceProfileRegistry deviceProfileRegistry;
}
