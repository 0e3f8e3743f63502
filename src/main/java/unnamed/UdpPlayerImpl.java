package unnamed;

/**
 * The portal's UDP player. Holds what the DI component injects.
 */
public class UdpPlayerImpl {
    public MediaPlayerHelper mediaPlayerHelper;

    public SettingsGetter settings;

    public KeyEventHandler keyEventHandler;
}
