/*
 * Stand-in for the UPnP stack's incoming action response (the UPnP stack can't be had): a response
 * built from a status or copied from another response.
 */
package unnamed;

public class NullableWrapper {
    public final WrappedValue operation;

    public NullableWrapper(NullableWrapper source) {
        this.operation = source.operation;
    }

    public NullableWrapper(WrappedValue operation) {
        this.operation = operation;
    }
}
