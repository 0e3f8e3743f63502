// Stands in for protobuf-lite's Internal: its EnumLite and EnumLiteMap (markers here).
package unnamed;

public final class Internal {
    private Internal() {
    }

    public interface EnumLite {
    }

    public interface EnumLiteMap {
    }
}
