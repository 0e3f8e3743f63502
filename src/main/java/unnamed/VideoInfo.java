/*
 * Carries the per-open media parameters into VideoPlayer.open. Identity, start position, flags,
 * request headers, player options, live flag and size are fixed at construction. The track
 * preferences stay mutable so they can be filled in afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a player is told about the media it opens: start time, subtitle file and track choices.
 */
public class VideoInfo {
    public final String id;
    public final long startTimeMs;
    public final int flags;
    public final long timestamp;
    public final String subtitleFile;
    public final Map<String, String> headers;
    public final List<String> options;
    public final boolean live;
    public final int width;
    public final int height;

    /**
     * subtitleTrackId also starts at -1. Both language lists start empty rather than null, so
     * readers can iterate them without a null check.
     */
    public int audioTrackId = -1;
    public List<String> audioLanguages = new ArrayList<>();
    public boolean subtitlesEnabled;
    public int subtitleTrackId = -1;
    public List<String> subtitleLanguages = new ArrayList<>();

    /**
     * headers and options are stored as the references passed in, so later changes by the caller
     * show up here.
     */
    public VideoInfo(String id, long startTimeMs, int flags, long timestamp, String subtitleFile,
                     Map<String, String> headers, List<String> options, boolean live, int width, int height) {
        this.id = id;
        this.startTimeMs = startTimeMs;
        this.flags = flags;
        this.timestamp = timestamp;
        this.subtitleFile = subtitleFile;
        this.headers = headers;
        this.options = options;
        this.live = live;
        this.width = width;
        this.height = height;
    }
}
