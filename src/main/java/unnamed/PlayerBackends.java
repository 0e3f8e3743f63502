/*
 * Names the backends a FailoverPlayer switches between and parses such a name from text.
 */
package unnamed;

/**
 * Backend names a FailoverPlayer switches between.
 */
public enum PlayerBackends {
    EXO, IJK, MPV;

    /**
     * Matches ignoring case, e.g. "exo" gives EXO; a null or unknown name matches nothing and
     * throws IllegalArgumentException.
     */
    public static PlayerBackends of(String name) {
        for (PlayerBackends backend : values()) {
            if (backend.name().equalsIgnoreCase(name)) {
                return backend;
            }
        }
        throw new IllegalArgumentException("Unknown player backend: " + name);
    }
}
