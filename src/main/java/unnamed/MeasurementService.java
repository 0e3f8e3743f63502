/*
 * Declares eighteen calls on a measurement interface that extends IInterface, so it can be
 * implemented as an Android Binder interface and called across processes. Each method declares
 * RemoteException, so callers must expect any call to fail in transport. Most calls take a zzn
 * value as their app argument. The others take only string identifiers, a timestamp or a zzw
 * value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * Returns a byte array built from the event and the app id string.
     */
    byte[] computeEventBytes(zzar event, String appId) throws RemoteException;

    void logEvent(zzar event, String appId, String origin) throws RemoteException;

    void logEventDirect(zzar event, zzn app) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, zzn app) throws RemoteException;

    List<zzw> queryConditionalUserProperties(String packageName, String clientType, zzn app) throws RemoteException;

    void setConditionalUserProperty(zzw property, zzn app) throws RemoteException;

    void deleteConditionalUserProperty(zzw property) throws RemoteException;

    /**
     * Takes the timestamp together with the name, origin and app id strings, rather than a zzw
     * value.
     */
    void clearConditionalUserPropertyAt(long timestamp, String name, String origin, String appId) throws RemoteException;

    List<zzw> getConditionalUserProperties(String packageName, String clientType, String firstParameter) throws RemoteException;

    void uploadBatches(zzn app) throws RemoteException;

    void setUserProperty(zzkw userProperty, zzn app) throws RemoteException;

    List<zzkw> getUserProperties(String packageName, String clientType, String name, boolean clientType2) throws RemoteException;

    List<zzkw> getUserPropertiesFor(zzn app, boolean clientType) throws RemoteException;

    List<zzkw> getUserPropertiesFromApp(String packageName, String clientType, boolean clientType2, zzn app) throws RemoteException;

    String getAppInstanceId(zzn app) throws RemoteException;

    void resetAnalyticsData(zzn app) throws RemoteException;

    void deleteAppData(zzn app) throws RemoteException;

    void endSession(zzn app) throws RemoteException;
}
