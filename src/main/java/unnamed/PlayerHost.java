package unnamed;

/**
 * Creates the backend players of a FailoverPlayer and owns the queue its events go to.
 */
public interface PlayerHost {
    VideoPlayer create(VideoPlayer previous, PlayerBackends backend);

    EventQueue<StateEvent> events();

    void detachPlayer(VideoPlayer player);
}
