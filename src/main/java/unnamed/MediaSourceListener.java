package unnamed;

/**
 * Listener given to a {@link MediaSource}.
 */
public interface MediaSourceListener {
}
