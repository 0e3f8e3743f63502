/*
 * Stand-in for the UPnP stack's InvalidHeaderException (the UPnP stack can't be had).
 */
package unnamed;

public class InvalidHeaderException extends RuntimeException {
    public InvalidHeaderException(String message) {
        super(message);
    }
}
