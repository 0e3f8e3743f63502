/*
 * Runnable that sends one measurement event to the bridge's service, or logs a warning and
 * discards the event when no service is connected. Batch tasks go through the bridge's
 * sendEventToService, without the payload when dropPayload is set; other tasks call the service
 * directly and log a RemoteException instead of throwing it. Once a service is present, the bridge
 * is flushed after either path.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzn;

public final class EventDispatchTask implements Runnable {
  public final MeasurementBridge service;
  public final boolean isBatch;
  public final boolean dropPayload;
  public final zzar eventParams;
  public final zzn appInfo;
  public final String eventName;

  public EventDispatchTask(MeasurementBridge service, boolean isBatch, boolean dropPayload, zzar eventParams, zzn appInfo, String eventName) {
    this.service = service;
    this.isBatch = isBatch;
    this.dropPayload = dropPayload;
    this.eventParams = eventParams;
    this.appInfo = appInfo;
    this.eventName = eventName;
  }

  @Override
  public final void run() {
    // The service is read once into a local, so the null check and the calls below all use the
    // same reference.
    MeasurementService localService = this.service.measurementService;
    if (localService == null) {
      this.service.getLogger().warning.log("Discarding data. Failed to send event to service");
    } else {
      if (this.isBatch) {
        this.service.sendEventToService(localService, this.dropPayload ? null : this.eventParams, this.appInfo);
      } else {
        try {
          // A null or empty event name selects logEventDirect; otherwise the name and the logger's
          // session id go to logEvent.
          if (TextUtils.isEmpty(this.eventName)) {
            localService.logEventDirect(this.eventParams, this.appInfo);
          } else {
            localService.logEvent(this.eventParams, this.eventName, this.service.getLogger().getSessionId());
          }
        } catch (RemoteException e) {
          this.service.getLogger().warning.log("Failed to send event to the service", e);
        }
      }

      this.service.flush();
    }
  }
}
