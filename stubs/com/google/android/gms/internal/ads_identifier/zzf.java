// Stand-in for the IAdvertisingIdService interface (zzf): b() id, c() limit-ad-tracking, f() third call.
package com.google.android.gms.internal.ads_identifier;

import android.os.RemoteException;

public interface zzf {
    String b() throws RemoteException;

    boolean c() throws RemoteException;

    boolean f() throws RemoteException;
}
