/*
 * Plays video through LibVLC behind the AbstractVideoPlayer interface. start tears down any
 * earlier player, builds a LibVLC instance with options tuned to the device CPU, creates a
 * MediaPlayer, maps its events to setState codes and track reloads, attaches the SurfaceView,
 * configures a Media from videoInfo and plays it. The libVlc and mediaPlayer fields are the shared
 * state: playback methods reach the player through getPlayerOptional and do nothing or return a
 * default when it is null, and releasePlayer sets both fields to null. Track lists are rebuilt on
 * stream events by pairing LibVLC track descriptions with the media's track metadata.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCUtil;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class VlcPlayer extends AbstractVideoPlayer implements IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {

    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;

    @Override
    public void setSurface(Surface surface) {
        // Does nothing when no player exists. The surface is not kept for a player created later.
        // Views detached by clearSurface are attached again to the new surface.
        getPlayerOptional().map(MediaPlayer::getVLCVout).ifPresent(vout -> {
            vout.setVideoSurface(surface, null);
            if (isVoutDetached(vout)) {
                vout.attachViews(this);
            }
        });
    }

    @Override
    public void setVolume(int volume) {
        Logger.root.warn("setVolume() not implemented");
    }

    public interface BufferingListener {
        void onBuffering(MediaPlayer mediaPlayer, int buffering);
    }

    public final BufferingListener onBuffering = (mp, buffering) -> {
        // At 100 percent a playing player is back to state 2.
        if (buffering < 100) {
            // Any level below 100 sets state 11 whether or not the player is playing; at 100 a
            // player that is not playing keeps its current state. Example: a buffering event of
            // 45.0 arrives here as 45 and sets 11.
            setState(11);
        } else if (mp.isPlaying()) {
            setState(2);
        }
    };

    public interface StopListener {
        void onStopEvent(MediaPlayer mediaPlayer);
    }

    public final StopListener onStopEvent = mp -> {
        // Reached at end of media: after state 5 both the player and the LibVLC instance are
        // released, so position and duration read 0 until start runs again.
        setState(5);
        releasePlayer();
    };

    public interface VoutListener {
        void onVoutEvent(MediaPlayer mediaPlayer, int vouts, int voutsPrev);
    }

    /**
     * The vout counts are ignored; every call sets state 6, which is how the event listener
     * reports playback errors.
     */
    public final VoutListener onVoutEvent = (mp, vouts, voutsPrev) -> setState(6);



    public VlcPlayer(PlayerHost host) {
        super(host);
    }

    @Override
    public void setUrl(String url) {
        super.setUrl(url);
        // A URL set while a player exists is added to it at once as a selected subtitle slave;
        // with no player only the base class records it.
        getPlayerOptional().ifPresent(mp -> {
            addSlave(url, mp);
        });
    }

    @Override
    public void init() {
        super.init();
        // Runs after the base initialisation so init always leaves no LibVLC player behind.
        releasePlayer();
    }

    @Override
    public void release() {
        releasePlayer();
    }

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            // Views are detached before stop and release so the video output no longer refers to
            // the SurfaceView when the player goes away.
            mediaPlayer.getVLCVout().detachViews();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // The isReleased checks let this run on objects already released elsewhere; the player
            // is released before the LibVLC instance it was created from.
            if (!mediaPlayer.isReleased()) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
        }
        if (libVlc != null) {
            if (!libVlc.isReleased()) {
                libVlc.release();
            }
            libVlc = null;
        }
        resetSurfaceFormat();
    }

    @Override
    public void releaseSurface() {
        ensureInitialized();
        detachVideoSurface();
        releasePlayer();
        getPlayerOptional().ifPresent(MediaPlayer::release);
    }

    @Override
    public void resume() {
        // Only a player whose state is 4, as checked by isPaused, is played again, so resuming a
        // playing or stopped player does nothing.
        getPlayerOptional()
            .filter(VlcPlayer::isPaused)
            .ifPresent(this::playPlayer);
    }

    @Override
    public void pause() {
        getPlayerOptional()
            .ifPresent(this::pausePlayer);
    }

    @Override
    public void stop() {
        super.stop();
        // Stopping the player also sets state 5 at once rather than waiting for the Stopped event.
        getPlayerOptional()
            .ifPresent(this::stopPlayer);
    }

    @Override
    public boolean isPlaying() {
        return getPlayerOptional()
            .map(MediaPlayer::isPlaying)
            .orElse(false);
    }

    @Override
    public long getCurrentPosition() {
        // LibVLC reports time and length in milliseconds; with no player both read 0.
        return getPlayerOptional()
            .map(MediaPlayer::getTime)
            .orElse(0L);
    }

    @Override
    public long getDuration() {
        return getPlayerOptional()
            .map(MediaPlayer::getLength)
            .orElse(0L);
    }

    @Override
    public void seekTo(long timeMs) {
        // The time is in milliseconds and the call is dropped when no player exists.
        getPlayerOptional()
            .ifPresent(mp -> mp.setTime(timeMs));
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        Logger.root.warn("setSpeed() not implemented");
    }

    @Override
    public float getVolume() {
        // Always 0, since setVolume only logs a warning.
        return 0;
    }

    @Override
    public void setSubtitlesEncoding(String subtitleEncoding) {
        Logger.root.warn("setSubtitlesEncoding() not implemented");
    }

    @Override
    public String getSubtitlesEncoding() {
        return valueOrDefault("utf-8");
    }

    @Override
    public int getBufferPercentage() {
        // Fixed at 100 regardless of the Buffering events that onBuffering handles.
        return 100;
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public int getVideoRotation() {
        return 0;
    }

    @Override
    public int getCurrentTrackIndex() {
        return -1;
    }

    @Override
    public void resetTracks() {
        super.resetTracks();
        // After the base reset, tracks are read again from the current player, if there is one.
        getPlayerOptional()
            .ifPresent(this::loadTracks);
    }

    public void loadTracks(final MediaPlayer mp) {
        final Media media = mp.getMedia();

        // Without media there is nothing to read, so the tracks stay as the reset left them.
        if (media == null) {
            return;
        }

        // Every media track is read once here and shared by the three addTracks calls, which use
        // types 0, 1 and 2 for video, audio and text.
        final List<Media.Track> trackList = Stream.range(0, media.getTrackCount())
            .map(media::getTrack)
            .collect(Collectors.toList());

        Stream.of(trackList)
            .forEach(track -> {
                final int id = track.id;
            });

        addTracks(mp, 0, trackList);
        addTracks(mp, 1, trackList);
        addTracks(mp, 2, trackList);
    }

    public final void addTracks(final MediaPlayer mp, final int type, List<Media.Track> trackList) {

        final int count = trackList.size();
        // The currently selected id of this type, or -1 with no player, is used to mark the
        // matching entry as selected.
        final int selectedId = valueOrDefault(getPlayerOptional()
            .map(p -> getTrackId(type, p))
            .orElse(-1));

        final Media media = mp.getMedia();

        final List<Track> entries = Optional.ofNullable(media)
            .map(m -> {
                final int trackMeta;
                // Maps this class's type numbers onto LibVLC's media track types; an unknown type
                // gets -1 and matches no metadata.
                switch (type) {
                    case 0:
                        trackMeta = Media.Track.Type.Video;
                        break;
                    case 1:
                        trackMeta = Media.Track.Type.Audio;
                        break;
                    case 2:
                        trackMeta = Media.Track.Type.Text;
                        break;
                    default:
                        trackMeta = -1;
                }

                final int slaveType;
                // Only audio and subtitle slaves exist, so video uses -1 and no slave is counted
                // for it.
                switch (type) {
                    case 1:
                        slaveType = Media.Slave.Type.Audio;
                        break;
                    case 2:
                        slaveType = Media.Slave.Type.Subtitle;
                        break;
                    default:
                        slaveType = -1;
                }

                // As many trailing track descriptions as there are slaves of this type are left out.
                final long slaves = Optional.ofNullable(m.getSlaves())
                    .stream()
                    .flatMap(Stream::of)
                    .filter(slave -> slave.type == slaveType)
                    .count();

                final MediaPlayer.TrackDescription[] tracks;
                switch (type) {
                    case 2:
                        // A null array from LibVLC is treated as no tracks of that type.
                        tracks = mp.getSpuTracks();
                        break;
                    case 1:
                        tracks = mp.getAudioTracks();
                        break;
                    case 0:
                        tracks = mp.getVideoTracks();
                        break;
                    default:
                        tracks = new MediaPlayer.TrackDescription[0];
                }

                final int size = tracks != null ? tracks.length : 0;

                return (tracks == null ? Stream.<MediaPlayer.TrackDescription>empty() : Stream.of(tracks))
                    .peek(trackDescription -> {
                        final int id = trackDescription.id;
                    })
                    .limit(size - slaves)
                    .map(track -> createTrackInfo(trackList, trackMeta, type, selectedId, track))
                    .map(track -> (Track) track)
                    .toList();
            })
            .orElse(new ArrayList<>());


        Stream.of(entries)
            .filter(track -> track.getId() >= 0)
            .forEach(tracks::add);
    }

    @Override
    public Optional<Track> selectTrack(int type, int id, int pos) {

        // Initialisation is checked before any player access.
        ensureInitialized();

        return Optional.ofNullable(getPlayerOptional()
            .map(mp -> {
                // setTrack tells whether LibVLC accepted the id; only on success is the track list
                // searched.
                return setTrack(type, id, mp);
            })
            .filter(Boolean::booleanValue)
            .stream()
            .flatMap(value -> {
                // Looks up the first known track of this type with the requested id, so a switch
                // LibVLC accepted but that is not yet in tracks yields an empty result.
                return Stream.of(tracks.ofType(type));
            })
            .filter(track -> {
                return track.getId() == id;
            })
            .findFirst().orElse(null));
    }

    @Override
    public void clearSurface() {
        // Views are detached only when attached; setSurface attaches them again for a new surface.
        getPlayerOptional()
            .map(MediaPlayer::getVLCVout)
            .filter(IVLCVout::areViewsAttached)
            .ifPresent(IVLCVout::detachViews);
    }

    @Override
    public void onActiveChanged(boolean active) {
        ensureInitialized();
        // Only the switch to inactive acts, turning subtitles off; becoming active changes
        // nothing.
        if (active == false) {
            getPlayerOptional()
                .ifPresent(this::disableSubtitles);
        }
    }

    public final Optional<MediaPlayer> getPlayerOptional() {
        return Optional.ofNullable(mediaPlayer);
    }

    @Override
    public void start() {
        // Any earlier player and LibVLC instance are released first, so calling start again does
        // not keep the old ones alive.
        releasePlayer();
        setState(13);
        resetSurfaceFormat();

        // With no URL the source is parsed from an empty string.
        final Uri source = Uri.parse(this.source
            .url()
            .orElse(""));

        final Context context = getParentContext().getApplicationContext();

        final List<String> options = new ArrayList<>(50);

        // Loop filter skipping level chosen from the CPU's capabilities
        int skiploopfilter;
        VLCUtil.MachineSpecs vlcMachineSpecs = VLCUtil.getMachineSpecs();
        // Example: four cores at 1800 MHz give 1, an ARMv6 CPU without ARMv7 gives 4, and missing
        // machine specs give -1.
        if (vlcMachineSpecs == null) {
            skiploopfilter = -1;
        } else if ((vlcMachineSpecs.hasArmV6
            && !(vlcMachineSpecs.hasArmV7))
            || vlcMachineSpecs.hasMips) {
            skiploopfilter = 4;
        } else if (vlcMachineSpecs.frequency >= 1200
            && vlcMachineSpecs.processors > 2) {
            skiploopfilter = 1;
        } else if (vlcMachineSpecs.bogoMIPS >= 1200
            && vlcMachineSpecs.processors > 2) {
            // Reached when the frequency test fails, for example when no frequency is known, and
            // bogoMIPS is used in its place.
            Logger.tagged("[player:vlc]").info("Used bogoMIPS due to lack of frequency info");
            skiploopfilter = 1;
        } else {
            skiploopfilter = 3;
        }

        options.add("--audio-time-stretch");
        options.add("--avcodec-skiploopfilter");
        options.add("" + skiploopfilter);
        options.add("--avcodec-skip-frame");
        options.add("0");
        options.add("--avcodec-skip-idct");
        options.add("0");
        options.add("--subsdec-encoding");
        options.add("");
        options.add("--stats");
        options.add("--network-caching=5000");
        options.add("--android-display-chroma");
        options.add("RV32");
        options.add("--audio-resampler");
        // A CPU with fewer than two processors gets the ugly resampler; more processors, or
        // missing specs, get soxr.
        options.add(
            Optional.ofNullable(VLCUtil.getMachineSpecs())
                .filter(vms -> vms.processors < 2)
                .map(v -> "ugly")
                .orElse("soxr")
        );
        options.add("--vout=gles2,none");
        options.add("-v");
        options.add("--no-ts-trust-pcr");


        libVlc = new LibVLC(context, options);
        // The same value is passed for both user agent arguments.
        libVlc.setUserAgent(this.ffMpegVersion, this.ffMpegVersion);

        mediaPlayer = new MediaPlayer(libVlc);
        mediaPlayer.updateVideoSurfaces();

        final MediaPlayer player = mediaPlayer;
        // Opening sets 13, Playing 2, Paused 4 and Stopped 5; buffering goes through onBuffering,
        // end of media through onStopEvent, errors through onVoutEvent, and each stream change
        // reloads tracks.
        player.setEventListener(event -> {
            switch (event.type) {
                case MediaPlayer.Event.Opening:
                    logEvent(event);
                    setState(13);
                    break;
                case MediaPlayer.Event.Buffering:
                    logEvent(event);
                    onBuffering.onBuffering(player, (int) event.getBuffering());
                    break;
                case MediaPlayer.Event.Playing:
                    logEvent(event);
                    setState(2);
                    break;
                case MediaPlayer.Event.EndReached:
                    logEvent(event);
                    onStopEvent.onStopEvent(mediaPlayer);
                    break;
                case MediaPlayer.Event.EncounteredError:
                    logEvent(event);
                    onVoutEvent.onVoutEvent(player, 0, 0);
                    break;
                case MediaPlayer.Event.Paused:
                    logEvent(event);
                    setState(4);
                    break;
                case MediaPlayer.Event.Stopped:
                    logEvent(event);
                    setState(5);
                    break;
                case MediaPlayer.Event.ESAdded:
                    logEvent(event);
                    resetTracks();
                    break;
                case MediaPlayer.Event.ESDeleted:
                    logEvent(event);
                    resetTracks();
                    break;
                case MediaPlayer.Event.ESSelected:
                    logEvent(event);
                    resetTracks();
                    // When the selected stream is video, the window size is recomputed and state 7
                    // is set after the track reload.
                    if (event.getEsChangedType() == Media.Track.Type.Video) {
                        updateWindowSize();
                        setState(7);
                    }
                    break;
                case MediaPlayer.Event.LengthChanged:
                    logEvent(event);
                    break;
            }
        });

        final IVLCVout vout = mediaPlayer.getVLCVout();
        final SurfaceView view = getVideoSurface().orElse(null);

        // Without a SurfaceView, start returns with the player and LibVLC created but no media
        // set, so nothing plays until the next start or releasePlayer.
        if (view == null) {
            Logger.root.error("Surface view not set");
            return;
        }

        // The view is set and the callback registered before attachViews, so the attach uses this
        // view and reaches this callback.
        vout.setVideoView(view);
        vout.addCallback(this);
        vout.attachViews(this);

        final Media media = new Media(libVlc, source);
        // Hardware decoding is enabled and forced for this media.
        media.setHWDecoderEnabled(true, true);
        media.addOption(":video-paused");

        // For audio and subtitles an explicit track id wins over the language list. Example:
        // audioTrackId 2 gives ":audio-track-id=2", while -1 with languages eng and fra gives
        // ":audio-language=eng,fra".
        if (videoInfo != null) {
            if (videoInfo.audioTrackId >= 0) {
                media.addOption(Strings.builder(":audio-track-id=").append(videoInfo.audioTrackId).toString());
            } else {
                media.addOption(Strings.builder(":audio-language=").append(TextUtils.join(",", videoInfo.audioLanguages)).toString());
            }

            if (videoInfo.startTimeMs > 0) {
                // The start time is passed in whole seconds: 90500 ms becomes ":start-time=90",
                // dropping the fraction, and 0 adds no option.
                media.addOption(":start-time=" + videoInfo.startTimeMs / 1000);
            }

            if (videoInfo.subtitlesEnabled) {
                if (videoInfo.subtitleTrackId >= 0) {
                    media.addOption(Strings.builder(":sub-track-id=").append(videoInfo.subtitleTrackId).toString());
                } else {
                    media.addOption(Strings.builder(":sub-language=").append(TextUtils.join(",", videoInfo.subtitleLanguages)).toString());
                }

                // A subtitle file is added only when subtitles are enabled and the path is not
                // empty.
                if (videoInfo.subtitleFile.isEmpty() == false) {
                    media.addOption(":sub-file=" + videoInfo.subtitleFile);
                }
            }
        }

        media.setEventListener(event -> {

            // Media events of type 1 and 6 reload the tracks, so metadata that arrives after
            // parsing reaches the track list.
            switch (event.type) {
                case 1:
                case 6:
                    resetTracks();
                    break;
            }

            final int metaId = event.getMetaId();
            final int parsedStatus = event.getParsedStatus();

        });
        mediaPlayer.setMedia(media);
        media.release();

        mediaPlayer.play();
        // Subtitles are turned off once the player has its media.
        if (videoInfo != null && !videoInfo.subtitlesEnabled) {
            onActiveChanged(false);
        }
    }

    @Override
    public void onSurfacesCreated(IVLCVout vout) {

    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vout) {

    }

    @Override
    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {

    }

    @Override
    public void onDestroy() {
    }

    public final void updateWindowSize() {
        // updateLayout queues a later resize to the video size on the main handler; the resize
        // applied here at once uses the parent size, so the queued one ends up in effect.
        VideoWindowSize windowSize = updateLayout();

        getPlayerOptional()
            .map(MediaPlayer::getVLCVout)
            .ifPresent(vout -> {
                applyWindowSize(windowSize, vout);
            });
    }

    @Override
    public VideoWindowSize updateLayout() {
        VideoWindowSize windowSize = super.updateLayout();
        // Runs later on the handler's thread; if the player is released by then, getPlayerOptional
        // is empty and the resize is skipped.
        mainHandler.post(() -> {
            setWindowSize(windowSize);
        });
        return windowSize;
    }

    public void setWindowSize(VideoWindowSize windowSize) {
        getPlayerOptional()
            .map(MediaPlayer::getVLCVout)
            .ifPresent(vout -> {
                vout.setWindowSize(windowSize.getWidth(), windowSize.getHeight());
            });
    }

    public final void logEvent(MediaPlayer.Event event) {
        String type = Integer.toHexString(event.type);
        event.getSeekable();
        event.getPausable();
        event.getBuffering();
        event.getLengthChanged();
        event.getPositionChanged();
        event.getTimeChanged();
        event.getVoutCount();
        event.getEsChangedID();
        event.getEsChangedType();
    }

    public static boolean isPaused(MediaPlayer mediaPlayer) {
        // Compares LibVLC's raw player state with 4.
        return mediaPlayer.getPlayerState() == 4;
    }

    public static boolean isVoutDetached(IVLCVout vlcVout) {
        return !vlcVout.areViewsAttached();
    }

    public void playPlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.play();
        // State 2 is set right away; the Playing event sets the same value again when it arrives.
        setState(2);
    }

    public static void applyWindowSize(VideoWindowSize windowSize, IVLCVout vlcVout) {
        vlcVout.setWindowSize(windowSize.getParentWidth(), windowSize.getParentHeight());
    }

    public void pausePlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.pause();
        // State 4 is set right away; the Paused event repeats it later.
        setState(4);
    }

    public void disableSubtitles(MediaPlayer mediaPlayer) {
        // Selecting subtitle track -1 turns subtitles off.
        mediaPlayer.setSpuTrack(-1);
    }

    public static Integer getTrackId(final int type, MediaPlayer mediaPlayer) {
        switch (type) {
            case 1:
                return mediaPlayer.getAudioTrack();
            case 2:
                return mediaPlayer.getSpuTrack();
            case 0:
                return mediaPlayer.getVideoTrack();
        }
        // An unknown type gives -1, which matches no track id.
        return -1;
    }

    public static void addSlave(final String path, MediaPlayer mediaPlayer) {
        // The path is always added as a subtitle slave and selected, whatever it points to.
        mediaPlayer.addSlave(Media.Slave.Type.Subtitle, Uri.parse(path), true);
    }

    public static void readTrackId(Media.Track track) {
        final int id = track.id;
    }

    public static DisabledTrack createTrackInfo(List<Media.Track> list, final int trackMeta, final int type, final int selectedId, MediaPlayer.TrackDescription it) {
        // Pairs the description with the media track of the same type and id; if none matches, the
        // metadata fields fall back to null, 0 or empty strings.
        final Media.Track format = Stream.of(list)
            .filter(mediaTrack -> {
                return mediaTrack.type == trackMeta;
            })
            .peek(VlcPlayer::readTrackId)
            .filter(mediaTrack -> {
                return mediaTrack.id == it.id;
            })
            .findFirst()
            .orElse(null);

        final int id = it.id;
        final String disabledName = it.name;
        final String language2;
        final String[] languages;
        final String codec, originalCodec;
        final String desc;
        final int bitrate;
        final int profile;
        final int level;

        // Example: a selectedId of 2 marks only the description with id 2 as selected.
        final boolean selected = selectedId == it.id;

        if (format == null) {
            desc = null;
            language2 = "";
            codec = originalCodec = null;
            level = profile = bitrate = 0;
            languages = new String[]{"", ""};
        } else {
            desc = format.description;
            language2 = "";
            codec = format.codec;
            originalCodec = format.originalCodec;
            bitrate = format.bitrate;
            profile = format.profile;
            level = format.level;
            // The single language of the media track fills both language slots.
            languages = new String[]{format.language, format.language};
        }

        return new DisabledTrack(false, type, id, disabledName, desc, languages, codec, originalCodec, bitrate, profile, level, language2, 0, selected, 0);
    }

    public static Boolean setTrack(int type, int id, MediaPlayer mediaPlayer) {
        switch (type) {
            case 2:
                return Boolean.valueOf(mediaPlayer.setSpuTrack(id));
            case 1:
                return Boolean.valueOf(mediaPlayer.setAudioTrack(id));
            case 0:
                return Boolean.valueOf(mediaPlayer.setVideoTrack(id));
        }
        // An unknown type reports failure without touching the player, so selectTrack returns
        // empty.
        return Boolean.FALSE;
    }

    public void stopPlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        // State 5 is set right away; the Stopped event sets it again later.
        setState(5);
    }
}
