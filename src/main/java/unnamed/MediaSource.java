/*
 * Contract for a media source that reports its Uri and accepts a listener.
 */
package unnamed;

import android.net.Uri;

public interface MediaSource {

    void setListener(MediaSourceListener listener);

    Uri getUri();
}
