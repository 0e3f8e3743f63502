package unnamed;

import android.content.Context;
import android.view.View;

import com.iptvlocal.stbnew.R;

/**
 * The player host that screens and menus use: it exposes a FailoverPlayer, creates its backend
 * players (VlcPlayer is the program's only backend, so it serves every backend name) and owns the
 * queue their events go to.
 */
public class MediaPlayerHelperImpl implements MediaPlayerHelper, PlayerHost {
    public final Context context;
    public final PlayerStats stats;
    public final SettingsStore settingsStore;
    public final PlayerBackendImpl backend;
    public final KeymapRepository repository;

    public final EventQueue<StateEvent> events = new EventQueue<>();
    public View parentView;
    public VideoPlayerBinding binding;
    public VideoPlayer player;

    public MediaPlayerHelperImpl(Context context, PlayerStats stats, SettingsStore settingsStore, PlayerBackendImpl backend, KeymapRepository repository) {
        this.context = context;
        this.stats = stats;
        this.settingsStore = settingsStore;
        this.backend = backend;
        this.repository = repository;
    }

    @Override
    public void setParentView(View parentView) {
        this.parentView = parentView;
        binding = new VideoPlayerBinding(null, parentView, 0, parentView.findViewById(R.id.subtitle_view),
                parentView.findViewById(R.id.container_layout),
                parentView.findViewById(R.id.video_surface),
                parentView.findViewById(R.id.error_text_view)) {
            @Override
            protected void executeBindings() {
            }
        };
    }

    @Override
    public VideoPlayer getPlayer() {
        if (player == null) {
            if (parentView == null) {
                throw new IllegalStateException("Parent view not set");
            }
            FailoverPlayer failover = new FailoverPlayer(this);
            failover.setParentView(parentView);
            failover.init();
            player = failover;
        }
        return player;
    }

    /**
     * A new backend player on the parent view. It takes over the outgoing player's source and video
     * info, and the outgoing player is released.
     */
    @Override
    public VideoPlayer create(VideoPlayer previous, PlayerBackends backend) {
        VideoPlayer next = new VlcPlayer(this);
        next.setParentView(parentView);
        next.init();
        if (previous != null) {
            next.setDataSource(previous.getDataSource());
            next.setVideoInfo(previous.getVideoInfo());
            previous.releaseSurface();
            previous.release();
        }
        return next;
    }

    @Override
    public EventQueue<StateEvent> events() {
        return events;
    }

    @Override
    public void detachPlayer(VideoPlayer player) {
        if (this.player == player) {
            this.player = null;
        }
    }

    @Override
    public Optional<VideoView> getVideoView() {
        return binding == null ? (Optional<VideoView>) Optional.EMPTY : Optional.ofNullable((VideoView) binding.containerLayout);
    }
}
