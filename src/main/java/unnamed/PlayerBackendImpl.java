package unnamed;

/**
 * The native playback engine.
 */
public class PlayerBackendImpl implements PlayerBackend {
}
