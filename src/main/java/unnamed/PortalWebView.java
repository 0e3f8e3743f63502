package unnamed;

/**
 * Shows the portal. Holds what the DI component injects.
 */
public class PortalWebView {
    public PlayerStats playerStats;

    public SettingsStore config;
}
