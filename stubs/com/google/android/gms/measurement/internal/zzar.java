// Stands in for Play services' measurement zzar, an analytics event parcel; nothing reads its contents here.
package com.google.android.gms.measurement.internal;

public class zzar {
    public zzar() {
    }
}
