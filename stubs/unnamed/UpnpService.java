/*
 * Placeholder for the UPnP stack's service, so UpnpServiceProvider compiles until the UPnP
 * browsing part brings its stand-in.
 */
package unnamed;

public interface UpnpService {
}
