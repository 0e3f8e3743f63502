package unnamed;

import io.reactivex.Observable;

/**
 * Browses media content by path: the first element names the device, the rest its entries.
 */
public interface ContentBrowser {
    ContainerEntry getCachedContainer(String path);

    Observable<? extends BrowseResult> browse(String[] path);
}
