package unnamed;

/**
 * An entry emitted by {@link ContentBrowser#browse}.
 */
public interface BrowseResult {
}
