/*
 * Immutable rectangle given by its top-left corner and its size; each field is set once in the
 * constructor.
 */
package unnamed;

public class VideoRect {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public VideoRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
