// Stands in for commons-vfs2's package-private FileSystemKey: a file system's cache key, ordered by its
// key and then by its options.
package unnamed;

import org.apache.commons.vfs2.FileSystemOptions;

public final class FileSystemKey implements Comparable<FileSystemKey> {
    private final Comparable<?> key;
    private final FileSystemOptions options;

    public FileSystemKey(Comparable<?> key, FileSystemOptions options) {
        this.key = key;
        this.options = options != null ? options : new FileSystemOptions();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compareTo(FileSystemKey other) {
        int result = ((Comparable) key).compareTo(other.key);
        return result != 0 ? result : options.compareTo(other.options);
    }
}
