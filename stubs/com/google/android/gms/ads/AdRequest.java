// Stand-in for Mobile Ads' AdRequest: keeps the builder's extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle b;

    public AdRequest(Builder builder) {
        this.b = builder.b;
    }

    public static final class Builder {
        Bundle b = new Bundle();

        public final Builder a(Bundle extras) {
            b = extras;
            return this;
        }
    }
}
