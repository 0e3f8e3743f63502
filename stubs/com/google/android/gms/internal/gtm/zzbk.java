// Stands in for Play services' tag-manager zzbk, an event parameter value; nothing reads its contents here.
package com.google.android.gms.internal.gtm;

public class zzbk {
    public zzbk() {
    }
}
