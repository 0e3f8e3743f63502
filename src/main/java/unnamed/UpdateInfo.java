/*
 * Immutable record of one release, holding a numeric version code, a display name and change
 * notes, all set once in the constructor.
 */
package unnamed;

/**
 * One release offered by the update server.
 */
public class UpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String changelog;

    public UpdateInfo(int versionCode, String versionName, String changelog) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.changelog = changelog;
    }
}
