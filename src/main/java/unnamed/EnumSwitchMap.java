package unnamed;

// Maps ordinals of protobuf-javalite's GeneratedMessageLite.MethodToInvoke to switch case numbers
public final class EnumSwitchMap {
    /**
     * Indexed by ordinal of MethodToInvoke and sized to its constant count. Ordinals given no entry below
     * stay 0, and each assignment sits in its own try.
     */
    public static final int[] SWITCH_MAP = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
