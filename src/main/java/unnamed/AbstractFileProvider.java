package unnamed;

import org.apache.commons.vfs2.FileName;
import org.apache.commons.vfs2.FileSystem;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileSystemOptions;
import org.apache.commons.vfs2.provider.AbstractFileSystem;
import org.apache.commons.vfs2.provider.AbstractVfsContainer;
import org.apache.commons.vfs2.provider.FileNameParser;
import org.apache.commons.vfs2.provider.FileProvider;
import org.apache.commons.vfs2.provider.local.GenericFileNameParser;

import java.util.Map;
import java.util.TreeMap;

/**
 * Base for file providers: parses URIs with its file name parser and caches the
 * file systems it creates, keyed by a comparable key and the file system options.
 */
public abstract class AbstractFileProvider extends AbstractVfsContainer implements FileProvider {
    /**
     * A TreeMap orders its keys, so FileSystemKey must be comparable. It is not thread-safe, which
     * is why every access below locks on fileSystemMap.
     */
    public final Map<FileSystemKey, FileSystem> fileSystemMap = new TreeMap<>();

    /**
     * The parser.
     */
    public FileNameParser parser = GenericFileNameParser.getInstance();

    /**
     * Parses a URI relative to a base file name.
     */
    @Override
    public FileName parseUri(FileName baseFile, String uri) throws FileSystemException {
        FileNameParser fileNameParser = this.parser;
        // parser is public and can be set to null; parsing then fails with this error instead of a
        // NullPointerException.
        if (fileNameParser == null) {
            throw new FileSystemException("vfs.provider/filename-parser-missing.error", (Throwable) null, (Object[]) null);
        }
        return fileNameParser.parseUri(getContext(), baseFile, uri);
    }

    /**
     * Registers a file system and adds it to the cache.
     *
     * @param comparable The file system's key.
     * @param fs  The file system to cache.
     */
    public void addFileSystem(Comparable<?> comparable, FileSystem fs) throws FileSystemException {
        // addComponent(fs) runs before the cast and the cache insert. A non-AbstractFileSystem passes it but
        // throws at the cast and is never cached.
        addComponent(fs);

        // The key uses fs.getFileSystemOptions(). A lookup through findFileSystem hits only with options
        // that match these.
        FileSystemKey key = new FileSystemKey(comparable, fs.getFileSystemOptions());

        AbstractFileSystem fileSystem = (AbstractFileSystem) fs;
        synchronized (fileSystemMap) {
            fileSystemMap.put(key, fs);
            return;
        }
    }

    /**
     * Looks up a cached file system by key and options.
     */
    public FileSystem findFileSystem(Comparable<?> comparable, FileSystemOptions options) {
        // Returns null when no file system is cached under this exact key and option pair.
        FileSystemKey key = new FileSystemKey(comparable, options);
        synchronized (fileSystemMap) {
            return fileSystemMap.get(key);
        }
    }
}
