package unnamed;

import android.util.Log;

/**
 * Provides the {@link SampleQueue} that matches a requested track type.
 */
public final class BaseMediaChunkOutput implements ChunkExtractorWrapper.TrackOutputProvider {

    /**
     * Parallel to trackOutputs: index i of one describes index i of the other. Both arrays are
     * kept by reference, not copied.
     */
    public final int[] trackTypes;
    public final SampleQueue[] trackOutputs;

    /**
     * @param trackTypes   The track types, one for each entry of {@code trackOutputs}.
     * @param trackOutputs The {@link SampleQueue}s, which may contain null entries.
     */
    public BaseMediaChunkOutput(int[] trackTypes, SampleQueue[] trackOutputs) {
        this.trackTypes = trackTypes;
        this.trackOutputs = trackOutputs;
    }

    /**
     * Sets the sample offset of all non-null {@link SampleQueue}s, flagging each queue whose
     * offset changes.
     *
     * @param sampleOffsetUs The offset in microseconds.
     */
    public void setSampleOffsetUs(long sampleOffsetUs) {
        for (SampleQueue trackOutput : trackOutputs) {
            if (trackOutput != null && trackOutput.sampleOffsetUs != sampleOffsetUs) {
                trackOutput.sampleOffsetUs = sampleOffsetUs;
                // Set only when the offset actually changes, so repeating the same value forces no
                // adjustment.
                trackOutput.pendingFormatAdjustment = true;
            }
        }
    }

    @Override
    public TrackOutput track(int id, int type) {
        for (int i = 0; i < trackTypes.length; i++) {
            // The first matching type wins and id is ignored. A null queue at that index is
            // returned as null.
            if (type == trackTypes[i]) {
                return trackOutputs[i];
            }
        }
        // An unmatched type is logged and gets a new DummyTrackOutput instead of null or an
        // exception.
        Log.e("BaseMediaChunkOutput", "Unmatched track of type: " + type);
        return new DummyTrackOutput();
    }

}
