// Stands in for protobuf-lite's Internal: a = EnumLite, b = EnumLiteMap (markers here).
package unnamed;

public final class fs {
    private fs() {
    }

    public interface a {
    }

    public interface b {
    }
}
