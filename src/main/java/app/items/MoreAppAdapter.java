/*
 * Binds a list of MoreApp entries to views inflated from item_more_app, one per entry, and opens
 * an entry's link when its view is tapped. The image is looked up by drawable name each time a
 * view is bound, and the title is set beside it. The holder is an inner, non-static class so its
 * click handler can reach the adapter's context and list.
 */
package app.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.GeologyDictionaryOffline.R;

import java.util.ArrayList;

/**
 * Grid of other apps, each with its image and title; a tap opens its link.
 */
public final class MoreAppAdapter extends RecyclerView.d_2<MoreAppAdapter.MoreAppViewHolder> {
    public final Context context;
    public final ArrayList<MoreApp> apps;

    public MoreAppAdapter(Context context, ArrayList apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public final int a() {
        return apps.size();
    }

    @Override
    public final void d(MoreAppViewHolder holder, int position) {
        MoreApp app = apps.get(position);
        // getIdentifier resolves "@drawable/" plus the stored name against this app's package and
        // returns 0 when no such drawable exists.
        int imageId = context.getResources().getIdentifier("@drawable/" + app.image, null, context.getPackageName());
        holder.imageView.setImageDrawable(c0.a_2.b_2.b(context, imageId));
        holder.titleView.setText(app.title);
    }

    @Override
    public final MoreAppViewHolder e(RecyclerView parent, int viewType) {
        return new MoreAppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_app, parent, false));
    }

    public final class MoreAppViewHolder extends RecyclerView.z_2 implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;

        public MoreAppViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.moreAppImage);
            titleView = itemView.findViewById(R.id.moreAppTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // The link is parsed as a URI and opened with ACTION_VIEW, so it is shown by whichever
            // installed app handles that URI.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(c()).link)));
        }
    }
}
