/*
 * Stand-in for the UPnP stack's action response interface (the UPnP stack can't be had).
 */
package unnamed;

public interface TitleProvider {
    String getTitle();
}
