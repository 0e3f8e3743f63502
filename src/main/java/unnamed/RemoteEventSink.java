/*
 * Declares an Android IInterface with one call that hands an event's name, timestamp, parameter
 * map and parameter value list to a receiver, and that may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.gtm.zzbk;

import java.util.List;
import java.util.Map;

public interface RemoteEventSink extends IInterface {

    /*------------------------------------+
     | interface methods                   |
     +------------------------------------*/

    void dispatchEvent(Map eventParams, long eventOcurredTimeStamp, String eventName, List<zzbk> eventParamValues) throws RemoteException;
}
