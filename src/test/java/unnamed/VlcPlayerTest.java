/*
 * Runs the VLC player created by MediaPlayerHelperImpl under Robolectric, with Media given a
 * registered URL, a one-hour duration and four tracks. host() sets the video_player layout on an
 * activity, idles the main looper so posted work runs, takes the helper from the Dagger component
 * and attaches it to the content view; the URL is registered before any test opens it. Tests check
 * the recorded state event types, track lists and selection, surface detach and reattach, stop,
 * and how VideoInfo fields become media options.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceView;

import com.annimon.stream.Stream;
import com.iptvlocal.stbnew.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.Media;

@RunWith(RobolectricTestRunner.class)
public class VlcPlayerTest {
    static final String URL = "http://127.0.0.1/live/a.ts";

    private MediaPlayerHelperImpl host;

    static MediaPlayerHelperImpl host() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.video_player);
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayerHelperImpl host = ((DaggerAppComponent) Injector.component).mediaPlayerHelperImplProvider.get();
        host.setParentView(activity.findViewById(android.R.id.content));
        Media.register(URL, 3600000, TRACKS);
        return host;
    }

    /**
     * The fourth constructor argument is the track id: video 0, audio 1 and 2, text 3.
     */
    static final Media.Track[] TRACKS = {
            new Media.Track(Media.Track.Type.Video, "h264", "avc1", 0, 100, 40, 4000, null, "Video"),
            new Media.Track(Media.Track.Type.Audio, "mp4a", "mp4a", 1, 2, 0, 128, "eng", "English"),
            new Media.Track(Media.Track.Type.Audio, "ac-3", "ac-3", 2, 0, 0, 384, "deu", "Deutsch"),
            new Media.Track(Media.Track.Type.Text, "subt", "subt", 3, 0, 0, 0, "eng", "Subtitles")};

    static DataSource source(String url) {
        DataSource source = new DefaultDataSource();
        source.setMediaLocation(url);
        return source;
    }

    static VideoInfo info(String subtitleFile) {
        return new VideoInfo("1", 0, 0, 0, subtitleFile, null, null, false, 0, 0);
    }

    static List<Integer> ids(List<Track> tracks) {
        return Stream.of(tracks).map(Track::getId).toList();
    }

    /**
     * Subscribes and appends each event's type to a live list, so events after this call keep
     * arriving in it.
     */
    static List<Integer> record(EventQueue<StateEvent> queue) {
        List<Integer> types = new ArrayList<>();
        queue.subscribe(e -> types.add(e.type), Throwable::printStackTrace, () -> { }, SubscriptionHandlers.ON_SUBSCRIBE);
        return types;
    }

    @Before
    public void setUp() {
        host = host();
    }

    @Test
    public void hostPlayerOpensUrlListsTracksAndSelectsOne() {
        VideoPlayer player = host.getPlayer();
        List<Integer> events = record(host.events());

        player.open(source(URL), info(""));

        assertEquals(Arrays.asList(13, 2), events);
        assertTrue(player.isPlaying());
        assertEquals(URL, player.getUrl());
        // Each list begins with an entry of id -1 ahead of the media's tracks of that kind.
        assertEquals(Arrays.asList(-1, 1, 2), ids(player.getAudioTracks()));
        assertEquals(Arrays.asList(-1, 3), ids(player.getSubtitleTracks()));
        // With no request in VideoInfo, the first audio track is selected.
        assertEquals(1, player.getSelectedAudio().get().getId());
        assertEquals(2, player.selectTrack(1, 2, 0).get().getId());
        assertEquals(2, player.getSelectedAudio().get().getId());
        // An audio id the media lacks gives an empty result.
        assertFalse(player.selectTrack(1, 9, 0).isPresent());
    }

    @Test
    public void playerEventsMapToStatesAndControlsDriveThePlayer() {
        VlcPlayer player = (VlcPlayer) host.create(null, PlayerBackends.EXO);
        List<Integer> states = record(player.getStateEvents());
        player.open(source(URL), info(""));
        // Opening creates the LibVLC instance with a network caching option.
        assertTrue(player.libVlc.getOptions().contains("--network-caching=5000"));

        player.mediaPlayer.buffering(40f);
        player.mediaPlayer.buffering(100f);
        player.pause();
        assertFalse(player.isPlaying());
        player.resume();
        player.seekTo(30000);
        assertEquals(30000, player.getCurrentPosition());
        assertEquals(3600000, player.getDuration());
        player.selectTrack(0, 0, 0);
        player.mediaPlayer.encounteredError();
        player.mediaPlayer.endReached();

        // Nine state types arrive in order, starting with the two that opening emits; after the
        // end the player has released mediaPlayer and libVlc, and the position reads 0.
        assertEquals(Arrays.asList(13, 2, 11, 2, 4, 2, 7, 6, 5), states);
        assertNull(player.mediaPlayer);
        assertNull(player.libVlc);
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void aDestroyedSurfaceDetachesTheViewsAndANewOneAttachesThem() {
        VlcPlayer player = (VlcPlayer) host.create(null, PlayerBackends.EXO);
        player.open(source(URL), info(""));
        IVLCVout vout = player.mediaPlayer.getVLCVout();

        // Clearing detaches the vout views; setting a new Surface taken from the video SurfaceView
        // attaches them again.
        player.clearSurface();
        assertFalse(vout.areViewsAttached());
        player.setSurface(((SurfaceView) player.getVideoSurface().get()).getHolder().getSurface());

        assertTrue(vout.areViewsAttached());
    }

    @Test
    public void stopHaltsTheEngineAndStopsThePlayer() {
        VlcPlayer player = (VlcPlayer) host.create(null, PlayerBackends.EXO);
        player.open(source(URL), info(""));
        // The engine gets its own location so stop can be seen clearing it.
        player.engine.setMediaLocation(URL);

        player.stop();

        // Unlike reaching the end, stop keeps mediaPlayer, whose state then reads 5.
        assertEquals(5, player.mediaPlayer.getPlayerState());
        assertFalse(player.engine.url().isPresent());
        assertEquals(1, player.getPlaybackState());
    }

    @Test
    public void videoInfoOptionsReachTheMedia() {
        VlcPlayer player = (VlcPlayer) host.create(null, PlayerBackends.EXO);
        // The start position 90500 ms becomes ":start-time=90", whole seconds after dividing by
        // 1000.
        VideoInfo info = new VideoInfo("1", 90500, 0, 0, "/sdcard/a.srt", null, null, false, 0, 0);
        info.audioTrackId = 2;
        info.subtitlesEnabled = true;
        info.subtitleTrackId = 3;
        player.open(source(URL), info);

        Media media = player.mediaPlayer.getMedia();
        assertTrue(media.getOptions().containsAll(Arrays.asList(":audio-track-id=2", ":start-time=90",
                ":sub-track-id=3", ":sub-file=/sdcard/a.srt")));
        // The selections follow the audio and subtitle ids given in VideoInfo.
        assertEquals(2, player.getSelectedAudio().get().getId());
        assertEquals(3, player.getSelectedSubtitle().get().getId());

        VideoInfo byLanguage = info("");
        byLanguage.audioLanguages = Arrays.asList("deu", "fra");
        player.open(source(URL + "?2"), byLanguage);

        // The audio languages are joined with commas into a single option.
        assertTrue(player.mediaPlayer.getMedia().getOptions().contains(":audio-language=deu,fra"));
    }
}
