package unnamed;

import android.os.Bundle;

/**
 * A discovery request: a route selector and an active scan flag, kept in a bundle.
 */
public final class DiscoveryRequest {
    public final Bundle bundle;
    public Selector selector;

    /**
     * Creates a discovery request.
     *
     * @param selector          The selector for the routes to discover; must not be null.
     * @param activeScan        Whether an active scan is requested.
     */
    public DiscoveryRequest(Selector selector, boolean activeScan) {
        // Rejected up front, because equals, hashCode and toString all dereference the selector.
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }

        bundle = new Bundle();

        this.selector = selector;
        // The selector is kept both as a field and in the bundle, so it can be restored from the
        // bundle later.
        bundle.putBundle("selector", selector.bundle);
        bundle.putBoolean("activeScan", activeScan);
    }

    /**
     * Restores the selector from the bundle if it is not set, falling back to the empty selector.
     */
    public final void ensureSelector() {
        // Rebuilds the selector from the bundle only when the field is null. A bundle that yields
        // no selector falls back to Selector.EMPTY.
        if (selector == null) {
            Bundle selectorBundle = bundle.getBundle("selector");
            selector = Selector.fromBundle(selectorBundle);
            if (selector == null) {
                selector = Selector.EMPTY;
            }
        }
    }

    /**
     * Returns whether an active scan is requested.
     *
     * @return True if active scanning is desired.
     */
    public boolean isActiveScan() {
        // Bundle.getBoolean returns false when the key is absent.
        return bundle.getBoolean("activeScan");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DiscoveryRequest) {
            DiscoveryRequest other = (DiscoveryRequest) o;
            // Both sides restore their selectors first, so equality is well defined even when only
            // the bundle holds the selector.
            ensureSelector();
            other.ensureSelector();

            return selector.equals(other.selector)
                    && isActiveScan() == other.isActiveScan();
        }
        return false;
    }

    @Override
    public int hashCode() {
        ensureSelector();
        // Uses the same two inputs as equals, keeping equal requests on equal hashes.
        return selector.hashCode()
                ^ (isActiveScan() ? 1 : 0)
                ;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append("DiscoveryRequest{ selector=");
        ensureSelector();
        builder.append(selector)
                .append(", activeScan=").append(isActiveScan())
                .append(", isValid=");
        ensureSelector();
        selector.ensureCategories();
        // the request is valid when the selector has no null category
        return Strings.finish(builder, !selector.categories.contains(null), " }");
    }
}
