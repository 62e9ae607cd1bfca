// Stand-in for Mobile Ads' AdapterStatus: a() description, b() latency.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String a();

    int b();
}
