// Stands in for protobuf-lite's ExtensionRegistryLite; passed through only.
package unnamed;

public class as {
    public as() {
    }
}
