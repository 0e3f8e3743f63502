/*
 * Holds one media location in memory; url() stays empty until setMediaLocation receives a non-null
 * value, and becomes empty again after reset().
 */
package unnamed;

public class DefaultDataSource implements DataSource {
    private String location;

    @Override
    public Optional<String> url() {
        return Optional.ofNullable(location);
    }

    @Override
    public void reset() {
        location = null;
    }

    @Override
    public void setMediaLocation(String location) {
        this.location = location;
    }
}
