// Stands in for Play services' measurement zzkw, a user property parcel; nothing reads its contents here.
package com.google.android.gms.measurement.internal;

public class zzkw {
    public zzkw() {
    }
}
