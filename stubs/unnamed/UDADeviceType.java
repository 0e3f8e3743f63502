/*
 * Stand-in for the UPnP stack's UDA device type (the UPnP stack can't be had): a device type in the
 * schemas-upnp-org namespace, parsed from "urn:schemas-upnp-org:device:<type>:<version>".
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UDADeviceType extends DeviceType {
    public static final String NAMESPACE = "schemas-upnp-org";
    private static final Pattern PATTERN = Pattern.compile("urn:schemas-upnp-org:device:([a-zA-Z0-9_-]{1,64}):([0-9]+)");

    public UDADeviceType(String type, int version) {
        super(NAMESPACE, type, version);
    }

    public static UDADeviceType valueOf(String s) {
        Matcher m = PATTERN.matcher(s);
        if (!m.matches()) {
            throw new IllegalArgumentException("can't parse UDA device type: " + s);
        }
        return new UDADeviceType(m.group(1), Integer.parseInt(m.group(2)));
    }
}
