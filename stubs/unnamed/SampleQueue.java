/*
 * Stand-in for ExoPlayer's SampleQueue (ExoPlayer can't be had): a track output with a sample time offset.
 */
package unnamed;

public class SampleQueue implements TrackOutput {
    public long sampleOffsetUs;
    /** Set when the offset changed, so the next format must be adjusted to it. */
    public boolean pendingFormatAdjustment;
}
