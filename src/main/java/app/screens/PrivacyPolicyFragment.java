/*
 * Shows a privacy policy page, bundled as an HTML asset, in a WebView.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.DalveVik.GeologyDictionaryOffline.R;

public class PrivacyPolicyFragment extends Fragment {

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        WebView wv = rootView.findViewById(R.id.webview);
        // Wide viewport mode lets the page's viewport meta tag, if it has one, set the layout
        // width.
        wv.getSettings().setUseWideViewPort(true);
        wv.loadUrl("file:///android_asset/privasi.html");

        return rootView;
    }
}
