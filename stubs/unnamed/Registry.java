/*
 * Stand-in for the UPnP stack's device registry (the UPnP stack can't be had): the known remote devices,
 * one per UDN, in the order they were added. addDevice is its test feed: only tests call it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Registry {
    private final Map<String, RootDevice> devices = new LinkedHashMap<>();

    public synchronized void addDevice(RootDevice device) {
        devices.put(device.identity.udn.identifierString, device);
    }

    public synchronized Collection<RootDevice> getRemoteDevices() {
        return new ArrayList<>(devices.values());
    }
}
