/*
 * Wraps one VideoPlayer at a time, built by the PlayerHost for a backend name taken in order from
 * PLAYER_BACKENDS, and moves to the next backend when the current player reports certain state
 * events. The constructor and open call initPlayer, which restarts at the first backend and
 * subscribes to the new player's state events. onPlayerEvent then swaps players on event types 6,
 * 14, 15 and 16, tracks a play-when-ready flag from types 13 and 8, and forwards every event to
 * the host's event queue. Nearly every command and query delegates to the current player, and does
 * nothing or returns a zero, false, empty or default value while no player is set. The player
 * field, its subscription and the backend index change together: dispose the old subscription,
 * create the next player, then subscribe it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;
import com.annimon.stream.Stream;
import io.reactivex.disposables.Disposable;

public class FailoverPlayer extends AbstractVideoPlayer {
  /**
   * Backend names in failover order; playerIndex points into this array, and running past its end
   * wraps back to the first entry.
   */
  public static final String[] PLAYER_BACKENDS = {
    "exo",
    "ijk",
    "mpv"
  };

  public final PlayerHost playerFactory;

  /**
   * The active player; it is null after release until initPlayer runs again, and every delegating
   * method checks it before use.
   */
  public VideoPlayer player;

  /**
   * Subscription to the active player's state events; it is disposed before a player is replaced,
   * so the outgoing player's events no longer reach onPlayerEvent.
   */
  public Disposable playerDisposable = null;

  /**
   * Index in PLAYER_BACKENDS of the active player's backend; -1 means none has been created yet,
   * so the first increment in createNextPlayer lands on 0.
   */
  public int playerIndex = -1;

  /**
   * Set by event type 13 and cleared by type 8; on an error failover it decides whether the
   * replacement player starts by itself.
   */
  public boolean playWhenReady = false;

  /**
   * A single callback instance is kept so that addSurfaceCallback2 and removeSurfaceCallback2
   * register and unregister the same object on a holder.
   */
  public final SurfaceHolder.Callback surfaceCallback2 = new SurfaceHolder.Callback() {
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
      Strings.builder("mSurfaceCallback::surfaceChanged << ")
          .append(surfaceHolder.getSurface())
          .append("(format: ").append(format)
          .append(", width: ").append(width)
          .append(", height: ").append(height)
          .append(")").toString();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
      // The surface is handed over before onSurfaceAvailable, so the player already holds it when
      // notified; with no player the new surface is ignored.
      VideoPlayer current = getPlayerOptional().value;
      if (current != null) {
        current.setSurface(surfaceHolder.getSurface());
        current.onSurfaceAvailable();
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
      VideoPlayer current = getPlayerOptional().value;
      if (current != null) {
        current.clearSurface();
      }
    }
  };

  //<editor-fold desc="CONSTRUCTORS">
  public FailoverPlayer(PlayerHost playerFactory) {
    super(playerFactory);
    this.playerFactory = playerFactory;
    Hooks.register(this);

    // Field initialisers have run by now, so initPlayer finds no subscription to dispose and an
    // index of -1.
    initPlayer();
  }
  //</editor-fold>

  //<editor-fold desc="CONTROL COMMANDS (method with side effects)">
  public static void applyRotated(boolean rotated, VideoPlayer v) {
    v.setRotated(rotated);
  }

  public static void applyVolume(int value, VideoPlayer v) {
    v.setVolume(value);
  }

  public static void applySubtitleTrackShift(int delta, VideoPlayer v) {
    v.shiftSubtitleTrack(delta);
  }

  public static void applyPath(String path, VideoPlayer v) {
    v.setUrl(path);
  }
  //</editor-fold>

  //<editor-fold desc="CONTROL QUERIES">
  @Override
  public Drawable getBackground() {
    Optional<VideoPlayer> current = getPlayerOptional();
    // Null when there is no player or the player has no background.
    Optional background = current.isPresent() ? Optional.ofNullable(current.value.getBackground()) : Optional.EMPTY;
    return (Drawable) background.orElse(null);
  }

  @Override
  public Optional<SurfaceHolder> getSurfaceHolder() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional holder;
    if (!current.isPresent()) {
      holder = Optional.EMPTY;
    } else {
      // The player's own Optional is returned as it is; only a missing player yields
      // Optional.EMPTY.
      holder = current.value.getSurfaceHolder();
      Checks.requireNonNull(holder);
    }
    return holder;
  }

  @Override
  public String getUrl() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional url = current.isPresent() ? Optional.ofNullable(current.value.getUrl()) : Optional.EMPTY;
    // An empty string is returned both for a missing player and for a null URL, so callers cannot
    // tell the two apart.
    return (String) (url.value == null ? "" : url.value);
  }
  //</editor-fold>

  //<editor-fold desc="REACTIVE EVENTS HANDLERS">
  public void onPlayerEvent(EventQueue eventSender, StateEvent stateEvent) throws Exception {
    // Type codes: 14, 15 and 16 fail over and start the new player at once; 6 fails over and
    // starts only if playWhenReady; 13 and 8 set or clear playWhenReady; all others pass through
    // untouched.
    switch (stateEvent.type) {
      case 14:
      case 15:
      case 16:
        // Disposing first stops further events from the outgoing player from reaching this handler
        // while the replacement is set up.
        playerDisposable.dispose();
        // The event is marked handled before it is forwarded at the end, so the queue's receivers
        // can see that a failover already took place.
        stateEvent.handled = true;
        player = createNextPlayer();
        subscribePlayer();
        // Unlike the error path, this start is unconditional and ignores playWhenReady.
        player.start();
        break;
      case 13:
        this.playWhenReady = true;
        break;
      case 8:
        this.playWhenReady = false;
        break;
      case 6:
        Strings.builder("Got error on player ").append(player).append(". Switching to the next one.").toString();
        playerDisposable.dispose();
        stateEvent.handled = true;
        player = createNextPlayer();
        subscribePlayer();

        // After an error the replacement starts only if the last of events 13 and 8 was 13, so a
        // paused session stays paused on the new backend.
        startIfReady();
        break;
      default:
        break;
    }
    // Every event, whether the switch acted on it or not, is posted to the queue here, including
    // the event that caused a failover.
    eventSender.post(stateEvent);
  }
  //</editor-fold>

  //<editor-fold desc="UTILITIES">
  public final VideoPlayer createNextPlayer() {
    // Trace: starting from -1, successive calls yield index 0 exo, 1 ijk and 2 mpv; the fourth
    // call reaches index 3, finds nothing, and falls back through firstBackendName, which resets
    // the index to 0.
    ++playerIndex;
    // Skipping past the end gives an empty stream, so first is empty once playerIndex reaches the
    // array length.
    Optional first = Optional.ofNullable(Stream.of(PLAYER_BACKENDS).skip(playerIndex).findFirst().orElse(null));
    Optional backend = first.isPresent() ? Optional.ofNullable((String) first.value) : Optional.EMPTY;
    // the first backend is only taken (and the index reset) once the list is exhausted
    String name = (String) (backend.value == null ? firstBackendName() : backend.value);
    // The field player still holds the outgoing player here, because callers assign the result
    // only after this returns; the factory therefore receives the previous player, which is null
    // on the first creation.
    return playerFactory.create(player, PlayerBackends.of(name));
  }

  public String firstBackendName() {
    // Sets the index to 0, the first backend's, and sets state 14. The next createNextPlayer call
    // then moves on to index 1.
    playerIndex = 0;
    setState(14);
    return PLAYER_BACKENDS[0];
  }

  public void releaseAndClear(VideoPlayer p) {
    // Once the field is cleared, delegating commands do nothing and queries return their defaults
    // until open calls initPlayer.
    p.release();
    player = null;
  }

  public final void startIfReady() {
    // Both checks are needed, because the flag can still be set while no player exists after
    // release.
    if (playWhenReady && player != null) {
      player.start();
    }
  }

  public final Optional<VideoPlayer> getPlayerOptional() {
    return Optional.ofNullable(player);
  }

  public final void initPlayer() {
    // The index is reset, so each initialisation starts from the first backend, not from wherever
    // the last failover stopped. The previous player's subscription is disposed first.
    if (playerDisposable != null) {
      playerDisposable.dispose();
    }
    playerIndex = -1;
    player = createNextPlayer();
    subscribePlayer();
  }

  public final void subscribePlayer() {
    // With no player, playerDisposable is left as it was, so it may still refer to an already
    // disposed subscription.
    if (player != null) {
      // The queue is fetched once and captured by the lambdas; events, errors and completion from
      // this player all go to it.
      EventQueue eventSender = playerFactory.events();
      playerDisposable = player
          .getStateEvents()
          .subscribe(e -> onPlayerEvent(eventSender, e), eventSender::error, eventSender::complete, SubscriptionHandlers.ON_SUBSCRIBE);
    }
  }
  //</editor-fold>

  //<editor-fold desc="TEMPLATE METHODS">
  @Override
  public long getCapabilities() {
    VideoPlayer current = this.player;
    // Zero capabilities are reported when no player is set.
    return current != null ? current.getCapabilities() : 0L;
  }

  @Override
  public void stop() {
    // The base class stops first, then the player.
    super.stop();
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      current.stop();
    }
  }
  //</editor-fold>

  //<editor-fold desc="PRIMITIVE DERIVED COMMANDS">
  @Override
  public void releaseSurface() {
    Logger.root.d("deinit");

    ensureInitialized();

    detachVideoSurface();

    // The subscription is disposed before the player is stopped, so state events sent while it
    // stops do not trigger a failover through onPlayerEvent.
    if (playerDisposable != null) {
      playerDisposable.dispose();
    }

    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      // Unlike release, this leaves the player field set.
      stopAndClose(current);
    }
  }

  public static void stopAndClose(VideoPlayer p) {
    // Playback is stopped before the player's surface is released.
    p.stop();
    p.releaseSurface();
  }
  //</editor-fold>

  //<editor-fold desc="COMMANDS (method with side effects)">
  public static boolean applyDataSource(String url, boolean directMulticast, String networkAddress, VideoPlayer player) {
    // Returns the player's own result for opening the URL.
    return player.openUrl(url, directMulticast, networkAddress);
  }

  public void addSurfaceCallback2(SurfaceHolder holder) {
    holder.addCallback(surfaceCallback2);
  }

  public void removeSurfaceCallback2(SurfaceHolder holder) {
    holder.removeCallback(surfaceCallback2);
  }

  public static void applyViewport(int w, int h, int bw, int bh, VideoPlayer v) {
    v.setVideoLayout(w, h, bw, bh);
  }

  public static void applyPlaybackSpeed(float speed, VideoPlayer v) {
    v.setPlaybackSpeed(speed);
  }

  public static void applyVideoMargins(int marginX, int marginY, VideoPlayer v) {
    v.setVideoMargins(marginX, marginY);
  }

  public static void applyVideoSize(int width, int height, int leftMargin, int topMargin, VideoPlayer v) {
    v.setVideoSize(width, height, leftMargin, topMargin);
  }

  public static void applyMediaSourceConfig(DataSource dataSource, VideoInfo videoInfo, VideoPlayer v) {
    v.open(dataSource, videoInfo);
  }

  public static void applySurface(Surface surface, VideoPlayer v) {
    v.setSurface(surface);
  }

  public static VideoWindowSize emptyState() {
    // Builds a new all-zero window info on each call; updateLayout returns it when there is no
    // player or no layout.
    return new AbstractVideoPlayer.VideoWindowInfo(0, 0, 0, 0);
  }

  public static void applySeek(long seekPos, VideoPlayer v) {
    v.seekTo(seekPos);
  }

  public static Optional<Track> applyTrackSelection(int type, int id, int hint, VideoPlayer v) {
    return v.selectTrack(type, id, hint);
  }

  public static void applyAspectMode(int aspectMode, VideoPlayer v) {
    v.setAspectMode(aspectMode);
  }

  public static void applyAudioTrackShift(int delta, VideoPlayer v) {
    v.shiftAudioTrack(delta);
  }

  public static void applyMediaSource(DataSource source, VideoPlayer v) {
    v.setDataSource(source);
  }

  public static void applyFitWindow(boolean fitWindow, VideoPlayer v) {
    v.setFitWindow(fitWindow);
  }

  public static void applyMuteEnabled(boolean enabled, VideoPlayer v) {
    v.setMuteEnabled(enabled);
  }
  //</editor-fold>

  //<editor-fold desc="COMMANDS">
  @Override
  public void detachSurfaceHolder(SurfaceHolder holder) {
    // A null holder is ignored.
    SurfaceHolder value = Optional.ofNullable(holder).value;
    if (value != null) {
      removeSurfaceCallback2(value);
    }
  }

  @Override
  public void attachSurface(SurfaceHolder holder) {
    SurfaceHolder value = Optional.ofNullable(holder).value;
    if (value != null) {
      addSurfaceCallback2(value);
    }
  }

  @Override
  public void clearSurface() {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      current.clearSurface();
    }
  }

  @Override
  public void applyLayoutParams() {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      current.applyLayoutParams();
    }
  }

  @Override
  public void onDestroy() {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      current.onDestroy();
    }
  }

  @Override
  public void refreshVideoSurface() {
    VideoPlayer current = this.player;
    if (current != null) {
      current.refreshVideoSurface();
    }
  }

  @Override
  public void seekTo(long seekPos) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applySeek(seekPos, current);
    }
  }

  @Override
  public void pause() {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      current.pause();
    }
  }

  @Override
  public void resume() {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      current.resume();
    }
  }

  @Override
  public void start() {
    VideoPlayer current = this.player;
    if (current != null) {
      current.start();
    }
  }

  @Override
  public void release() {
    // Goes through releaseAndClear, which also clears the field.
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      releaseAndClear(current);
    }
  }

  @Override
  public void setVolume(int value) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyVolume(value, current);
    }
  }

  @Override
  public void setSurface(Surface surface) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applySurface(surface, current);
    }
  }

  @Override
  public void setDataSource(DataSource dataSource) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyMediaSource(dataSource, current);
    }
  }

  @Override
  public void open(DataSource dataSource, VideoInfo videoInfo) {
    initPlayer();
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      // The source is applied to the freshly created player, not to the one that was active before
      // this call.
      applyMediaSourceConfig(dataSource, videoInfo, current);
    }
  }

  @Override
  public void setPlaybackSpeed(float speed) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyPlaybackSpeed(speed, current);
    }
  }

  @Override
  public void setVideoMargins(int marginX, int marginY) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyVideoMargins(marginX, marginY, current);
    }
  }

  @Override
  public void setVideoSize(int width, int height, int leftMargin, int topMargin) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyVideoSize(width, height, leftMargin, topMargin, current);
    }
  }

  @Override
  public void setVideoLayout(int w, int h, int bw, int bh) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyViewport(w, h, bw, bh, current);
    }
  }

  @Override
  public void setAspectMode(int aspectMode) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyAspectMode(aspectMode, current);
    }
  }
  //</editor-fold>

  //<editor-fold desc="QUERIES">
  @Override
  public String getTitle() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional title = current.isPresent() ? Optional.ofNullable(current.value.getTitle()) : Optional.EMPTY;
    return (String) (title.value == null ? "" : title.value);
  }

  @Override
  public int getBufferPercentage() {
    Optional<VideoPlayer> current = getPlayerOptional();
    // A boxed int is never null, so 0 is returned only when no player is set.
    Optional percentage = current.isPresent() ? Optional.ofNullable(current.value.getBufferPercentage()) : Optional.EMPTY;
    return (Integer) percentage.orElse(0);
  }

  @Override
  public long getCurrentPosition() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional position = current.isPresent() ? Optional.ofNullable(current.value.getCurrentPosition()) : Optional.EMPTY;
    // The same rule applies here: 0 is returned only when there is no player.
    return (Long) position.orElse(0L);
  }

  @Override
  public long getDuration() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional duration = current.isPresent() ? Optional.ofNullable(current.value.getDuration()) : Optional.EMPTY;
    return (Long) duration.orElse(0L);
  }

  @Override
  public float getPlaybackSpeed() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional speed = current.isPresent() ? Optional.ofNullable(current.value.getPlaybackSpeed()) : Optional.EMPTY;
    return (Float) speed.orElse(0.0f);
  }

  @Override
  public boolean isPlaying() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional playing = current.isPresent() ? Optional.ofNullable(current.value.isPlaying()) : Optional.EMPTY;
    return (Boolean) playing.orElse(Boolean.FALSE);
  }

  @Override
  public boolean openUrl(String url, boolean directMulticast, String networkAddress) {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional opened = current.isPresent() ? Optional.ofNullable(applyDataSource(url, directMulticast, networkAddress, current.value)) : Optional.EMPTY;
    return (Boolean) opened.orElse(Boolean.FALSE);
  }

  @Override
  public boolean isMuteEnabled() {
    return this.player != null && this.player.isMuteEnabled();
  }

  @Override
  public VideoWindowSize updateLayout() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional state = current.isPresent() ? Optional.ofNullable(current.value.updateLayout()) : Optional.EMPTY;
    return (VideoWindowSize) (state.value == null ? emptyState() : state.value);
  }

  @Override
  public int getVideoWidth() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional width = current.isPresent() ? Optional.ofNullable(current.value.getVideoWidth()) : Optional.EMPTY;
    return (Integer) width.orElse(0);
  }

  @Override
  public int getVideoHeight() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional height = current.isPresent() ? Optional.ofNullable(current.value.getVideoHeight()) : Optional.EMPTY;
    return (Integer) height.orElse(0);
  }

  @Override
  public int getPlaybackState() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional state = current.isPresent() ? Optional.ofNullable(current.value.getPlaybackState()) : Optional.EMPTY;
    return (Integer) state.orElse(0);
  }

  @Override
  public DataSource getDataSource() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional dataSource = current.isPresent() ? Optional.ofNullable(current.value.getDataSource()) : Optional.EMPTY;
    // When there is no player or no data source, a new PlayerBackendImpl is returned on every call.
    return (DataSource) (dataSource.value == null ? new PlayerBackendImpl() : dataSource.value);
  }

  @Override
  public Optional<Surface> getSurface() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional surface;
    if (!current.isPresent()) {
      surface = Optional.EMPTY;
    } else {
      surface = current.value.getSurface();
      Checks.requireNonNull(surface);
    }
    return surface;
  }

  @Override
  public Optional<SurfaceView> getVideoSurface() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional surfaceView;
    if (!current.isPresent()) {
      surfaceView = Optional.EMPTY;
    } else {
      surfaceView = current.value.getVideoSurface();
      Checks.requireNonNull(surfaceView);
    }
    return surfaceView;
  }

  @Override
  public boolean isVideoFit() {
    Optional<VideoPlayer> logged = getPlayerOptional();
    if (logged.isPresent()) {
      Strings.builder("isFullScreen() -> ").append(logged).append(" => ").append(logged.get().isVideoFit()).toString();
    }
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional fit = current.isPresent() ? Optional.ofNullable(current.value.isVideoFit()) : Optional.EMPTY;
    return (Boolean) fit.orElse(Boolean.FALSE);
  }

  @Override
  public boolean isFitWindow() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional fit = current.isPresent() ? Optional.ofNullable(current.value.isFitWindow()) : Optional.EMPTY;
    return (Boolean) fit.orElse(Boolean.FALSE);
  }

  @Override
  public List<Track> getAudioTracks() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional tracks = current.isPresent() ? Optional.ofNullable(current.value.getAudioTracks()) : Optional.EMPTY;
    // A new empty list is returned on each call when there is no player or no tracks, so a
    // caller's changes to it do not carry over to later calls.
    List<Track> fallback = new ArrayList<>();
    return (List<Track>) (tracks.value != null ? tracks.value : fallback);
  }

  @Override
  public Optional<Track> getSelectedAudio() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional track;
    if (!current.isPresent()) {
      track = Optional.EMPTY;
    } else {
      track = current.value.getSelectedAudio();
      Checks.requireNonNull(track);
    }
    return track;
  }

  @Override
  public Optional<Track> getSelectedSubtitle() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional track;
    if (!current.isPresent()) {
      track = Optional.EMPTY;
    } else {
      track = current.value.getSelectedSubtitle();
      Checks.requireNonNull(track);
    }
    return track;
  }

  @Override
  public List<Track> getSubtitleTracks() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional tracks = current.isPresent() ? Optional.ofNullable(current.value.getSubtitleTracks()) : Optional.EMPTY;
    List<Track> fallback = new ArrayList<>();
    return (List<Track>) (tracks.value != null ? tracks.value : fallback);
  }

  @Override
  public Optional<Track> getSelectedVideo() {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional track;
    if (!current.isPresent()) {
      track = Optional.EMPTY;
    } else {
      track = current.value.getSelectedVideo();
      Checks.requireNonNull(track);
    }
    return track;
  }

  @Override
  public Optional<Track> selectTrack(int type, int id, int hint) {
    Optional<VideoPlayer> current = getPlayerOptional();
    Optional track = current.isPresent() ? Optional.ofNullable(applyTrackSelection(type, id, hint, current.value)) : Optional.EMPTY;
    // A null result from the player and a missing player both become Optional.EMPTY.
    return (Optional<Track>) (track.value == null ? Optional.EMPTY : track.value);
  }

  @Override
  public void shiftAudioTrack(int delta) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyAudioTrackShift(delta, current);
    }
  }

  @Override
  public void setMuteEnabled(boolean enabled) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyMuteEnabled(enabled, current);
    }
  }

  @Override
  public void setFitWindow(boolean fitWindow) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyFitWindow(fitWindow, current);
    }
  }

  @Override
  public void setRotated(boolean isRotated) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyRotated(isRotated, current);
    }
  }

  @Override
  public void shiftSubtitleTrack(int delta) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applySubtitleTrackShift(delta, current);
    }
  }

  @Override
  public void setUrl(String path) {
    VideoPlayer current = getPlayerOptional().value;
    if (current != null) {
      applyPath(path, current);
    }
  }
  //</editor-fold>
}
