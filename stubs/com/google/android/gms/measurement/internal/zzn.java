// Stands in for Play services' measurement zzn, the app descriptor parcel; nothing reads its contents here.
package com.google.android.gms.measurement.internal;

public class zzn {
    public zzn() {
    }
}
