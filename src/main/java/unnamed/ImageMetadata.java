/*
 * Holds one mutable public text field, image_description.
 */
package unnamed;

public class ImageMetadata {
    public String image_description;
}
