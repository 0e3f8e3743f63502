/*
 * Uses two small types only through their supertypes, BitDepth and Supplier.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.function.Supplier;
import org.junit.Test;

public class SmallTypesTest {

    @Test
    public void smallTypesWorkThroughTheirSupertypes() {
        BitDepth depth = new BitDepthValue("16");
        // Built from "16", the value still reports Depth.EIGHT.
        assertEquals(Depth.EIGHT, depth.getDepth());

        ImageMetadata metadata = new ImageMetadata();
        Supplier<?> description = new ImageDescriptionSupplier(metadata);
        // The description is set after the supplier exists, so get() reads the metadata at call
        // time.
        metadata.image_description = "poster";
        assertEquals("poster", description.get());
    }
}
