package unnamed;

/**
 * The settings the video players read.
 */
public interface PlayerSettings {
    String getProxy();

    boolean isDirectMulticast();

    String getNetworkAddress();

    int getDefaultAspectMode();
}
