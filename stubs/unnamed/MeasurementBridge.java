// Stands in for Play services' measurement client: it holds the bound MeasurementService (null when not
// connected), its logger and session id, sends events to the service and counts its flushes.
// flushes and Channel.messages are its test feed: only tests read them.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzn;
import java.util.ArrayList;
import java.util.List;

public class MeasurementBridge {
    public MeasurementService measurementService;
    public int flushes;
    private final Monitor monitor;

    public MeasurementBridge(String sessionId) {
        monitor = new Monitor(sessionId);
    }

    public Monitor getLogger() {
        return monitor;
    }

    public void sendEventToService(MeasurementService service, zzar event, zzn app) {
        if (event == null) {
            return;
        }
        try {
            service.logEventDirect(event, app);
        } catch (RemoteException e) {
            monitor.warning.log("Failed to send event to the service", e);
        }
    }

    public void flush() {
        flushes++;
    }

    public static final class Monitor {
        public final Channel warning = new Channel();
        private final String sessionId;

        Monitor(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }
    }

    public static final class Channel {
        public final List<String> messages = new ArrayList<>();

        public void log(String message) {
            messages.add(message);
            Logger.root.warn(message);
        }

        public void log(String message, Object detail) {
            messages.add(message + ": " + detail);
            Logger.root.warn("%s: %s", message, detail);
        }
    }
}
