package unnamed;

/**
 * The player's controls. Holds what the DI component injects.
 */
public class PlayerControlsView {
    public MediaPlayerHelper mediaPlayerHelper;

    public KeymapRepository databaseManager;

    public KeyEventHandler keyEventHandler;
}
