/*
 * Checks how EventDispatchTask sends one event through MeasurementBridge. A dynamic proxy stands
 * in for the measurement service, recording each call as its method name followed by its
 * arguments, and it can throw RemoteException. A named, non-batch event goes to logEvent with the
 * bridge's session id. Empty names and batch runs go to logEventDirect. With no service connected,
 * the task logs a warning and skips the flush counter that the other runs increment.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.os.RemoteException;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzn;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchTaskTest {
    private final MeasurementBridge bridge = new MeasurementBridge("session-1");
    private final List<List<Object>> calls = new ArrayList<>();
    private final zzar event = new zzar();
    private final zzn app = new zzn();
    private boolean failing;

    private void connect() {
        bridge.measurementService = (MeasurementService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MeasurementService.class}, (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>(asList(args));
                    call.add(0, method.getName());
                    calls.add(call);
                    if (failing) {
                        throw new RemoteException("gone");
                    }
                    return null;
                });
    }

    private void run(boolean batch, boolean drop, String name) {
        // The task runs on the test thread, so its calls and flushes are complete when run
        // returns.
        new EventDispatchTask(bridge, batch, drop, event, app, name).run();
    }

    @Test
    public void namedEventGoesToLogEventWithSessionThenFlushes() {
        connect();
        run(false, false, "open");
        assertEquals(asList(asList("logEvent", event, "open", "session-1")), calls);
        assertEquals(1, bridge.flushes);
    }

    @Test
    public void withoutServiceDiscardsAndSkipsFlush() {
        run(false, false, "open");
        // With no service connected, the only effect is this warning. flushes stays 0.
        assertEquals(asList("Discarding data. Failed to send event to service"), bridge.getLogger().warning.messages);
        assertEquals(0, bridge.flushes);
    }

    @Test
    public void emptyNameGoesDirectAndFailureStillFlushes() {
        connect();
        failing = true;
        run(false, false, "");
        // An empty name selects logEventDirect with the app info. The RemoteException is logged,
        // and the flush still happens.
        assertEquals(asList(asList("logEventDirect", event, app)), calls);
        assertTrue(bridge.getLogger().warning.messages.get(0).startsWith("Failed to send event to the service: "));
        assertEquals(1, bridge.flushes);
    }

    @Test
    public void batchPathDropsPayloadOnlyWhenAsked() {
        connect();
        // A batch run with drop set makes no service call, yet it still counts a flush, so the two
        // runs give 2.
        run(true, true, "open");
        assertTrue(calls.isEmpty());
        run(true, false, "open");
        assertEquals(asList(asList("logEventDirect", event, app)), calls);
        assertEquals(2, bridge.flushes);
    }
}
