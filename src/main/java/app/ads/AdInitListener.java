/*
 * Handles the callback fired when mobile ads initialization finishes, and branches on a mode fixed
 * at construction. Mode 0 walks the adapter status map and writes one debug line per adapter. Mode
 * 1 only reads a static value from MainActivity2 into a local, and every other mode does the same
 * with MyApplication.
 */
package app.ads;

import android.util.Log;

import com.DalveVik.GeologyDictionaryOffline.MainActivity2;
import com.DalveVik.GeologyDictionaryOffline.MyApplication;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * Chooses the branch in onInitializationComplete: 0 logs the adapters, and any other value
     * takes a branch that logs nothing.
     */
    public final int mode;

    public AdInitListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        switch (mode) {
            case 0:
                Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus adapterStatus = statusMap.get(adapterClass);
                    // Each map entry becomes one line under the MyApp tag. The %d slot needs an
                    // integral value from b(), or String.format throws.
                    String description = String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, adapterStatus.a(), adapterStatus.b());
                    Log.d("MyApp", description);
                }
                break;
            case 1:
                int initCount = MainActivity2.DEFAULT_FLAG;
                break;
            default:
                int startupCount = MyApplication.DEFAULT_COUNT;
                break;
        }
    }
}
