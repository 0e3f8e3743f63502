/*
 * Supplies, on each get call, the image_description field of the ImageMetadata passed at
 * construction, read at call time.
 */
package unnamed;

import java.util.function.Supplier;

public final class ImageDescriptionSupplier implements Supplier {

    public final ImageMetadata metadata;

    @Override
    public final Object get() {
        return metadata.image_description;
    }

    public ImageDescriptionSupplier(ImageMetadata imageMetadata) {
        metadata = imageMetadata;
    }
}
