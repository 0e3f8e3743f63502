/*
 * Stand-in for ExoPlayer's DummyTrackOutput (ExoPlayer can't be had): a track output that drops what it gets.
 */
package unnamed;

public final class DummyTrackOutput implements TrackOutput {
}
