package unnamed;

/**
 * A video, audio (1) or subtitle (2) track of the media; video is 0.
 */
public interface Track {
    int getId();

    int getType();

    boolean isSelected();
}
