/*
 * Supplies fixed build date, version and build number strings by overriding BaseVersionInfo's
 * getters.
 */
package unnamed;

public class VersionInfo extends BaseVersionInfo
{
    @Override
    public String getBuildDate() {
        return "19 Aug 2016 17:06:25 GMT";
    }

    @Override
    public String getVersion() {
        return "0.2.20-alpha7.7";
    }

    @Override
    public String getBuildNumber() {
        return "220";
    }
}
