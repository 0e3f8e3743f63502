/*
 * Wraps a single HeldValue, fixed at construction and exposed as a final field.
 */
package unnamed;

public final class ValueHolder {
    public final HeldValue inner;

    public ValueHolder(HeldValue inner) {
        this.inner = inner;
    }
}
