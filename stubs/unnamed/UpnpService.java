/*
 * Stand-in for the UPnP stack's service interface (the UPnP stack can't be had): its device registry
 * and its control point.
 */
package unnamed;

public interface UpnpService {
    Registry getRegistry();

    ControlPointApi getControlPoint();
}
