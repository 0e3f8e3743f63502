package unnamed;

/**
 * Base of the portal's players. Holds what the DI component injects.
 */
public class BasePlayerImpl {
    public SettingsStore config;
}
