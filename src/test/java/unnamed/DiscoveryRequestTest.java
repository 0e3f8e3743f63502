/*
 * Checks DiscoveryRequest equality, hashing and toString, and how its selector is validated and
 * restored. Requests are built from selectors parsed from bundles of control categories. A null
 * selector is refused at construction, and a request whose cached selector is cleared rebuilds it
 * from its bundle, or falls back to the empty selector when the bundle has none.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryRequestTest {

    /**
     * Categories go into the "controlCategories" list that Selector.fromBundle reads.
     */
    private static Selector selector(String... categories) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", new ArrayList<>(Arrays.asList(categories)));
        return Selector.fromBundle(bundle);
    }

    @Test
    public void equalSelectorsAndFlagMakeEqualRequests() {
        DiscoveryRequest request = new DiscoveryRequest(selector("live"), true);
        DiscoveryRequest same = new DiscoveryRequest(selector("live"), true);
        assertTrue(request.isActiveScan());
        assertEquals(request, same);
        assertEquals(request.hashCode(), same.hashCode());
        // Equality needs both an equal selector and the same active-scan flag.
        assertNotEquals(request, new DiscoveryRequest(selector("live"), false));
        assertNotEquals(request, new DiscoveryRequest(selector("vod"), true));
        assertTrue(request.toString().endsWith("activeScan=true, isValid=true }"));
    }

    @Test
    public void nullCategoryMakesRequestInvalid() {
        // A null entry among the categories makes the selector invalid, which toString reports.
        assertTrue(new DiscoveryRequest(selector("live", null), false).toString().endsWith("isValid=false }"));
    }

    @Test
    public void selectorIsRestoredFromBundle() {
        DiscoveryRequest request = new DiscoveryRequest(selector("live"), false);
        request.selector = null;
        // The comparison succeeds with the cached selector cleared, and afterwards the selector is
        // set again from the bundle.
        assertEquals(new DiscoveryRequest(selector("live"), false), request);
        assertEquals(selector("live"), request.selector);

        request.bundle.remove("selector");
        request.selector = null;
        request.ensureSelector();
        // Without a "selector" entry in the bundle, ensureSelector falls back to the shared empty
        // selector.
        assertSame(Selector.EMPTY, request.selector);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesNullSelector() {
        new DiscoveryRequest(null, true);
    }
}
