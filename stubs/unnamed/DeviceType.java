/*
 * Stand-in for the UPnP stack's device type (the UPnP stack can't be had): namespace, type and version.
 */
package unnamed;

public class DeviceType {
    public final String namespace;
    public final String type;
    public final int version;

    public DeviceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }
}
