/*
 * Checks that UdaDeviceTypeHeader splits a "urn:namespace:device:type:version" value into
 * namespace, type and integer version, and rejects any other value with InvalidHeaderException.
 * The exception message has a fixed prefix and ends with the rejected input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class UdaDeviceTypeHeaderTest {

    @Test
    public void parsesAUdaDeviceType() {
        UdaDeviceTypeHeader header = new UdaDeviceTypeHeader();
        header.setString("urn:schemas-upnp-org:device:MediaServer:1");

        assertEquals("schemas-upnp-org", header.value.namespace);
        assertEquals("MediaServer", header.value.type);
        assertEquals(1, header.value.version);
    }

    @Test
    public void rejectsOtherValues() {
        // The four rejects are a value with no urn form, a foreign namespace, a service instead of
        // a device, and an empty version.
        for (String bad : new String[]{"garbage", "urn:schemas-example-com:device:MediaServer:1",
                "urn:schemas-upnp-org:service:ContentDirectory:1", "urn:schemas-upnp-org:device:MediaServer:"}) {
            try {
                new UdaDeviceTypeHeader().setString(bad);
                fail(bad);
            } catch (InvalidHeaderException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("Invalid UDA device type header value, "));
                assertTrue(e.getMessage(), e.getMessage().endsWith(bad));
            }
        }
    }
}
