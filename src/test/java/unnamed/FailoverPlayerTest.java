package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void errorStartsTheNextBackendAndTheLastWrapsToTheFirst() throws Exception {
        List<StateEvent> forwarded = new ArrayList<>();
        host.events().subscribe(forwarded::add, Throwable::printStackTrace, () -> { }, SubscriptionHandlers.ON_SUBSCRIBE);
        player.open(VlcPlayerTest.source(VlcPlayerTest.URL), VlcPlayerTest.info(""));
        VlcPlayer first = (VlcPlayer) player.player;

        first.mediaPlayer.encounteredError();

        VlcPlayer second = (VlcPlayer) player.player;
        assertNotSame(first, second);
        assertNull(first.mediaPlayer);
        assertEquals(1, player.playerIndex);
        assertTrue(second.isPlaying());
        assertEquals(VlcPlayerTest.URL, player.getUrl());
        StateEvent error = forwarded.get(forwarded.size() - 1);
        assertEquals(6, error.type);
        assertTrue(error.handled);

        List<Integer> own = VlcPlayerTest.record(player.getStateEvents());
        player.onPlayerEvent(host.events(), new StateEvent(6));
        assertEquals(2, player.playerIndex);
        assertTrue(own.isEmpty());
        player.onPlayerEvent(host.events(), new StateEvent(6));
        assertEquals(-1, player.playerIndex);
        assertEquals(Arrays.asList(14), own);
        assertTrue(player.isPlaying());
    }

    @Test
    public void errorStartsTheNextBackendOnlyWhenPlayWhenReadyButSwitchEventsAlwaysDo() throws Exception {
        player.onPlayerEvent(host.events(), new StateEvent(6));
        assertEquals(1, player.playerIndex);
        assertFalse(player.playWhenReady);
        assertFalse(player.player.isPlaying());

        player.onPlayerEvent(host.events(), new StateEvent(15));
        assertEquals(2, player.playerIndex);
        assertTrue(player.player.isPlaying());

        player.onPlayerEvent(host.events(), new StateEvent(13));
        player.onPlayerEvent(host.events(), new StateEvent(8));
        player.onPlayerEvent(host.events(), new StateEvent(6));
        assertFalse(player.player.isPlaying());
    }
}
