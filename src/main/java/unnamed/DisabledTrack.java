/*
 * Immutable track value: the constructor copies fifteen values into public final fields. Three of
 * them back the Track accessors (id, type and selected), and toString prints type, id and name.
 */
package unnamed;

/**
 * A track entry; the first flag marks the "Disabled" entry of a list.
 */
public class DisabledTrack implements Track {
    public final boolean disabled;
    public final int type;
    public final int id;
    public final String name;
    public final String description;
    /**
     * The array reference is stored as passed, not copied, so later changes the caller makes to it
     * show through.
     */
    public final String[] languages;
    public final String codec;
    public final String originalCodec;
    public final int bitrate;
    public final int profile;
    public final int level;
    public final String language2;
    public final int channels;
    /**
     * Reported through isSelected and appended to toString.
     */
    public final boolean selected;
    public final int sampleRate;

    public DisabledTrack(boolean disabled, int type, int id, String name, String description, String[] languages,
                         String codec, String originalCodec, int bitrate, int profile, int level, String language2,
                         int channels, boolean selected, int sampleRate) {
        this.disabled = disabled;
        this.type = type;
        this.id = id;
        this.name = name;
        this.description = description;
        this.languages = languages;
        this.codec = codec;
        this.originalCodec = originalCodec;
        this.bitrate = bitrate;
        this.profile = profile;
        this.level = level;
        this.language2 = language2;
        this.channels = channels;
        this.selected = selected;
        this.sampleRate = sampleRate;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        // Example: type 2, id 5, name English and selected give Track(2, 5, English, selected);
        // when the track is not selected the last part is left out.
        return "Track(" + type + ", " + id + ", " + name + (selected ? ", selected)" : ")");
    }
}
