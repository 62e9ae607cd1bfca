/*
 * Builds a grid of other apps from a JSON file bundled in the assets. onCreateView reads the whole
 * file and expects an object whose More array holds entries with id, title, image and link. It
 * turns each entry into a MoreApp and hands the list to MoreAppAdapter. A JSON error shows its
 * message in a toast and leaves the grid without an adapter.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.items.MoreApp;
import app.items.MoreAppAdapter;

import com.DalveVik.GeologyDictionaryOffline.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsFragment extends Fragment {
    public RecyclerView recyclerView;
    public FragmentActivity activity;
    public ArrayList items;

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        activity = i();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_more_app, container, false);
        recyclerView = rootView.findViewById(R.id.recguide);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(gridLayoutManager);
        items = new ArrayList<MoreApp>();
        activity = i();
        try {
            String json;
            try {
                InputStream is = activity.getAssets().open("descripct.json");
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }
            JSONObject appInfo = new JSONObject(json);
            JSONArray apps = appInfo.getJSONArray("More");
            // Entries are added in array order, so the list keeps the file's order. getInt and
            // getString throw JSONException for a missing key or a value of the wrong type, which
            // ends the loop.
            for (int i = 0; i < apps.length(); i++) {
                JSONObject jsonObject = apps.getJSONObject(i);
                // the id is required in every entry but not used
                jsonObject.getInt("id");
                String title = jsonObject.getString("title");
                String image = jsonObject.getString("image");
                String link = jsonObject.getString("link");
                items.add(new MoreApp(title, image, link));
            }
            MoreAppAdapter adapter = new MoreAppAdapter(l(), items);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            Toast.makeText(l(), e.toString(), Toast.LENGTH_LONG).show();
        }

        return rootView;
    }
}
