/*
 * Stand-in for the UPnP stack's DIDL resource (the UPnP stack can't be had): a media URL and its properties.
 */
package unnamed;

public class DidlResource {
    public Long bitrate;
    public Long bitsPerSample;
    public Long colorDepth;
    public Long nrAudioChannels;
    public Long sampleFrequency;
    public Long size;
    /** "H:MM:SS.mmm". */
    public String duration;
    public String protocolInfo;
    public String resolution;
    public String protection;
    public String url;
}
