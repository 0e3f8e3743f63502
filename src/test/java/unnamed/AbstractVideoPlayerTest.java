/*
 * Runs the shared player logic under Robolectric through a VlcPlayer made by the host helper. It
 * covers URL rewriting in openUrl against the "proxy" preference, reopening the current URL,
 * surface sizing for each aspect mode, and scaling of 1080p-based window coordinates. It also
 * checks the mapping from internal state to playback state and track cycling. The layout tests
 * reuse one player, so later assertions read layout params that earlier calls changed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbstractVideoPlayerTest {
    private MediaPlayerHelperImpl host;
    private VlcPlayer player;

    @Before
    public void setUp() {
        host = VlcPlayerTest.host();
        // The cast shows that create returns a VlcPlayer here even when the EXO backend is
        // requested.
        player = (VlcPlayer) host.create(null, PlayerBackends.EXO);
    }

    /**
     * The third argument is the proxy base that multicast URLs are rewritten to. The helper
     * requires success and returns the URL the player stored.
     */
    private String open(String url, boolean directMulticast) {
        assertTrue(player.openUrl(url, directMulticast, "http://127.0.0.1:4022"));
        return player.getUrl();
    }

    @Test
    public void openUrlRewritesFilePathsMulticastAndRefusesEmptyUrls() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putString("proxy", "http").commit();
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        assertEquals("file://" + storage + "/movies/a.mkv", open("/media/USB-pseudo-1//movies/a.mkv", false));
        // Without direct multicast, a UDP group address gains an "@" and the multicast lock is
        // taken.
        assertEquals("udp://@239.1.1.1:1234", open("udp://239.1.1.1:1234", false));
        assertTrue(MulticastHolder.lock.isHeld());
        assertEquals("rtp://@239.1.1.1:1234", open("rtp://@239.1.1.1:1234", false));
        // With direct multicast and proxy "http", only the scheme is replaced by http.
        assertEquals("http://239.1.1.1:1234", open("udp://239.1.1.1:1234", true));
        preferences.edit().putString("proxy", "").commit();
        // Once the proxy preference is empty, the group goes through the proxy base as
        // /rtp/host:port.
        assertEquals("http://127.0.0.1:4022/rtp/239.1.1.1:1234", open("rtp://239.1.1.1:1234", true));
        assertEquals("http://127.0.0.1/a.m3u8", open("http://127.0.0.1/a.m3u8", false));
        // An empty URL is refused, and the stored URL is cleared to "".
        assertFalse(player.openUrl("", false, ""));
        assertEquals("", player.getUrl());
    }

    @Test
    public void aBareSchemeReopensTheCurrentUrl() {
        player.open(VlcPlayerTest.source(VlcPlayerTest.URL), VlcPlayerTest.info(""));
        player.stop();

        player.open(VlcPlayerTest.source("http://"), VlcPlayerTest.info(""));

        assertEquals(VlcPlayerTest.URL, player.getUrl());
        assertTrue(player.isPlaying());
    }

    /**
     * The video is always 640x480, a 4:3 frame. Only the window and the aspect mode vary.
     */
    private VideoWindowSize layout(int aspectMode, int windowWidth, int windowHeight) {
        VideoLayout layout = new VideoLayout();
        layout.windowWidth = windowWidth;
        layout.windowHeight = windowHeight;
        layout.videoWidth = 640;
        layout.videoHeight = 480;
        player.setVideoParams(layout);
        player.setAspectMode(aspectMode);
        return player.updateLayout();
    }

    private static String size(VideoWindowSize size) {
        return size.getWidth() + "x" + size.getHeight() + " in " + size.getParentWidth() + "x" + size.getParentHeight();
    }

    @Test
    public void updateLayoutSizesTheSurfaceForEachAspectMode() {
        // Mode 0 fits inside the window: the height is 720, the width is 720*4/3=960, and the left
        // margin is (1280-960)/2=160.
        assertEquals("960x720 in 1280x720", size(layout(0, 1280, 720)));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) player.getVideoSurface().get().getLayoutParams();
        assertEquals(960, params.width);
        assertEquals(160, params.leftMargin);
        // A tall 600x800 window is width-bound: 600 wide and 600*3/4=450 high.
        assertEquals("600x450 in 600x800", size(layout(0, 600, 800)));
        assertEquals("1280x720 in 1280x720", size(layout(303, 1280, 720)));
        assertEquals("1280x720 in 1280x720", size(layout(11, 1280, 720)));
        // Mode 301 fills the width: 1280 wide and 1280*3/4=960 high, so the surface overflows a
        // 720-high parent.
        assertEquals("1280x960 in 1280x720", size(layout(301, 1280, 720)));
        // params is the object fetched earlier. The new top margin shows that the same params are
        // updated, here centred as (720-960)/2=-120.
        assertEquals(-120, params.topMargin);
        // A zero window width gives a zero size rather than a division result.
        assertEquals("0x0 in 0x0", size(layout(0, 0, 720)));
    }

    @Test
    public void setVideoLayoutScalesFromA1080pWindowAndFitUsesTheParent() {
        player.getVideoLayout().videoWidth = 640;
        player.getVideoLayout().videoHeight = 480;
        int parentWidth = host.parentView.getWidth();
        // setVideoLayout takes coordinates on a 1920x1080 screen. They are multiplied by the
        // smaller of the two parent-to-1080p ratios.
        double scale = Math.min(parentWidth / 1920.0, host.parentView.getHeight() / 1080.0);

        // After each call, the main looper is drained so that work queued on it runs before the
        // checks.
        for (int i = 0; i < 2; i++) {
            player.setVideoLayout(960, 540, 480, 270);
            shadowOf(Looper.getMainLooper()).idle();
        }

        VideoLayout layout = player.getVideoLayout();
        assertEquals((int) (960 * scale), layout.windowWidth);
        assertEquals((int) (480 * scale), layout.left);
        // The scaled rectangle is applied to the surface's parent container, not to the surface
        // itself.
        FrameLayout.LayoutParams container = (FrameLayout.LayoutParams) ((View) player.getVideoSurface().get().getParent()).getLayoutParams();
        assertEquals(layout.windowWidth, container.width);
        assertEquals(layout.left, container.leftMargin);

        // In fit mode, setVideoSize ignores the given rectangle, and the window takes the parent's
        // full width at left 0.
        player.setFitWindow(true);
        player.setVideoSize(960, 540, 480, 270);
        assertEquals(parentWidth, layout.windowWidth);
        assertEquals(0, layout.left);
    }

    @Test
    public void playbackStateMapsTheInternalStates() {
        // Each pair is an internal state followed by the expected playback state. The capabilities
        // value is 3586 only for state 2 and 3588 for every other listed state.
        int[][] cases = {{0, 0}, {2, 3}, {7, 3}, {10, 3}, {4, 2}, {6, 7}, {8, 6}, {9, 6}, {11, 6}, {12, 8}, {13, 8}, {5, 1}, {14, 1}};
        for (int[] c : cases) {
            player.setState(c[0]);
            assertEquals("state " + c[0], c[1], player.getPlaybackState());
            assertEquals(c[0] == 2 ? 3586L : 3588L, player.getCapabilities());
        }
    }

    @Test
    public void shiftingTracksWrapsAroundTheList() {
        player.open(VlcPlayerTest.source(VlcPlayerTest.URL), VlcPlayerTest.info(""));

        // Shifting steps through the track list and wraps in both directions: from id 2, +1 goes
        // to -1, and -1 returns to 2.
        player.shiftAudioTrack(1);
        assertEquals(2, player.getSelectedAudio().get().getId());
        player.shiftAudioTrack(1);
        assertEquals(-1, player.getSelectedAudio().get().getId());
        player.shiftAudioTrack(-1);
        assertEquals(2, player.getSelectedAudio().get().getId());

        player.shiftSubtitleTrack(1);
        assertEquals(3, player.getSelectedSubtitle().get().getId());
        player.shiftSubtitleTrack(1);
        assertEquals(-1, player.getSelectedSubtitle().get().getId());
    }
}
