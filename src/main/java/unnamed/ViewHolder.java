package unnamed;

/**
 * Gives the view that shows the video.
 */
public interface ViewHolder {
}
