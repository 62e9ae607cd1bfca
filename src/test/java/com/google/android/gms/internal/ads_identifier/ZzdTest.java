/*
 * A fake Binder stands in for the remote service. It records each transaction's code and its int
 * argument (-1 when there is none), rejects a wrong interface token, and replies with a
 * no-exception header followed by the current answer as a string or an int. The test sets answer
 * before each proxy call and checks the code sent and how the reply is mapped.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;

/** zzd's calls over a Binder: code, interface token (enforceInterface throws on a wrong one), argument and reply. */
@RunWith(AppRunner.class)
public class ZzdTest {
    int code, arg;
    Object answer;
    final zzd proxy = new zzd(new Binder() {
        @Override
        protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
            code = c;
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // After the token, dataAvail is 0 when the call sent no argument, and -1 marks that
            // case.
            arg = data.dataAvail() > 0 ? data.readInt() : -1;
            reply.writeNoException();
            if (answer instanceof String) reply.writeString((String) answer); else reply.writeInt((Integer) answer);
            return true;
        }
    });

    @Test
    public void callsSendCodeTokenAndArgumentAndMapReply() throws Exception {
        answer = "id-42";
        assertEquals("id-42", proxy.b());
        assertEquals(1, code);
        answer = 7;
        // c() sends code 2 with argument 1. A reply of 7 maps to true and 0 to false.
        assertTrue(proxy.c());
        assertEquals(2, code);
        assertEquals(1, arg);
        answer = 0;
        assertFalse(proxy.c());
        // f() sends code 6 with no argument. A reply of 0 gives false and 3 gives true.
        assertFalse(proxy.f());
        assertEquals(6, code);
        assertEquals(-1, arg);
        answer = 3;
        assertTrue(proxy.f());
    }
}
