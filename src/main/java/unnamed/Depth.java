/*
 * Enumerates one depth value, EIGHT, and no other.
 */
package unnamed;

public enum Depth {
    EIGHT
}
