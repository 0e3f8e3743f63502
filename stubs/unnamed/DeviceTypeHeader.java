/*
 * Stand-in for the UPnP stack's device type header (the UPnP stack can't be had): a header whose value
 * is a device type, set from its string form.
 */
package unnamed;

public abstract class DeviceTypeHeader {
    public DeviceType value;

    public abstract void setString(String s) throws InvalidHeaderException;
}
