package unnamed;

/**
 * A playable resource of a container; duration in milliseconds.
 */
public class ContainerChild {
    public Long bitrate;
    public Long bitsPerSample;
    public Long colorDepth;
    public Long duration;
    public Long nrAudioChannels;
    public Long sampleFrequency;
    public Long size;
    public String protocolInfo;
    public String resolution;
    public String protection;
    public String url;
    public String parentTitle;
}
