/*
 * Stand-in for ExoPlayer's TrackOutput (ExoPlayer can't be had): a receiver of a track's samples.
 */
package unnamed;

public interface TrackOutput {
}
