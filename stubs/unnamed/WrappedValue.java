/*
 * Stand-in for the UPnP stack's response status (the UPnP stack can't be had).
 */
package unnamed;

public class WrappedValue {
    public final int statusCode;
    public final String statusMessage;

    public WrappedValue(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
