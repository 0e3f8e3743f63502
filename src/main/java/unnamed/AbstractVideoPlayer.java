package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import lombok.Generated;
import com.iptvlocal.stbnew.R;

public abstract class AbstractVideoPlayer implements VideoPlayer {
    public PlayerSettings settings;
    public PlayerStats stats;
    public PlayerBackendImpl engine;
    public ViewHolder viewHolder;
    public final PlayerHost host;
    public int playbackState = 0;
    public SoftReference<SurfaceView> videoSurfaceRef = new SoftReference<>(null);
    public boolean pendingReset = false;
    public DataSource source;
    public SoftReference<View> parentViewRef = new SoftReference<>(null);
    public final EventQueue<StateEvent> stateEvents = new EventQueue<>();
    public EventQueue<MediaEvent> mediaEvents = new EventQueue<>();
    public boolean muteEnabled;
    public VideoInfo videoInfo;
    public VideoLayout videoLayout;
    public boolean rotated = false;
    public VideoRect lastRect;
    public final TrackHolder tracks = new TrackHolder();

    public Handler mainHandler;
    public String ffMpegVersion;

    public AbstractVideoPlayer(PlayerHost host) {
        this.host = host;
        DaggerAppComponent component = (DaggerAppComponent) Injector.component;

        settings = component.settingsStoreProvider.get();
        stats = component.playerStatsProvider.get();
        engine = component.playerBackendImplProvider.get();
        viewHolder = component.mediaPlayerHelperImplProvider.get();

        videoLayout = new VideoLayout();
        mainHandler = new Handler(Looper.getMainLooper());
        ffMpegVersion = "Lavf53.32.100";
        lastRect = new VideoRect(0, 0, 0 ,0);
    }

    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            surfaceHolder.getSurface();
            ensureInitialized();
            onSurfaceChanged(surfaceHolder, format, width, height);
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            ensureInitialized();
            setSurface(surfaceHolder.getSurface());
            onSurfaceAvailable();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            ensureInitialized();
            clearSurface();
        }
    };

    /**
     * Looks up the name of the {@link MediaPlayer} MEDIA_ERROR constant with the given value
     * @param target object the constants are read from
     * @param code error code
     * @return constant name or "no error"
     */
    public static String getMediaErrorName(Object target, Integer code) {
        for (Field field : MediaPlayer.class.getDeclaredFields()) {
            field.setAccessible(true);
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers)
                    && field.getName().startsWith("MEDIA_ERROR")) {
                try {
                    if (field.getInt(target) == code.intValue()) {
                        return field.getName();
                    }
                } catch (Exception ignored) {}
            }
        }
        return "no error";
    }

    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void onAudioTrackInfo(String title, String language) {
        checkEngine();
    }

    /**
     * Hook called before engine-related operations, does nothing by default
     */
    public void checkEngine() {
    }

    @Override
    public void onSubtitleTrackInfo(String title, String language) {
        checkEngine();
    }

    @Override
    public void setMuteEnabled(boolean enabled) {
        ensureInitialized();
        muteEnabled = enabled;
    }

    @Override
    public void setEnableChromaKey(boolean enable) {
        ensureInitialized();
    }

    @Override
    public void onActiveChanged(boolean active) {
        ensureInitialized();
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public VideoWindowSize updateLayout() {
        ensureInitialized();

        SurfaceView view = getVideoSurface().orElse(null);
        if (view == null) {
            return new VideoWindowInfo(0, 0, 0, 0);
        }

        int parentWidth = videoLayout.windowWidth;
        int parentHeight = videoLayout.windowHeight;
        int width = videoLayout.videoWidth;
        int height = videoLayout.videoHeight;
        int pixelWidth = videoLayout.pixelWidth;
        int pixelHeight = videoLayout.pixelHeight;
        int numSar = videoLayout.sarNum;
        int denSar = videoLayout.sarDen;
        int mode = videoLayout.aspectMode;

        double parentW = parentWidth;
        double parentH = parentHeight;

        if ((int) (parentW * parentH) == 0 || width * height == 0) {
            return new VideoWindowInfo(0, 0, 0, 0);
        }
        if (pixelWidth == 0 || pixelHeight == 0) {
            videoLayout.pixelWidth = width;
            videoLayout.pixelHeight = height;
            pixelWidth = width;
            pixelHeight = height;
        }
        if (numSar == 0 || denSar == 0) {
            videoLayout.sarNum = 1;
            videoLayout.sarDen = 1;
            numSar = 1;
            denSar = 1;
        }
        double sampleAspect = (double) numSar / denSar;
        double videoAspect;
        if (Math.abs(sampleAspect - 1.0) < 0.01) {
            videoAspect = (double) pixelWidth / pixelHeight;
        } else {
            videoAspect = (double) pixelWidth * sampleAspect / pixelHeight;
        }

        double outWidth = parentW;
        double outHeight = parentH;
        // Fill the parent width and derive the height from the aspect ratio
        boolean fitToWidth = false;
        if (!isCropMode()) {
            double parentAspect = parentW / parentH;
            switch (mode) {
                case 0:
                    if (parentAspect < videoAspect) {
                        fitToWidth = true;
                    } else {
                        outWidth = videoAspect * parentH;
                    }
                    break;
                case 301:
                    fitToWidth = true;
                    break;
                case 302:
                    outWidth = videoAspect * parentH;
                    break;
                case 303:
                    outWidth = parentW;
                    break;
                default:
                    double forcedAspect;
                    switch (mode) {
                        case 11:
                            forcedAspect = 1.7777777777777777;
                            break;
                        case 12:
                            forcedAspect = 1.6;
                            break;
                        case 13:
                            forcedAspect = 1.3333333333333333;
                            break;
                        case 14:
                            forcedAspect = 2.1;
                            break;
                        case 15:
                            forcedAspect = 2.3333333333333335;
                            break;
                        case 101:
                            forcedAspect = 1.0;
                            break;
                        case 102:
                            forcedAspect = 1.25;
                            break;
                        case 103:
                            forcedAspect = 1.375;
                            break;
                        case 104:
                            forcedAspect = 1.4;
                            break;
                        case 105:
                            forcedAspect = 1.5;
                            break;
                        case 106:
                            forcedAspect = 1.5555555555555556;
                            break;
                        case 201:
                            forcedAspect = 2.35;
                            break;
                        case 202:
                            forcedAspect = 2.39;
                            break;
                        case 203:
                            forcedAspect = 2.414;
                            break;
                        case 204:
                            forcedAspect = 2.76;
                            break;
                        default:
                            forcedAspect = -1.0;
                            break;
                    }
                    if (forcedAspect > 0.0) {
                        videoAspect = forcedAspect;
                        if (parentAspect < videoAspect) {
                            fitToWidth = true;
                        } else {
                            outWidth = videoAspect * parentH;
                        }
                    } else {
                        outWidth = parentW;
                    }
                    break;
            }
        } else {
            if (mode == 301) {
                fitToWidth = true;
            } else if (mode == 302) {
                outWidth = videoAspect * parentH;
            } else {
                outWidth = parentW;
            }
        }
        if (fitToWidth) {
            outHeight = parentW / videoAspect;
            outWidth = parentW;
        }

        int leftMargin = (int) ((parentW - outWidth) / 2.0);
        int topMargin = (int) ((parentH - outHeight) / 2.0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (isCropMode()) {
            params.width = (int) (width * outWidth / pixelWidth);
            params.height = (int) (height * outHeight / pixelHeight);
        } else {
            double scaleX = (double) width / pixelWidth;
            double scaleY = (double) height / pixelHeight;
            params.width = (int) (width * outWidth / pixelWidth / scaleX);
            params.height = (int) (height * outHeight / pixelHeight / scaleY);
        }
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        setSurfaceFixedSize(pixelWidth, pixelHeight, params.width, params.height);
        mainHandler.post(() -> view.setLayoutParams(params));
        return new VideoWindowInfo((int) outWidth, (int) outHeight, parentWidth, parentHeight);
    }

    public boolean isCropMode() {
        return false;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public boolean shouldRefreshSurface() {
        return false;
    }

    @Override
    public String getUrl() {
        String url = source.url().value;
        return url == null ? "" : url;
    }

    public void removeSurfaceCallback(SurfaceHolder holder) {
        holder.removeCallback(surfaceCallback);
    }

    public void detachVideoSurface() {
        SurfaceHolder holder = getSurfaceHolder().value;
        if (holder != null) {
            detachSurfaceHolder(holder);
        }
    }

    /**
     * reset surface format
     */
    public void resetSurfaceFormat() {
        SurfaceHolder holder = getSurfaceHolder().value;
        if (holder != null)
            toggleSurfaceFormat(holder);
    }

    @Override
    public void setMuted(boolean muted) {
        Logger.tagged("[player:base]")
                .warn("setMuted(%s). Not implemented!", muted);
    }

    @Override
    public boolean isMuted() {
        Logger.tagged("[player:base]").warn("isMuted(). Not implemented!");
        return false;
    }

    @Override
    public boolean isMuteEnabled() {
        return valueOrDefault(muteEnabled);
    }

    @Override
    public boolean openUrl(String url, boolean directMulticast, String networkAddress) {
        source.reset();
        ensureInitialized();

        if (url.isEmpty()) {
            Logger.root.warn("Url is empty");
            return false;
        }

        String mediaLocation;

        if (url.startsWith("/")) {
            mediaLocation = "file://" + url.replace("//", "/")
                    .replace("/media/USB-pseudo-1", Environment.getExternalStorageDirectory().getAbsolutePath());
            pendingReset = false;
        } else {
            pendingReset = false;
            int schemeIndex = url.indexOf("://");
            String scheme = schemeIndex >= 0 ? url.substring(0, schemeIndex) : "";

            if (!directMulticast && ("udp".equals(scheme) || "rtp".equals(scheme))) {
                Context context = getParentContext();
                WifiManager.MulticastLock lock = MulticastHolder.lock;
                if (lock == null || !lock.isHeld()) {
                    MulticastHolder.lock = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                            .createMulticastLock("StbEmu MultiCast Lock");
                    MulticastHolder.lock.setReferenceCounted(true);
                    MulticastHolder.lock.acquire();
                    MulticastHolder.lock.isHeld();
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (url.charAt(url.indexOf("//") + 2) != '@') {
                    mediaLocation = url.replace("//", "//@");
                } else {
                    mediaLocation = null;
                }
            } else {
                String proxy = settings.getProxy();
                if (!"0".equals(proxy) && !proxy.isEmpty())
                    mediaLocation = url.replaceAll("(udp|rtp)://", proxy + "://");
                else
                    mediaLocation = null;

                if (mediaLocation == null && "udp".equals(scheme)) {
                    mediaLocation = url.replace("udp://", networkAddress + "/udp/");
                } else if (mediaLocation == null && "rtp".equals(scheme)) {
                    mediaLocation = url.replace("rtp://", networkAddress + "/rtp/");
                }
            }

        }
        if (mediaLocation == null) mediaLocation = url;

        source.setMediaLocation(mediaLocation);
        Optional.ofNullable(networkAddress);

        source.url().get();
        return true;
    }

    public Activity getActivity() {
        return (Activity) getParentContext();
    }

    public Context getParentContext() {
        Optional<View> parent = Optional.ofNullable(parentViewRef.get());
        Context ctx = (Context) (!parent.isPresent() ? Optional.EMPTY : Optional.ofNullable(parent.value.getContext())).orElse(null);
        if (ctx == null)
            throw new IllegalStateException("Parent view not set. Cannot get context");
        return ctx;
    }

    @Override
    public void detachHost() {
        host.detachPlayer(this);
    }

    @Override
    public void onResume() {
        ensureInitialized();
        resume();
        stateEvents.post(new StateEvent(2));
    }

    @Override
    public void stop() {
        ensureInitialized();
        if (playbackState == 5)
            return;
        playbackState = 5;
        engine.halt();
        stateEvents.post(new StateEvent(5));
        mainHandler.post(this::refreshVideoSurface);
    }

    public int getCurrentTrackIndex() {
        return valueOrDefault(-1);
    }

    /**
     * create disabled track
     * @return track
     */
    public Track createDisabledTrack(int type) {
        int id = getCurrentTrackIndex();
        return new DisabledTrack(true, type, id, "Disabled", null, new String[] {
                "",
                ""
        }, null, null, 0, 0, 0,
                "", 0, false, 0);
    }

    public void applyVideoLayout(int height, int width, View parent, int topMargin, int leftMargin, VideoView view) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // W/H values may arrive swapped
        if (videoLayout.videoWidth < videoLayout.videoHeight) {
            int videoWidth = videoLayout.videoWidth;
            videoLayout.videoWidth = videoLayout.videoHeight;
            videoLayout.videoHeight = videoWidth;
        }

        if (videoLayout.videoHeight <= 0) {
            videoLayout.videoHeight = height;
        }

        if (videoLayout.videoWidth <= 0) {
            videoLayout.videoWidth = width;
        }

        int container_w = parent.getWidth();
        int container_h = parent.getHeight();

        if (videoLayout.fitWindow) {
            videoLayout.windowWidth = parent.getWidth();
            videoLayout.windowHeight = parent.getHeight();

            videoLayout.left = 0;
            videoLayout.top = 0;
        } else {
            // Positions are given for a 1920x1080 window
            double parentScaleW = container_w / 1920.0;
            double parentScaleH = container_h / 1080.0;
            double d = Math.min(parentScaleH, parentScaleW);

            // Video position & size scaled
            videoLayout.top = params.topMargin + (int) (topMargin * d);
            videoLayout.left = params.leftMargin + (int) (leftMargin * d);
            videoLayout.windowWidth = (int) (width * d);
            videoLayout.windowHeight = (int) (height * d);
        }

        mainHandler.post(() -> {
            updateLayout();
            applyLayoutParams();
            view.invalidate();
        });
    }

    @Override
    public EventQueue<StateEvent> getStateEvents() {
        return stateEvents;
    }

    @Override
    public EventQueue<MediaEvent> getMediaEvents() {
        return mediaEvents;
    }

    /**
     * Hook called before player operations, does nothing by default
     */
    public void ensureInitialized() {

    }

    @Override
    public List<Track> getAudioTracks() {
        synchronized (tracks) {
            return tracks.audio.items;
        }
    }

    /**
     * shift audio track in list
     * @param delta delta
     * @param currentTrack current track
     */
    public void shiftAudioTrackInList(int delta, Track currentTrack) {
        List<Track> list = getAudioTracks();

        for (int i = 0; i < list.size(); i++) {
            Track track = list.get(i);
            if (track.getId() == currentTrack.getId()) {
                int newI = i + delta;
                if(newI < 0)
                    newI =  list.size() - 1;
                // Select wrapped track
                selectTrack(1, list.get(newI < list.size() ? newI : 0).getId(), 2);
                break;
            }
        }
    }

    @Override
    public void shiftAudioTrack(int delta) {
        try {
            Track track = getSelectedAudio().value;
            if (track != null) {
                shiftAudioTrackInList(delta, track);
            }
        } catch (Exception e) {
            Logger.root.error(e);
        }
    }

    /**
     * shift subtitle track in list
     * @param delta delta
     * @param currentTrack current
     */
    public void shiftSubtitleTrackInList(int delta, Track currentTrack) {
        List<Track> list = getSubtitleTracks();

        for (int i = 0; i < list.size(); i++) {
            Track track = list.get(i);
            if (track.getId() == currentTrack.getId()) {
                int newI = i + delta;
                if(newI < 0)
                    newI = list.size() - 1;
                selectTrack(2, list.get(newI < list.size() ? newI : 0).getId(), 2);
                break;
            }
        }
    }

    @Override
    public List<Track> getSubtitleTracks() {
        synchronized (tracks) {
            return tracks.subtitle.items;
        }
    }

    @Override
    public void shiftSubtitleTrack(int delta) {
        Track track = getSelectedSubtitle().value;
        if (track != null) {
            shiftSubtitleTrackInList(delta, track);
        }
    }

    @Override
    public Optional<Track> getSelectedAudio() {
            synchronized (tracks) {
                return tracks.audio.getSelected();
            }
    }

    @Override
    public Optional<Track> getSelectedVideo() {
            synchronized (tracks) {
                return tracks.video.getSelected();
            }
    }

    @Override
    public Optional<Track> getSelectedSubtitle() {
        synchronized (tracks) {
            return tracks.subtitle.getSelected();
        }
    }

    @Override
    public Optional<Track> selectTrack(int type, int id, int hint) {
        return valueOrDefault(Optional.EMPTY);
    }

    @Override
    public long getCapabilities() {
        return playbackState == 2 ? 3586L : 3588L;
    }

    @Override
    public int getPlaybackState() {
        switch (playbackState) {
            case 0:
                return 0;

            case 2:
            case 7:
            case 10:
                return 3;

            case 4:
                return 2;

            case 6:
                return 7;

            case 8:
            case 9:
            case 11:
                return 6;

            case 12:
            case 13:
                return 8;

            default:
                return 1;
        }
    }

    @Override
    public void setDataSource(DataSource source) {
        this.source = source;
    }

    @Override
    public DataSource getDataSource() {
        return source;
    }

    public DataSource getSource() {
        return source;
    }

    @Override
    public void open(DataSource dataSource, VideoInfo videoInfo) {
        ensureInitialized();

        synchronized (tracks) {
            tracks.clear();
            tracks.video.selectedIndex = 0;
            tracks.audio.selectedIndex = 0;
            tracks.subtitle.selectedIndex = 0;
        }

        this.videoInfo = videoInfo;
        String value = dataSource.url().value;
        String url = value != null ? value : "";
        if (url.isEmpty()) {
            Logger.root.warn("URL is empty");
            return;
        }
        if ("http://blocked".equals(url)) {
            return;
        }

        if (url.equals(getUrl()) && isPlaying()) {
            return;
        }

        // A bare scheme reuses the current source's URL, so it is read before the new source is set.
        String mediaUrl = "http://".equals(url) ? getUrl() : url;

        source = dataSource;

        setState(0);

        boolean isAllowed = openUrl(mediaUrl, settings.isDirectMulticast(), settings.getNetworkAddress());

        try {
            if (!isAllowed) {
                stop();
            } else {
                start();
            }
        } catch (Exception e) {
            Logger.root.error(e);
        }
    }

    /**
     * reset tracks
     */
    public void resetTracks() {
        synchronized (tracks) {
            tracks.clear();
            tracks.add(createDisabledTrack(1));
            tracks.add(createDisabledTrack(2));
        }
    }

    @Override
    public void setUrl(String url) {
        ensureInitialized();
        videoInfo = new VideoInfo(videoInfo.id, videoInfo.startTimeMs, videoInfo.flags, videoInfo.timestamp, url,
                videoInfo.headers, videoInfo.options, videoInfo.live,
                videoInfo.width, videoInfo.height);
    }

    @Override
    public boolean isLooping() {
        return valueOrDefault(Boolean.FALSE);
    }

    @Override
    public void setParentView(View parentView) {
        parentViewRef = new SoftReference<View>(parentView);
    }

    @Override
    public void init() {
        ensureInitialized();

        View parent = parentViewRef.get();
        if (parent == null)
            throw new IllegalStateException("Parent view not found. Have you forgot to call setParentView(View)?");

        SurfaceView videoSurface = parent.findViewById(R.id.video_surface);
        SurfaceHolder holder = videoSurface.getHolder();

        holder.setFormat(PixelFormat.RGBX_8888);

        attachSurface(holder);

        // Initialize fields
        videoSurfaceRef = new SoftReference<>(videoSurface);
        source = new DefaultDataSource();

        parent.getWidth();
        parent.getHeight();

        videoLayout.windowWidth = parent.getWidth();
        videoLayout.windowHeight = parent.getHeight();

        videoLayout.aspectMode = settings.getDefaultAspectMode();
        ensureInitialized();
        updateLayout();
        onLayoutChanged();
    }

    /**
     * Sets the new state
     * @param newPlaybackState the new state
     */
    @SuppressLint("SwitchIntDef")
    public void setState(int newPlaybackState) {
        ensureInitialized();
        if (playbackState == newPlaybackState) {
            return;
        }
        playbackState = newPlaybackState;
        stateEvents.post(new StateEvent(newPlaybackState));
    }

    @Override
    public void releaseSurface() {
        ensureInitialized();
        detachVideoSurface();
    }

    public void toggleSurfaceVisibility(SurfaceView view) {
        if (view != null && shouldRefreshSurface()) {
            view.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void toggleSurfaceFormat(SurfaceHolder holder) {
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.setFormat(PixelFormat.OPAQUE);
    }

    /**
     * attach surface holder
     * @param holder holder
     */
    public void attachSurface(SurfaceHolder holder) {
        SurfaceHolder value = Optional.ofNullable(holder).value;
        if (value != null) {
            addSurfaceCallback(value);
        }
    }

    /**
     * detach surface holder
     * @param holder holder
     */
    public void detachSurfaceHolder(SurfaceHolder holder) {
        SurfaceHolder value = Optional.ofNullable(holder).value;
        if (value != null) {
            removeSurfaceCallback(value);
        }
    }

    /**
     * Add surface callback
     * @param holder holder
     */
    public void addSurfaceCallback(SurfaceHolder holder) {
        holder.addCallback(surfaceCallback);
    }

    public void refreshVideoSurface() {
        SurfaceView surface = getVideoSurface().value;
        if (surface != null) {
            toggleSurfaceVisibility(surface);
        }
    }

    @Override
    public Optional<Surface> getSurface() {
        Optional<SurfaceHolder> holder = getSurfaceHolder();
        return !holder.isPresent() ? (Optional<Surface>) Optional.EMPTY : Optional.ofNullable(holder.value.getSurface());
    }

    @Override
    public Optional<SurfaceHolder> getSurfaceHolder() {
        Optional<SurfaceView> view = getVideoSurface();
        return !view.isPresent() ? (Optional<SurfaceHolder>) Optional.EMPTY : Optional.ofNullable(view.value.getHolder());
    }

    @Override
    public Optional<SurfaceView> getVideoSurface() {
        return Optional.ofNullable(videoSurfaceRef.get());
    }

    @Override
    public void setVideoInfo(VideoInfo info) {
        videoInfo = info;
    }

    @Override
    public void setRotated(boolean to) {
        if (rotated == to) {
            return;
        }
        rotated = to;
        if (isVideoFit()) {
            return;
        }
        View parent = parentViewRef.get();
        if (parent == null) {
            return;
        }

        if (to) {
            setVideoSize(parent.getWidth(), parent.getHeight(), 0, 0);
        } else {
            setVideoLayout(lastRect.width, lastRect.height, lastRect.left, lastRect.top);
        }
    }

    @Override
    public PlayerStats getStats() {
        return stats;
    }

    @Override
    public void setVideoParams(VideoLayout params) {
        videoLayout = params;
    }

    @Override
    public VideoLayout getVideoLayout() {
        return videoLayout;
    }

    @Override
    public Drawable getBackground() {
        Optional<SurfaceView> view = getVideoSurface();
        return (Drawable) (!view.isPresent() ? Optional.EMPTY : Optional.ofNullable(view.value.getBackground())).orElse(null);
    }

    public void setSurfaceFixedSize(int pixelWidth, int pixelHeight, int width, int height) {
        checkEngine();

        SurfaceHolder holder = getSurfaceHolder().value;
        if (holder != null) {
            holder.setFixedSize(width, height);
        }
    }

    @Override
    public void setVideoLayout(int width, int height, int leftMargin, int topMargin) {
        setFitWindow(false);
        setVideoSize(width, height, leftMargin, topMargin);
        lastRect = new VideoRect(leftMargin, topMargin, width, height);
    }

    @Override
    public int getVideoWidth() {
        return getVideoLayout().videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return getVideoLayout().videoHeight;
    }

    @Override
    public void setVideoSize(int width, int height, int leftMargin, int topMargin) {
        ensureInitialized();
        if (width * height == 0) {
            Logger.root.warn("Incorrect video size(" + width + ", " + height + ")");
            return;
        }

        View parent = parentViewRef.get();
        if (parent == null) {
            Logger.root.warn("Parent view not set");
            return;
        }

        VideoView view = viewHolder.getVideoView().value;
        if (view != null)
            applyVideoLayout(height, width, parent, topMargin, leftMargin, view);
    }

    @Override
    public void setAspectMode(int aspectMode) {
        videoLayout.aspectMode = aspectMode;
        ensureInitialized();
        updateLayout();
        onLayoutChanged();
    }

    public void onLayoutChanged() {}

    @Override
    public void setFitWindow(boolean value) {
        ensureInitialized();
        videoLayout.fitWindow = value;
    }

    /**
     * Is video fit to window
     * @return true if fit
     */
    @Override
    public boolean isVideoFit() {
        return valueOrDefault(videoLayout.fitWindow);
    }

    @Override
    public void onSurfaceAvailable() {
        if (isVideoFit()) {
            setVideoSize(videoLayout.videoWidth, videoLayout.videoHeight, 0, 0);
        }
    }

    /**
     * Get video aspect mode
     * @return aspect mode
     */
    @Override
    public int getAspectMode() {
        return videoLayout.aspectMode;
    }

    /**
     * Hook for values reported by the player
     * @param defaultValue value to report
     * @return the given value by default
     */
    public <T> T valueOrDefault(T defaultValue) {
        return defaultValue;
    }

    @Override
    public void setVideoMargins(int marginX, int marginY) {
        SurfaceView v;
        FrameLayout.LayoutParams params;

        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = marginX;
        params.topMargin = marginY;

        v = getVideoSurface().value;
        if (v != null) {
            v.setLayoutParams(params);
        }
    }

    @Override
    public void applyLayoutParams() {
        ensureInitialized();

        SurfaceView v = getVideoSurface().orElse(null);
        if (v == null) return;

        FrameLayout vgParent = (FrameLayout) v.getParent();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vgParent.getLayoutParams();
        params.leftMargin = videoLayout.left;
        params.topMargin = videoLayout.top;
        params.width = videoLayout.windowWidth;
        params.height = videoLayout.windowHeight;
        vgParent.setLayoutParams(params);
    }

    public static final class VideoWindowInfo implements VideoWindowSize {
        public final int width;
        public final int height;
        public final int parentWidth;
        public final int parentHeight;

        @Override
        @Generated
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof VideoWindowInfo)) return false;
            VideoWindowInfo other = (VideoWindowInfo) o;
            if (width != other.width) return false;
            if (height != other.height) return false;
            if (parentWidth != other.parentWidth) return false;
            if (parentHeight != other.parentHeight) return false;
            return true;
        }

        @Override
        @Generated
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getWidth();
            result = result * PRIME + this.getHeight();
            result = result * PRIME + this.getParentWidth();
            result = result * PRIME + this.getParentHeight();
            result = result * PRIME + 0;
            return result;
        }

        @Override
        @Generated
        public String toString() {
            return "AppMediaPlayer.VideoWindowInfo(width=" + this.getWidth() + ", height=" + this.getHeight() + ", parentWidth=" + this.getParentWidth() + ", parentHeight=" + this.getParentHeight() + ", aspectRatio=" + 0 + ")";
        }

        @Generated
        public VideoWindowInfo(int width, int height, int parentWidth, int parentHeight) {
            this.width = width;
            this.height = height;
            this.parentWidth = parentWidth;
            this.parentHeight = parentHeight;
        }

        @Override
        @Generated
        public int getWidth() {
            return this.width;
        }

        @Override
        @Generated
        public int getHeight() {
            return this.height;
        }

        @Override
        @Generated
        public int getParentWidth() {
            return this.parentWidth;
        }

        @Override
        @Generated
        public int getParentHeight() {
            return this.parentHeight;
        }
    }
}
