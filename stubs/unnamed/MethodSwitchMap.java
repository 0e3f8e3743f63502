// Stands in for the compiler's switch map over the old protobuf-lite runtime's
// GeneratedMessageLite.MethodToInvoke.
package unnamed;

public final class MethodSwitchMap {
    public static final int[] SWITCH_MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
    }

    private MethodSwitchMap() {
    }
}
