// Stand-in for libVLC's MediaPlayer (native Android library, not available here). play() opens the
// media: it reports each of the media's tracks and its subtitle/audio slaves as elementary streams,
// selects the default or requested ones (":audio-track-id=", ":sub-track-id=", ":start-time=",
// ":sub-file=") and sends libVLC's events in libVLC's order; a media it can't open sends
// EncounteredError. Events are delivered synchronously on the calling thread. Tests drive the input
// with endReached(), encounteredError() and buffering().
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The player state uses libVLC's state numbers (0 nothing special, 1 opening, 3 playing, 4 paused,
 * 5 stopped, 6 ended, 7 error), but this stub never enters 2, buffering, and no clock moves the
 * playback time.
 */
public class MediaPlayer {
    private final LibVLC libVlc;
    private final AWindow vout = new AWindow();
    private final List<int[]> streams = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private Media media;
    private EventListener listener;
    private boolean released;
    private boolean opened;
    private int state;
    private long time;
    private int videoTrack = -1;
    private int audioTrack = -1;
    private int spuTrack = -1;

    public MediaPlayer(LibVLC libVlc) {
        this.libVlc = libVlc;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setMedia(Media media) {
        if (this.media != null) {
            this.media.release();
        }
        this.media = media;
        if (media != null) {
            media.retain();
        }
    }

    public Media getMedia() {
        return media;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void play() {
        if (released || media == null || state == 1 || state == 3) {
            return;
        }
        if (state == 4) {
            state = 3;
            emit(Event.Playing, 0, 0);
            return;
        }
        state = 1;
        opened = true;
        streams.clear();
        names.clear();
        if (!emit(Event.Opening, 0, 0)) {
            return;
        }
        if (!media.registered) {
            encounteredError();
            return;
        }
        media.emit(Media.Event.ParsedChanged, 4);
        String start = media.option("start-time");
        time = start == null ? 0 : clamp((long) (Float.parseFloat(start) * 1000));
        String subFile = media.option("sub-file");
        if (subFile != null && !hasSlave(subFile)) {
            media.addSlave(new Media.Slave(Media.Slave.Type.Subtitle, subFile));
        }
        videoTrack = pick(Media.Track.Type.Video, null, true);
        audioTrack = pick(Media.Track.Type.Audio, media.option("audio-track-id"), true);
        spuTrack = pick(Media.Track.Type.Text, media.option("sub-track-id"), false);
        for (int i = 0; i < media.getTrackCount(); i++) {
            Media.Track track = media.getTrack(i);
            if (!addStream(track.type, track.id, track.description != null ? track.description : "Track " + (i + 1))) {
                return;
            }
        }
        Media.Slave[] slaves = media.getSlaves();
        for (Media.Slave slave : slaves == null ? new Media.Slave[0] : slaves) {
            if (!addStream(slaveType(slave.type), nextId(), slave.uri)) {
                return;
            }
        }
        state = 3;
        if (emit(Event.Playing, 0, 0)) {
            emit(Event.LengthChanged, getLength(), 0);
        }
    }

    public void pause() {
        if (state == 3) {
            state = 4;
            emit(Event.Paused, 0, 0);
        }
    }

    public void stop() {
        if (released || state == 0 || state == 5) {
            return;
        }
        state = 5;
        time = 0;
        opened = false;
        emit(Event.Stopped, 0, 0);
    }

    public boolean isPlaying() {
        return state == 3;
    }

    public int getPlayerState() {
        return state;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        listener = null;
        if (media != null) {
            media.release();
            media = null;
        }
    }

    /**
     * Changes only through setTime, play's start-time and stop, while libVLC's player advances the
     * time during playback and sends TimeChanged and PositionChanged, which this stub never sends.
     */
    public long getTime() {
        return time;
    }

    public long setTime(long time) {
        this.time = clamp(time);
        return this.time;
    }

    public long getLength() {
        return media == null ? 0 : media.getLength();
    }

    public TrackDescription[] getVideoTracks() {
        return descriptions(Media.Track.Type.Video);
    }

    public TrackDescription[] getAudioTracks() {
        return descriptions(Media.Track.Type.Audio);
    }

    public TrackDescription[] getSpuTracks() {
        return descriptions(Media.Track.Type.Text);
    }

    public int getVideoTrack() {
        return videoTrack;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    /**
     * Rejects -1 here, while libVLC's player takes -1 to turn video off.
     */
    public boolean setVideoTrack(int id) {
        if (!exists(Media.Track.Type.Video, id)) {
            return false;
        }
        videoTrack = id;
        emit(Event.ESSelected, Media.Track.Type.Video, id);
        return true;
    }

    public boolean setAudioTrack(int id) {
        if (id != -1 && !exists(Media.Track.Type.Audio, id)) {
            return false;
        }
        audioTrack = id;
        emit(Event.ESSelected, Media.Track.Type.Audio, id);
        return true;
    }

    public boolean setSpuTrack(int id) {
        if (id != -1 && !exists(Media.Track.Type.Text, id)) {
            return false;
        }
        spuTrack = id;
        emit(Event.ESSelected, Media.Track.Type.Text, id);
        return true;
    }

    public boolean addSlave(int type, Uri uri, boolean select) {
        if (media == null) {
            return false;
        }
        media.addSlave(new Media.Slave(type, uri.toString()));
        if (opened) {
            int id = nextId();
            if (addStream(slaveType(type), id, uri.toString()) && select) {
                if (type == Media.Slave.Type.Subtitle) {
                    setSpuTrack(id);
                } else {
                    setAudioTrack(id);
                }
            }
        }
        return true;
    }

    public void updateVideoSurfaces() {
        vout.reportSurfaces();
    }

    /** Test driver: the end of the media is reached. */
    public void endReached() {
        state = 6;
        emit(Event.EndReached, 0, 0);
    }

    /** Test driver: the input fails. */
    public void encounteredError() {
        state = 7;
        emit(Event.EncounteredError, 0, 0);
    }

    /** Test driver: the input buffers. */
    public void buffering(float percent) {
        emit(Event.Buffering, 0, 0, percent);
    }

    private boolean addStream(int type, int id, String name) {
        streams.add(new int[] {type, id});
        names.add(name);
        return emit(Event.ESAdded, type, id);
    }

    private TrackDescription[] descriptions(int type) {
        if (!opened || media == null) {
            return null;
        }
        List<TrackDescription> list = new ArrayList<>();
        // Only the audio and subtitle lists get the -1 "Disable" entry here, while libVLC also
        // lists it for video.
        if (type != Media.Track.Type.Video) {
            list.add(new TrackDescription(-1, "Disable"));
        }
        for (int i = 0; i < streams.size(); i++) {
            if (streams.get(i)[0] == type) {
                list.add(new TrackDescription(streams.get(i)[1], names.get(i)));
            }
        }
        return list.toArray(new TrackDescription[0]);
    }

    private boolean exists(int type, int id) {
        for (int[] stream : streams) {
            if (stream[0] == type && stream[1] == id) {
                return true;
            }
        }
        return false;
    }

    private int pick(int type, String wanted, boolean orFirst) {
        int first = -1;
        for (int i = 0; i < media.getTrackCount(); i++) {
            Media.Track track = media.getTrack(i);
            if (track.type != type) {
                continue;
            }
            if (String.valueOf(track.id).equals(wanted)) {
                return track.id;
            }
            first = first < 0 ? track.id : first;
        }
        return orFirst ? first : -1;
    }

    private boolean hasSlave(String uri) {
        Media.Slave[] slaves = media.getSlaves();
        for (Media.Slave slave : slaves == null ? new Media.Slave[0] : slaves) {
            if (slave.uri.equals(uri)) {
                return true;
            }
        }
        return false;
    }

    private int nextId() {
        int id = 0;
        for (int i = 0; i < media.getTrackCount(); i++) {
            id = Math.max(id, media.getTrack(i).id + 1);
        }
        for (int[] stream : streams) {
            id = Math.max(id, stream[1] + 1);
        }
        return id;
    }

    private static int slaveType(int type) {
        return type == Media.Slave.Type.Subtitle ? Media.Track.Type.Text : Media.Track.Type.Audio;
    }

    private long clamp(long value) {
        long length = getLength();
        return Math.max(0, length > 0 ? Math.min(value, length) : value);
    }

    private boolean emit(int type, long arg1, long arg2) {
        return emit(type, arg1, arg2, 0f);
    }

    private boolean emit(int type, long arg1, long arg2, float argf) {
        if (listener != null) {
            listener.onEvent(new Event(type, arg1, arg2, argf));
        }
        return !released;
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int LengthChanged = 0x111;
        public static final int ESAdded = 0x114;
        public static final int ESDeleted = 0x115;
        public static final int ESSelected = 0x116;

        public final int type;
        private final long arg1;
        private final long arg2;
        private final float argf;

        Event(int type, long arg1, long arg2, float argf) {
            this.type = type;
            this.arg1 = arg1;
            this.arg2 = arg2;
            this.argf = argf;
        }

        public float getBuffering() {
            return argf;
        }

        /**
         * No SeekableChanged or PausableChanged event is defined or sent here, while libVLC sends
         * both while it opens a media.
         */
        public boolean getSeekable() {
            return arg1 != 0;
        }

        public boolean getPausable() {
            return arg1 != 0;
        }

        public long getLengthChanged() {
            return arg1;
        }

        public float getPositionChanged() {
            return argf;
        }

        public long getTimeChanged() {
            return arg1;
        }

        /**
         * No Vout event is sent here, while libVLC sends one when its video outputs change.
         */
        public int getVoutCount() {
            return (int) arg1;
        }

        public int getEsChangedID() {
            return (int) arg2;
        }

        public int getEsChangedType() {
            return (int) arg1;
        }
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
