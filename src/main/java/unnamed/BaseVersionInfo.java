package unnamed;

/**
 * Build date, version name and build number of a build.
 */
public abstract class BaseVersionInfo {
    public abstract String getBuildDate();

    public abstract String getVersion();

    public abstract String getBuildNumber();
}
