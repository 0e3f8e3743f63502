package unnamed;

/**
 * A browsed container, as kept by {@link ContentBrowser#getCachedContainer}.
 */
public interface ContainerEntry {
}
