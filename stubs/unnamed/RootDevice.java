/*
 * Stand-in for the UPnP stack's remote device (the UPnP stack can't be had): a device and its services.
 */
package unnamed;

public class RootDevice extends RootObject {
    private final RemoteService[] services;

    public RootDevice(String udn, String friendlyName, RemoteService... services) {
        super(udn, friendlyName);
        this.services = services;
    }

    public RemoteService[] findServices() {
        return services;
    }
}
