package unnamed;

import android.view.View;

/**
 * The player host that screens and menus use.
 */
public interface MediaPlayerHelper extends ViewHolder {
    /** The view holding the player layout (R.layout.video_player). */
    void setParentView(View parentView);

    /** The player the host exposes, made on first use. */
    VideoPlayer getPlayer();
}
