package unnamed;

/**
 * Where a player reads its media from.
 */
public interface DataSource {
    Optional<String> url();

    void reset();

    void setMediaLocation(String location);
}
