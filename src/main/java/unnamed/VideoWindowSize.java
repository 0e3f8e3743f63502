/*
 * Reports the size of a video window and the size of its parent.
 */
package unnamed;

public interface VideoWindowSize {
    int getWidth();

    int getHeight();

    int getParentWidth();

    int getParentHeight();
}
