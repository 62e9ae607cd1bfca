// Stand-in for the shrunk lambda class c_2 used as UMP's form load failure listener: does nothing.
package com.google.firebase.heartbeatinfo;

import com.google.android.ump.UserMessagingPlatform;

public final class c_2 implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public c_2(int kind) {}

    @Override
    public final void a() {}
}
