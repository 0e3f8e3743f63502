/*
 * Stand-in for ExoPlayer's ChunkExtractorWrapper (ExoPlayer can't be had): only its track-output provider contract.
 */
package unnamed;

public class ChunkExtractorWrapper {

    public interface TrackOutputProvider {
        TrackOutput track(int id, int type);
    }
}
