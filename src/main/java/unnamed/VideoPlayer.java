/*
 * Contract that a player implementation fulfils: lifecycle calls, opening a source by DataSource
 * or URL, drawing to a Surface, window layout and aspect, mute and volume, track lists and
 * selection, and queues of state and media events. Most methods are abstract. A few defaults give
 * neutral answers (empty title, speed 1.0, volume 0, utf-8 subtitles, no rotation) so simpler
 * players need not implement them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;

/**
 * A video player: life cycle, source, surface, layout, tracks and state events.
 */
public interface VideoPlayer {
    void init();

    void setParentView(View parentView);

    void detachHost();

    void onResume();

    /**
     * Does nothing by default, unlike onResume, which every implementation must supply.
     */
    default void resume() {
    }

    void start();

    void pause();

    void stop();

    void release();

    void onDestroy();

    void seekTo(long timeMs);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getBufferPercentage();

    int getPlaybackState();

    long getCapabilities();

    boolean isLooping();

    EventQueue<StateEvent> getStateEvents();

    EventQueue<MediaEvent> getMediaEvents();

    PlayerStats getStats();

    default String getTitle() {
        return "";
    }

    default float getPlaybackSpeed() {
        return 1.0f;
    }

    void setPlaybackSpeed(float speed);

    default float getVolume() {
        return 0f;
    }

    void setVolume(int volume);

    /**
     * The default ignores the encoding, and the default getSubtitlesEncoding keeps reporting utf-8
     * whatever was set.
     */
    default void setSubtitlesEncoding(String encoding) {
    }

    default String getSubtitlesEncoding() {
        return "utf-8";
    }

    default int getVideoRotation() {
        return 0;
    }

    void open(DataSource dataSource, VideoInfo videoInfo);

    void setDataSource(DataSource source);

    DataSource getDataSource();

    boolean openUrl(String url, boolean directMulticast, String networkAddress);

    void setUrl(String url);

    String getUrl();

    VideoInfo getVideoInfo();

    void setVideoInfo(VideoInfo info);

    void setSurface(Surface surface);

    void clearSurface();

    void releaseSurface();

    void refreshVideoSurface();

    void onSurfaceAvailable();

    /**
     * The surface accessors return Optional, so callers handle the no-surface state without null
     * checks.
     */
    Optional<Surface> getSurface();

    Optional<SurfaceHolder> getSurfaceHolder();

    Optional<SurfaceView> getVideoSurface();

    Drawable getBackground();

    VideoWindowSize updateLayout();

    void applyLayoutParams();

    void setVideoParams(VideoLayout params);

    VideoLayout getVideoLayout();

    void setVideoLayout(int width, int height, int leftMargin, int topMargin);

    void setVideoSize(int width, int height, int leftMargin, int topMargin);

    void setVideoMargins(int marginX, int marginY);

    int getVideoWidth();

    int getVideoHeight();

    void setAspectMode(int aspectMode);

    int getAspectMode();

    void setFitWindow(boolean value);

    boolean isVideoFit();

    /**
     * Delegates to isVideoFit by default, so an implementation that overrides only isVideoFit
     * gives the same answer from both.
     */
    default boolean isFitWindow() {
        return isVideoFit();
    }

    void setRotated(boolean rotated);

    void setMuteEnabled(boolean enabled);

    boolean isMuteEnabled();

    void setMuted(boolean muted);

    boolean isMuted();

    void setEnableChromaKey(boolean enable);

    void onActiveChanged(boolean active);

    List<Track> getAudioTracks();

    List<Track> getSubtitleTracks();

    Optional<Track> getSelectedAudio();

    Optional<Track> getSelectedVideo();

    Optional<Track> getSelectedSubtitle();

    Optional<Track> selectTrack(int type, int id, int hint);

    void shiftAudioTrack(int delta);

    void shiftSubtitleTrack(int delta);

    void onAudioTrackInfo(String title, String language);

    void onSubtitleTrackInfo(String title, String language);
}
