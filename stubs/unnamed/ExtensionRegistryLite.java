// Stands in for protobuf-lite's ExtensionRegistryLite; passed through only.
package unnamed;

public class ExtensionRegistryLite {
    public ExtensionRegistryLite() {
    }
}
