package unnamed;

/**
 * The client of the update server.
 */
public class BackendApi {
}
