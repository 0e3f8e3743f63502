package unnamed;

/**
 * Offers an app update. Holds what the DI component injects.
 */
public class UpdateDialog {
    public KeymapRepository databaseManager;

    public UpdateManager updateChecker;
}
