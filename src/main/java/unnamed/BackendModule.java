package unnamed;

/**
 * Provides the update server's client.
 */
public class BackendModule {
    public BackendApi provideBackendApi() {
        return new BackendApi();
    }
}
