package unnamed;

/**
 * A source of the app settings.
 */
public interface SettingsSource {
}
