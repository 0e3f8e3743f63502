/*
 * Checks that FailoverPlayer moves playback to the next backend when the current one errors. After
 * the last of three backends it wraps to the first and keeps the same URL. The tests also cover
 * disposal of the previous subscription on reopen, failover for media that is not yet registered,
 * error handling that depends on the event that came before, and resume after pause. Each test
 * uses the host's FailoverPlayer and records event codes from the host stream and the player's own
 * stream.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.videolan.libvlc.Media;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class FailoverPlayerTest {
    private MediaPlayerHelperImpl host;
    private FailoverPlayer player;

    @Before
    public void setUp() {
        host = VlcPlayerTest.host();
        player = (FailoverPlayer) host.getPlayer();
    }

    @Test
    public void eachErrorStartsTheNextBackendAndTheThirdWrapsToTheFirst() {
        player.open(VlcPlayerTest.source(VlcPlayerTest.URL), VlcPlayerTest.info(""));
        List<Integer> forwarded = VlcPlayerTest.record(host.events());
        List<Integer> own = VlcPlayerTest.record(player.getStateEvents());
        // This is the first backend. Its media player is reached directly so that a playback error
        // can be raised.
        VlcPlayer first = (VlcPlayer) player.player;

        // The error releases the failed backend's media player, and the host sees events 13, 2 and
        // 6 as playback moves on.
        first.mediaPlayer.encounteredError();
        assertNull(first.mediaPlayer);
        assertEquals(Arrays.asList(13, 2, 6), forwarded);
        ((VlcPlayer) player.player).mediaPlayer.encounteredError();
        assertEquals(2, player.playerIndex);
        assertTrue(player.isPlaying());
        assertEquals(VlcPlayerTest.URL, player.getUrl());
        ((VlcPlayer) player.player).mediaPlayer.encounteredError();
        // A third error wraps the index from 2 back to 0, and only this wrap puts 14 on the
        // player's own stream.
        assertEquals(0, player.playerIndex);
        assertEquals(Arrays.asList(14), own);
        assertTrue(player.isPlaying());
    }

    @Test
    public void openAgainDisposesThePreviousSubscription() {
        player.open(VlcPlayerTest.source(VlcPlayerTest.URL), VlcPlayerTest.info(""));
        Disposable first = player.playerDisposable;

        player.open(VlcPlayerTest.source(VlcPlayerTest.URL), VlcPlayerTest.info(""));

        // Reopening disposes the old backend subscription and holds a new, live one.
        assertTrue(first.isDisposed());
        assertFalse(player.playerDisposable.isDisposed());
    }

    @Test
    public void anUnregisteredUrlFailsOver() {
        // The "?late" URL is not registered with Media, so opening it on the first backend fails.
        String url = VlcPlayerTest.URL + "?late";
        // The media turns up once the second backend is on, so the failover stops there.
        host.events().subscribe(e -> { if (player.playerIndex == 1) Media.register(url, 0); }, Throwable::printStackTrace, () -> { }, SubscriptionHandlers.ON_SUBSCRIBE);

        player.open(VlcPlayerTest.source(url), VlcPlayerTest.info(""));

        assertEquals(1, player.playerIndex);
        assertTrue(player.isPlaying());
    }

    @Test
    public void errorStartsTheNextBackendOnlyWhenPlayWhenReadyButSwitchEventsAlwaysDo() throws Exception {
        player.open(VlcPlayerTest.source(VlcPlayerTest.URL), VlcPlayerTest.info(""));
        // After event 8, error event 6 still moves to the next backend but leaves it not playing.
        // Event 15 moves on again and starts playback.
        player.onPlayerEvent(host.events(), new StateEvent(8));
        player.onPlayerEvent(host.events(), new StateEvent(6));
        assertEquals(1, player.playerIndex);
        assertFalse(player.player.isPlaying());

        player.onPlayerEvent(host.events(), new StateEvent(15));
        assertEquals(2, player.playerIndex);
        assertTrue(player.player.isPlaying());
    }

    @Test
    public void onResumeResumesThePausedBackend() {
        player.open(VlcPlayerTest.source(VlcPlayerTest.URL), VlcPlayerTest.info(""));
        player.pause();
        assertFalse(player.isPlaying());

        // onResume starts the backend that pause stopped.
        player.onResume();

        assertTrue(player.isPlaying());
    }
}
