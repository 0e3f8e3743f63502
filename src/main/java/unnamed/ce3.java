package unnamed;

/**
 * A provider made by the component itself.
 */
public interface ce3<T> extends Provider<T> {
}
