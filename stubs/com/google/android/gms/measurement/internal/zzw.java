// Stands in for Play services' measurement zzw, a conditional user property parcel; nothing reads its contents here.
package com.google.android.gms.measurement.internal;

public class zzw {
    public zzw() {
    }
}
