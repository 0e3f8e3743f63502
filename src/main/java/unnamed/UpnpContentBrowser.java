/*
 * Browses UPnP media servers as a path tree and delivers the entries through RxJava observables.
 * An empty path evicts both caches and lists each remote device as a root entry. A device path
 * picks devices by friendly name, keeps their ContentDirectory services and starts browseChildren.
 * Each browse step is a BrowseSubscription run by the control point, which walks one path element
 * per response by matching item titles until it reaches the last element and emits that level's
 * containers and items. Entries met on the way go into two 50-entry LRU caches keyed by path, so a
 * later browse of a cached item's path starts at that item instead of the root.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.operator.ObjMap;
import com.annimon.stream.operator.ObjPeek;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.internal.operators.observable.ObservableFromArray;
import java.util.concurrent.Callable;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpnpContentBrowser implements ContentBrowser {
    /**
     * Holds CachedContainer entries keyed by parent path plus container title. It is filled only
     * when a final browse step emits containers, and getCachedContainer reads it.
     */
    public ContainerCache containerCache = new ContainerCache();
    /**
     * Holds CachedItem entries keyed by parent path plus item title and is filled at every browse
     * step. browseChildren looks up the full joined path here so it can skip the walk from the
     * root.
     */
    public ItemCache itemCache = new ItemCache();
    /**
     * Queried on every browse rather than once, and each caller turns a null service into an error
     * instead of failing.
     */
    public UpnpServiceProvider serviceProvider;
    /**
     * Shared by all instances. It needs one or two digits each for hours, minutes and seconds and
     * exactly three for milliseconds, so "1:2:3.4" does not match.
     */
    public static Pattern timePattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})\\.(\\d{3})");
    public class ItemCache extends CacheBase<CachedItem> {
        private ItemCache() {
            super();
        }
    }

    public class ContainerCache extends CacheBase<CachedContainer> {
        private ContainerCache() {
            super();
        }
    }

    /** LRU cache of browse entries keyed by their slash-joined path. */
    public class CacheBase<T extends CacheEntry> {
        public LruCache<String, T> cache;

        public CacheBase() {
            // Each cache holds 50 entries, and inserting the 51st drops the least recently used
            // key. A cached path can therefore vanish, and browseChildren then walks from the root
            // again.
            this.cache = new LruCache<>(50);
        }
    }

    public UpnpContentBrowser(UpnpServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ContainerEntry getCachedContainer(String path) {
        // Returns null when the path was never cached, was evicted, or was cleared by a root
        // browse.
        return this.containerCache.cache.get(path);
    }

    public final UpnpService getService() {
        return this.serviceProvider.getUpnpService();
    }

    /**
     * An empty path lists the known devices; otherwise the first path element selects
     * the device and the rest is resolved through its ContentDirectory service.
     */
    @Override
    public Observable<? extends BrowseResult> browse(final String[] path) {
        // A missing or empty first element is treated as the root, so both [] and [""] list
        // devices.
        if (path.length != 0 && !path[0].isEmpty()) {
            final String deviceId = path[0];
            UpnpService service = getService();
            Observable browseObservable;
            // With no service, the error reaches the subscriber on subscription instead of being
            // thrown here.
            if (service == null) {
                IllegalStateException error = new IllegalStateException("UPnP service is NULL");
                ObjectHelper.requireNonNull(error, "exception is null");
                Callable errorSupplier = Functions.justCallable(error);
                ObjectHelper.requireNonNull(errorSupplier, "errorSupplier is null");
                browseObservable = new ObservableError<>(errorSupplier);
            } else {
                // Every device whose friendly name equals deviceId is browsed, so devices with the
                // same name merge into one stream. Each ContentDirectory service is browsed with
                // flags 3, which asks for both containers and items at the last level.
                browseObservable = Observable.fromIterable(service.getRegistry().getRemoteDevices())
                        .filter(device -> matchesDeviceId(deviceId, (RootDevice) device))
                        .flatMap(device -> flattenItems((RootDevice) device))
                        .filter(remoteService -> isContentDirectory((RemoteService) remoteService))
                        .flatMap(remoteService -> browseChildren((RemoteService) remoteService, path, 3));
            }
            return browseObservable;
        }
        // Eviction runs at the call, before any subscription, so listing the root discards every
        // cached path.
        this.itemCache.cache.evictAll();
        this.containerCache.cache.evictAll();
        // The registry is read again for each subscriber.
        return Observable.create(this::fetchRootItems);
    }

    /**
     * Emits one entry per remote device, mapped by toRootContainer, and then completes. The peek
     * consumer does nothing, so root entries are not cached.
     */
    public void fetchRootItems(ObservableEmitter emitter) throws Exception {
        UpnpService service = getService();
        if (service == null) {
            emitter.onError(new IllegalStateException("UPnpService not available!"));
            return;
        }
        Stream stream = Stream.of(service.getRegistry().getRemoteDevices());
        Consumer consumer = (Consumer<RootDevice>) device -> {};
        Iterator sourceIterator = new ObjPeek<>(stream.iterator(), consumer);
        Iterator mappedIterator = new ObjMap<>(sourceIterator, (Function<RootDevice, CachedItem>) UpnpContentBrowser::toRootContainer);
        while (mappedIterator.hasNext()) {
            emitter.onNext(mappedIterator.next());
        }
        emitter.onComplete();
    }

    /**
     * For ["Dev","Music"] the key is "Dev/Music". If that item is cached, its id is browsed with
     * start 1, the last index, so the first response is emitted directly. Otherwise the walk
     * starts at object id "0" with start 0 and matches one title per response.
     */
    public final Observable<CacheEntry> browseChildren(final RemoteService remoteService, final String[] path, final int flags) {
        String key = TextUtils.join("/", path);
        CachedItem cachedItem = this.itemCache.cache.get(key);
        if (cachedItem == null) {
            return getContainerFiles(remoteService, "0", path, 0, flags);
        }
        cachedItem.toString();
        return getContainerFiles(remoteService, cachedItem.id, path, path.length - 1, flags);
    }

    /**
     * Deferred: a browse request goes to the control point only when a subscriber arrives, each
     * subscription sends its own request, and its response drives the emitter through
     * BrowseSubscription.
     */
    public final Observable<CacheEntry> getContainerFiles(final ContainerRef containerRef, final String objectId, final String[] path, final int start, final int flags) {
        UpnpService service = getService();
        if (service == null) {
            IllegalStateException error = new IllegalStateException("IPnP service is NULL");
            ObjectHelper.requireNonNull(error, "exception is null");
            Callable errorSupplier = Functions.justCallable(error);
            ObjectHelper.requireNonNull(errorSupplier, "errorSupplier is null");
            return new ObservableError<>(errorSupplier);
        }
        return Observable.create(emitter -> {
            ControlPointApi controlPoint = service.getControlPoint();
            // containerRef is passed both as the target of this action and as the container reused
            // for deeper steps.
            BrowseSubscription callback = new BrowseSubscription(this, containerRef, objectId, BrowseFlag.DIRECT_CHILDREN, emitter, start, path, flags, containerRef);
            controlPoint.execute(callback);
        });
    }

    /**
     * Matches only the exact, case-sensitive friendly name and never consults the UDN.
     */
    public static boolean matchesDeviceId(String deviceId, RootDevice device) throws Exception {
        return deviceId.equals(device.details.friendlyName);
    }

    public static CachedItem toRootContainer(RootObject device) {
        return new CachedItem(null, device.identity.udn.identifierString, device.details.friendlyName);
    }

    /**
     * Picks an empty, single or array source by size. A null services array throws from
     * requireNonNull.
     */
    public static ObservableSource flattenItems(RootDevice device) throws Exception {
        RemoteService[] services = device.findServices();
        ObjectHelper.requireNonNull(services, "items is null");
        return services.length == 0 ? ObservableEmpty.INSTANCE : services.length == 1 ? Observable.just(services[0]) : new ObservableFromArray<>(services);
    }

    public static boolean isContentDirectory(RemoteService remoteService) throws Exception {
        // Only the service type name is compared, exactly and case-sensitively.
        return remoteService.serviceType.type.equals("ContentDirectory");
    }

    /**
     * Handles one browse response. start is the path index of the container that was browsed, and
     * path.length - 1 is the final level.
     */
    public class BrowseSubscription extends SubscriptionCallback {
        private final ObservableEmitter emitter;
        private final int flags;
        private final String[] path;
        private final int start;
        private final ContainerRef container;
        private final UpnpContentBrowser browser;

        public BrowseSubscription(UpnpContentBrowser browser, ContainerRef service, String objectId, BrowseFlag flag, ObservableEmitter emitter, int start, String[] path, int flags, ContainerRef containerRef) {
            super(service, objectId, flag);
            this.browser = browser;
            this.emitter = emitter;
            this.start = start;
            this.path = path;
            this.flags = flags;
            this.container = containerRef;
        }

        @Override
        public void onReceived(final ActionContext actionContext, final BrowseResponse browseResponse) {
            // Final level: emit the browsed container's children and complete.
            if (this.start == this.path.length - 1) {
                // flag 2 emits the containers, flag 1 the items of the last path element
                if ((this.flags & 2) == 2) {
                    Stream stream = Stream.of(browseResponse.containers);
                    // Each container is cached as the loop pulls it, before it is mapped and
                    // emitted.
                    Consumer consumer = (Consumer<DidlContainer>) container -> {this.cacheContainer(this.path, this.start, container);};
                    Iterator sourceIterator = new ObjPeek<>(stream.iterator(), consumer);
                    Iterator mappedIterator = new ObjMap<>(sourceIterator, (Function<DidlContainer, CachedContainer>) UpnpContentBrowser::toContainer);
                    while (mappedIterator.hasNext()) {
                        this.emitter.onNext(mappedIterator.next());
                    }
                }
                if ((this.flags & 1) == 1) {
                    Stream stream = Stream.of(browseResponse.items);
                    Consumer consumer = (Consumer<DidlItem>) item -> {this.cacheItem(this.path, this.start, item);};
                    Iterator sourceIterator = new ObjPeek<>(stream.iterator(), consumer);
                    Iterator mappedIterator = new ObjMap<>(sourceIterator, (Function<DidlItem, CachedItem>) UpnpContentBrowser::toItem);
                    while (mappedIterator.hasNext()) {
                        this.emitter.onNext(mappedIterator.next());
                    }
                }
                // Completion follows both blocks, so flags 0 gives an empty result.
                this.emitter.onComplete();
                return;
            }
            // Intermediate level: only items are matched against the next path element, never
            // containers.
            final int nextIndex = this.start + 1;
            final String next = this.path[nextIndex];

            // Every item is cached under the current prefix, and each item titled like the next
            // element is browsed at the next index. If none match, the merged stream completes
            // empty. If several match, all are browsed and their results merged.
            Observable.fromIterable(browseResponse.items).
                    doOnNext(item -> this.cacheItemChecked(this.path, this.start, (DidlItem) item))
                    .filter(item -> matchesTitle(next, (DidlItem) item))
                    .flatMap(item -> this.fetchNextPage(this.container, this.path, nextIndex, this.flags, (DidlItem) item))
                    .subscribe(
                            this.emitter::onNext,
                            this.emitter::onError,
                            this.emitter::onComplete,
                            Functions.emptyConsumer()
                    );

        }

        private boolean matchesTitle(String title, DidlItem item) throws Exception {
            return item.title.equals(title);
        }

        private ObservableSource<CacheEntry> fetchNextPage(ContainerRef containerRef, String[] path, int start, int flags, DidlItem item) throws Exception {
            return this.browser.getContainerFiles(containerRef, item.id, path, start, flags);
        }

        @Override
        public void onFailure(ActionContext actionContext, WrappedValue wrappedValue, String defaultMsg) {
            // Any action failure ends the whole browse with a RuntimeException that carries only
            // the default message.
            this.emitter.onError(new RuntimeException(defaultMsg));
        }

        @Override
        public void onStatus(SubscriptionStatus subscriptionStatus) {
            // Status changes are only logged and do not affect the emitter.
            Logger.root.log("UPnP status: %s", subscriptionStatus);
        }

        /**
         * For path ["Dev","Music","Rock"], endIndex 1 and title "A", the key is "Dev/Music/A". A
         * later item with the same key replaces the earlier one.
         */
        public void cacheItem(String[] path, int endIndex, DidlItem item) {
            UpnpContentBrowser.CacheBase itemCache = browser.itemCache;
            String key = joinPath(path, endIndex) + '/' + item.title;
            CachedItem cachedItem = toItem(item);

            itemCache.cache.put(key, cachedItem);
            cachedItem.toString();
        }

        /**
         * Stores the same key and value as cacheItem and is the variant used by the intermediate
         * walk's doOnNext.
         */
        public void cacheItemChecked(String[] path, int endIndex, DidlItem item) throws Exception {
            UpnpContentBrowser.CacheBase itemCache = browser.itemCache;
            String key = joinPath(path, endIndex) + '/' + item.title;
            CachedItem cachedItem = toItem(item);

            itemCache.cache.put(key, cachedItem);
            cachedItem.toString();
            return;
        }


        /**
         * Uses keys like items but stores in containerCache, and only the final level calls it.
         */
        public void cacheContainer(String[] path, int endIndex, DidlContainer container) {
            UpnpContentBrowser.CacheBase containerCache = browser.containerCache;
            String key = joinPath(path, endIndex) + '/' + container.title;
            CachedContainer cachedContainer = toContainer(container);

            containerCache.cache.put(key, cachedContainer);
            cachedContainer.toString();
            return;
        }
    }

    public static CachedItem toItem(DidlItem didlItem) {
        // The third value joins parent id and id with a newline, so parent "0" and id "12" give
        // "0\n12".
        return new CachedItem(didlItem.id, null, didlItem.parentId + '\n' + didlItem.id, didlItem.title);
    }

    public static CachedContainer toContainer(DidlContainer didl) {
        // With no resources, the third value is the id, a newline and the text "null", because
        // Java concatenates a null reference as "null".
        CachedContainer cachedContainer = new CachedContainer(didl.id, null, didl.id + '\n' + (didl.resources.size() > 0 ? didl.resources.get(0).url : null), didl.title);
        // Each resource becomes one ContainerChild in resource order. A null url is stored as an
        // empty string, and the duration is converted to milliseconds.
        Iterator<? extends DidlResource> it = didl.resources.iterator();
        while (it.hasNext()) {
            DidlResource next = it.next();
            ContainerChild child = new ContainerChild();
            child.bitrate = next.bitrate;
            child.bitsPerSample = next.bitsPerSample;
            child.colorDepth = next.colorDepth;
            child.duration = parseDuration(next.duration);
            child.protocolInfo = next.protocolInfo;
            child.nrAudioChannels = next.nrAudioChannels;
            child.resolution = next.resolution;
            child.protection = next.protection;
            child.sampleFrequency = next.sampleFrequency;
            child.size = next.size;
            child.url = next.url != null ? next.url : "";
            child.parentTitle = didl.title;
            cachedContainer.children.add(child);

        }
        return cachedContainer;
    }

    /**
     * Joins path[0] through path[endIndex] inclusive with "/", so ["a","b","c"] with 1 gives
     * "a/b". An endIndex of -1 gives "", and an index past the last element throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String joinPath(String[] path, int endIndex) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i <= endIndex) {
            sb.append(path[i]);
            if (i < endIndex) {
                sb.append("/");
            }
            i++;
        }
        return sb.toString();
    }

    /** Parses an "H:MM:SS.mmm" duration into milliseconds; 0 if it does not match. */
    private static Long parseDuration(String duration) {
        Matcher m = timePattern.matcher(duration);
        // "1:02:03.004" gives 3,600,000 + 120,000 + 3,000 + 4 = 3,723,004. Even 99 hours fits in
        // int arithmetic before boxing to Long.
        return m.matches() ? Long.valueOf((((((m.group(1) != null ? Integer.parseInt(m.group(1)) : 0) * 60) * 60) * 1000) + ((m.group(2) != null ? Integer.parseInt(m.group(2)) : 0) * 1000 * 60) + ((m.group(3) != null ? Integer.parseInt(m.group(3)) : 0) * 1000) + (m.group(4) != null ? Integer.parseInt(m.group(4)) : 0))) : Long.valueOf(0L);
    }
}
