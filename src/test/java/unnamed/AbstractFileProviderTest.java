/*
 * Checks the file-system cache and URI parsing that AbstractFileProvider supplies to its
 * subclasses. An anonymous subclass stubs every abstract method, so only inherited behaviour is
 * exercised. The first test stores RAM file systems under keys and looks them up with equal,
 * different or null options. The second test parses a path with the default parser, then clears
 * the parser and expects a FileSystemException.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Collection;
import org.apache.commons.vfs2.*;
import org.apache.commons.vfs2.provider.ram.RamFileSystemConfigBuilder;
import org.junit.Test;

public class AbstractFileProviderTest {
    /**
     * The stubs return null because neither test reaches them; only the inherited cache and the
     * parser field are used.
     */
    private final AbstractFileProvider provider = new AbstractFileProvider() {
        public FileObject findFile(FileObject base, String uri, FileSystemOptions options) { return null; }

        public FileObject createFileSystem(String scheme, FileObject file, FileSystemOptions options) { return null; }

        public FileSystemConfigBuilder getConfigBuilder() { return null; }

        public Collection<Capability> getCapabilities() { return null; }
    };

    /**
     * Each call builds a new options object, so a hit with a second maxSize(1000) shows that
     * lookups match options by content, not by identity.
     */
    private static FileSystemOptions maxSize(int size) {
        FileSystemOptions options = new FileSystemOptions();
        RamFileSystemConfigBuilder.getInstance().setMaxSize(options, size);
        return options;
    }

    @Test
    public void cachesFileSystemsByKeyAndOptions() throws FileSystemException {
        FileSystem ram = VFS.getManager().resolveFile("ram:///cached", maxSize(1000)).getFileSystem();
        provider.addFileSystem("k", ram);
        assertSame(ram, provider.findFileSystem("k", maxSize(1000)));
        assertNull(provider.findFileSystem("other", maxSize(1000)));
        // The key matches, but a max size of 5 differs from the stored 1000, so the lookup misses.
        assertNull(provider.findFileSystem("k", maxSize(5)));

        FileSystem plain = VFS.getManager().resolveFile("ram:///plain").getFileSystem();
        provider.addFileSystem("p", plain);
        // This file system was resolved without options, and a lookup with null options finds it.
        assertSame(plain, provider.findFileSystem("p", null));
    }

    @Test
    public void parsesUrisWithItsParserOnly() throws FileSystemException {
        // With a null base, the "a/.." segment is removed and the path becomes a file URI.
        assertEquals("file:///data/b.txt", provider.parseUri(null, "/data/a/../b.txt").getURI());
        // Once the parser is cleared, parseUri throws instead of parsing, and the message names
        // the missing parser.
        provider.parser = null;
        try {
            provider.parseUri(null, "/data/b.txt");
            fail();
        } catch (FileSystemException e) {
            assertEquals("No filename-parser implementation set.", e.getMessage());
        }
    }
}
