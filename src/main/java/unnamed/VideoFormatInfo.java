/*
 * A plain mutable holder for one video format's bitrate, dimensions, URI and MIME type.
 */
package unnamed;

import java.net.URI;

public class VideoFormatInfo {
    public int bitrate;
    public int width;
    public int height;
    public URI uri;
    public String mimeType;
}
