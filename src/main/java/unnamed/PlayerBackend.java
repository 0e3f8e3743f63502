package unnamed;

/**
 * The native playback engine.
 */
public interface PlayerBackend {
}
