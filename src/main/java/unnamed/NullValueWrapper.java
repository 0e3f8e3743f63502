/*
 * A NullableWrapper whose title is always null; both constructors pass their value straight to the
 * superclass.
 */
package unnamed;

public class NullValueWrapper extends NullableWrapper implements TitleProvider {
    public NullValueWrapper(NullableWrapper value) {
        super(value);
    }

    public NullValueWrapper(WrappedValue value) {
        super(value);
    }

    @Override
    public String getTitle() {
        return null;
    }
}
