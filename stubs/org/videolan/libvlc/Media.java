// Stand-in for libVLC's Media (native Android library, not available here). A media's tracks and
// length come from a registry keyed by its uri; a media not in it can't be opened. It keeps its
// options and slaves and is reference-counted. register() and getOptions() are there for tests only.
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only ParsedChanged is ever sent, and only from the player stub's play(), while libVLC's media
 * also sends events such as MetaChanged and DurationChanged.
 */
public class Media {
    private static final Map<String, Object[]> REGISTRY = new HashMap<>();

    final boolean registered;
    private final long length;
    private final List<Track> tracks = new ArrayList<>();
    private final List<String> options = new ArrayList<>();
    private final List<Slave> slaves = new ArrayList<>();
    private EventListener listener;
    private int refs = 1;

    /**
     * The LibVLC argument is ignored, and tracks and length are known at once from the registry,
     * while libVLC's media reports them only after it is parsed.
     */
    public Media(LibVLC libVlc, Uri uri) {
        Object[] entry = REGISTRY.get(uri.toString());
        registered = entry != null;
        length = entry == null ? 0 : (Long) entry[0];
        if (entry != null) {
            tracks.addAll(Arrays.asList((Track[]) entry[1]));
        }
    }

    public static void register(String uri, long lengthMs, Track... tracks) {
        REGISTRY.put(uri, new Object[] {lengthMs, tracks});
    }

    public int getTrackCount() {
        return tracks.size();
    }

    public Track getTrack(int index) {
        return index < 0 || index >= tracks.size() ? null : tracks.get(index);
    }

    public Slave[] getSlaves() {
        return slaves.isEmpty() ? null : slaves.toArray(new Slave[0]);
    }

    void addSlave(Slave slave) {
        slaves.add(slave);
    }

    /**
     * Ignores both flags, while libVLC's Media turns them into decoder options.
     */
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void addOption(String option) {
        options.add(option);
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void release() {
        if (refs > 0 && --refs == 0) {
            listener = null;
        }
    }

    void retain() {
        refs++;
    }

    public boolean isReleased() {
        return refs == 0;
    }

    public long getLength() {
        return length;
    }

    public List<String> getOptions() {
        return options;
    }

    /** The value of the last option ":name=value", or null. */
    String option(String name) {
        String value = null;
        for (String option : options) {
            if (option.startsWith(":" + name + "=")) {
                value = option.substring(name.length() + 2);
            }
        }
        return value;
    }

    void emit(int type, int status) {
        if (listener != null) {
            listener.onEvent(new Event(type, status));
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int ParsedChanged = 3;

        public final int type;
        private final int status;

        Event(int type, int status) {
            this.type = type;
            this.status = status;
        }

        /**
         * Always -1 here, while libVLC names the meta field that changed.
         */
        public int getMetaId() {
            return -1;
        }

        public int getParsedStatus() {
            return status;
        }
    }

    public static class Track {
        public static class Type {
            public static final int Audio = 0;
            public static final int Video = 1;
            public static final int Text = 2;
        }

        public final int type;
        public final int id;
        public final int bitrate;
        public final int profile;
        public final int level;
        public final String codec;
        public final String originalCodec;
        public final String language;
        public final String description;

        public Track(int type, String codec, String originalCodec, int id, int profile, int level, int bitrate,
                     String language, String description) {
            this.type = type;
            this.codec = codec;
            this.originalCodec = originalCodec;
            this.id = id;
            this.profile = profile;
            this.level = level;
            this.bitrate = bitrate;
            this.language = language;
            this.description = description;
        }
    }

    public static class Slave {
        public static class Type {
            public static final int Subtitle = 0;
            public static final int Audio = 1;
        }

        public final int type;
        public final String uri;

        public Slave(int type, String uri) {
            this.type = type;
            this.uri = uri;
        }
    }
}
