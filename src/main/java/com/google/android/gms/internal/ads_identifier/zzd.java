/*
 * Each method obtains a Parcel, writes the advertising-ID service interface token, passes it to K
 * with a fixed transaction number, then reads one value from the reply parcel and recycles it.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {
    public zzd(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String b() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = K(data, 1);
        // b returns the reply's string as is, which may be null.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean c() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // c sends the int 1 after the token; any nonzero int in the reply reads as true, zero as
        // false.
        data.writeInt(1);
        Parcel reply = K(data, 2);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean f() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = K(data, 6);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
