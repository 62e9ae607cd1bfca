// Stand-in for the Play services Binder proxy base (zza): K sends a parcel and returns the reply.
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class zza {
    private final IBinder remote;

    public zza(IBinder remote) {
        this.remote = remote;
    }

    protected final Parcel K(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        }
    }
}
