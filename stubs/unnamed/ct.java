// Stands in for the compiler's switch map over the protobuf-lite runtime's ds.h (MethodToInvoke).
package unnamed;

public final class ct {
    public static final int[] $SwitchMap$unnamed$ds$h = new int[ds.h.values().length];

    static {
        $SwitchMap$unnamed$ds$h[ds.h.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        $SwitchMap$unnamed$ds$h[ds.h.IS_INITIALIZED.ordinal()] = 2;
        $SwitchMap$unnamed$ds$h[ds.h.MAKE_IMMUTABLE.ordinal()] = 3;
        $SwitchMap$unnamed$ds$h[ds.h.NEW_BUILDER.ordinal()] = 4;
        $SwitchMap$unnamed$ds$h[ds.h.VISIT.ordinal()] = 5;
        $SwitchMap$unnamed$ds$h[ds.h.MERGE_FROM_STREAM.ordinal()] = 6;
        $SwitchMap$unnamed$ds$h[ds.h.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        $SwitchMap$unnamed$ds$h[ds.h.GET_PARSER.ordinal()] = 8;
    }

    private ct() {
    }
}
