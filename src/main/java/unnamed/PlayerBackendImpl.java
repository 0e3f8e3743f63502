package unnamed;

/**
 * The native playback engine: the location it plays from. halt() stops it by dropping that location.
 */
public class PlayerBackendImpl extends DefaultDataSource implements PlayerBackend {
    public void halt() {
        reset();
    }
}
