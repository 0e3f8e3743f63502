package unnamed;

/**
 * The player window and video geometry that layout works from.
 */
public class VideoLayout {
    public int windowWidth;
    public int windowHeight;
    public int videoWidth;
    public int videoHeight;
    public int pixelWidth;
    public int pixelHeight;
    public int sarNum;
    public int sarDen;
    public int aspectMode;
    public int left;
    public int top;
    public boolean fitWindow;
}
