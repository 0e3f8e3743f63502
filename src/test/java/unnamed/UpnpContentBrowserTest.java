/*
 * Drives UpnpContentBrowser against an in-memory registry with one root device, Dev, whose
 * ContentDirectory holds Music (m1) under root 0. Under Music sit the item Song (s1) and the
 * container Album (a1), which has one resource, and Take (t1) sits under Song. browse(path)
 * resolves titles from the device downward, emits the last element's entries and caches them under
 * slash-joined title paths. Most tests use a browser whose control point wraps the provider's and
 * records each object id it browses, which shows which levels were fetched again and which came
 * from the cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ServiceConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpnpContentBrowserTest {
    private final UpnpServiceProviderImpl provider = new UpnpServiceProviderImpl();
    private final List<String> requests = new ArrayList<>();
    private final RemoteService directory = new RemoteService("ContentDirectory");
    /** The browser over the program's provider, recording the object ids it browses. */
    private UpnpContentBrowser browser;

    @Before
    public void setUpDevice() {
        directory.addItem(new DidlItem("m1", "0", "Music"));
        directory.addItem(new DidlItem("s1", "m1", "Song"));
        DidlContainer album = new DidlContainer("a1", "m1", "Album");
        DidlResource resource = new DidlResource();
        resource.url = "http://127.0.0.1/album.mp3";
        resource.duration = "1:02:03.500";
        album.resources.add(resource);
        directory.addContainer(album);
        directory.addItem(new DidlItem("t1", "s1", "Take"));
        provider.getUpnpService().getRegistry().addDevice(
                new RootDevice("uuid:dev", "Dev", new RemoteService("ConnectionManager"), directory));
        // The service connection passes straight through, and a missing stack stays null, so the
        // browser still sees the service as gone.
        browser = new UpnpContentBrowser(new UpnpServiceProvider() {
            @Override
            public ServiceConnection getServiceConnection() {
                return provider.getServiceConnection();
            }

            @Override
            public UpnpService getUpnpService() {
                UpnpService stack = provider.getUpnpService();
                return stack == null ? null : new UpnpService() {
                    @Override
                    public Registry getRegistry() {
                        return stack.getRegistry();
                    }

                    @Override
                    public ControlPointApi getControlPoint() {
                        // The id is recorded before the real control point runs, so a request
                        // counts even if it fails.
                        return callback -> {
                            requests.add(callback.objectId);
                            stack.getControlPoint().execute(callback);
                        };
                    }
                };
            }
        });
    }

    private List<String> browse(UpnpContentBrowser browser, String... path) {
        List<String> found = new ArrayList<>();
        // The helper requires the browse to complete and formats each result as its class's simple
        // name and title.
        for (BrowseResult result : browser.browse(path).test().assertComplete().values()) {
            found.add(result.getClass().getSimpleName() + " " + ((CacheEntry) result).title);
        }
        return found;
    }

    @Test
    public void browsesADevicePathToTheLastElementsEntries() {
        UpnpContentBrowser plain = new UpnpContentBrowser(provider);

        // The expected order lists containers before items.
        assertEquals(Arrays.asList("CachedContainer Album", "CachedItem Song"), browse(plain, "Dev", "Music"));
        CachedContainer album = (CachedContainer) plain.getCachedContainer("Dev/Music/Album");
        // Container data is its id, a newline, then its resource URL.
        assertEquals("a1\nhttp://127.0.0.1/album.mp3", album.data);
        // The resource duration 1:02:03.500 becomes milliseconds: 3600000 + 120000 + 3500 =
        // 3723500.
        assertEquals(Long.valueOf(3723500), album.children.get(0).duration);
        assertEquals("Album", album.children.get(0).parentTitle);
    }

    @Test
    public void cachedItemPathIsBrowsedFromItsItem() {
        browse(browser, "Dev", "Music");
        requests.clear();

        assertEquals(Arrays.asList("CachedItem Take"), browse(browser, "Dev", "Music", "Song"));
        // Once Song is cached under its path, only its own id s1 is browsed, not 0 or m1 again.
        assertEquals(Arrays.asList("s1"), requests);
    }

    @Test
    public void descentCachesEachItemUnderItsOwnPath() {
        browse(browser, "Dev", "Music");

        // Music has no child titled Music, so the deeper path yields nothing; Dev/Music then comes
        // from the cache, and only m1 is browsed to list its entries.
        assertEquals(new ArrayList<String>(), browse(browser, "Dev", "Music", "Music"));
        requests.clear();
        assertEquals(Arrays.asList("CachedContainer Album", "CachedItem Song"), browse(browser, "Dev", "Music"));
        assertEquals(Arrays.asList("m1"), requests);
    }

    @Test
    public void listingDevicesClearsTheCaches() {
        browse(browser, "Dev", "Music");

        assertEquals(Arrays.asList("CachedItem Dev"), browse(browser));
        // A path of one empty title also lists devices; the device entry carries the device id and
        // has no object id.
        CachedItem device = (CachedItem) browser.browse(new String[]{""}).blockingFirst();
        assertEquals("uuid:dev", device.deviceId);
        assertNull(device.id);
        assertNull(browser.getCachedContainer("Dev/Music/Album"));

        requests.clear();
        assertEquals(Arrays.asList("CachedItem Take"), browse(browser, "Dev", "Music", "Song"));
        // Listing devices cleared the caches, so every level, 0, m1 and s1, is fetched again.
        assertEquals(Arrays.asList("0", "m1", "s1"), requests);
    }

    @Test
    public void containerWithoutResourcesIsListed() {
        directory.addContainer(new DidlContainer("e1", "m1", "Empty"));

        assertEquals(Arrays.asList("CachedContainer Album", "CachedContainer Empty", "CachedItem Song"),
                browse(browser, "Dev", "Music"));
        // With no resource, the URL part of the data reads null.
        assertEquals("e1\nnull", ((CachedContainer) browser.getCachedContainer("Dev/Music/Empty")).data);
    }

    @Test
    public void pathThatMatchesNothingIsEmpty() {
        // An unknown title at any level, or an unknown device, completes with no results instead
        // of an error.
        assertEquals(new ArrayList<String>(), browse(browser, "Dev", "Nope"));
        assertEquals(new ArrayList<String>(), browse(browser, "Other", "Music"));
    }

    @Test
    public void failuresAreReportedAsErrors() {
        // Gone is added only to root's listing, so its title resolves but browsing its id fails.
        directory.browse("0").items.add(new DidlItem("gone", "0", "Gone"));
        browser.browse(new String[]{"Dev", "Gone"}).test().assertErrorMessage("No such object: gone");

        // After disconnecting, browsing a path and listing devices report different messages.
        provider.getServiceConnection().onServiceDisconnected(null);
        browser.browse(new String[]{"Dev", "Music"}).test().assertErrorMessage("UPnP service is NULL");
        browser.browse(new String[0]).test().assertErrorMessage("UPnpService not available!");
    }
}
