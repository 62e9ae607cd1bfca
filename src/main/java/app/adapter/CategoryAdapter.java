/*
 * Shows a list of Category items as rows in a plain layout or, at positions 21, 41, …, 201, a
 * layout that also carries a native ad. Binding fills the image, title and an article count
 * queried from DatabaseHelper by category id, each in its own try block that only logs failures,
 * so one bad field does not stop the rest. Ad rows also build and fire a fresh AdLoader on each
 * bind. Clicks from both holder types reach the shared listener with the value from c().
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.DalveVik.GeologyDictionaryOffline.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.AdRequestFactory;
import app.ads.BannerAdFailureListener;
import app.ads.NativeAdRenderer;
import app.database.DatabaseHelper;
import app.model.Category;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.d_2<RecyclerView.z_2> {
    public final Activity activity;
    /**
     * Entries are cast to Category during binding; a() reports the list size.
     */
    public final List<Object> items;
    /**
     * Stays null until assigned from outside; both holder types forward clicks through it.
     */
    public OnCategoryClickListener listener;
    /**
     * lightFont goes on the textView2 label and boldFont on the title in both holder types.
     */
    public Typeface lightFont;
    public Typeface boldFont;

    /**
     * Only two typefaces are loaded, once here, and reused by every holder.
     */
    public CategoryAdapter(Activity act, ArrayList items) {
        this.activity = act;
        this.items = items;
        this.lightFont = Typeface.createFromAsset(this.activity.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        this.boldFont = Typeface.createFromAsset(this.activity.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final int c(int position) {
        // Same rule as ArticleAdapter: 1 only for a non-null entry at 21, 41, …, 201, e.g. 61
        // gives 1 and 60 gives 0.
        int viewType = 0;
        if (items.get(position) != null) {
            if (position == 21||position == 41||position == 61||position == 81||position == 101||position == 121||position == 141||position == 161||position == 181||position == 201){
                viewType = 1;
            }
        }
        return viewType;
    }

    @Override
    public final void d(RecyclerView.z_2 holder, int position) {
        if (holder instanceof AdCategoryViewHolder) {
            AdCategoryViewHolder adHolder = (AdCategoryViewHolder) holder;
            // categoryImage
            String mDrawableName = "@drawable/" + ((Category) items.get(position)).imageName;
            // Resolves the drawable id by name at runtime; an unknown name yields 0.
            int imageId = this.activity.getResources().getIdentifier(mDrawableName, null, this.activity.getPackageName());
            Drawable mDrawable = c0.a_2.b_2.b(this.activity, imageId);
            // Failures here are logged and swallowed so the title, count and ad steps still run.
            try {
                adHolder.imageView.setImageDrawable(mDrawable);
            } catch (Exception e) {
                Log.e("error : ", e.toString());
            }

            // CategoryTitle
            try {
                adHolder.titleView.setText(((Category) items.get(position)).title.trim());
            } catch (Exception e) {
                Log.e("error : ", e.toString());
            }

            // set article count
            try {
                // A new DatabaseHelper is created and queried on each bind, so the count reflects
                // the database at bind time; for 3 matching rows the label reads "3 Articles".
                DatabaseHelper dbHelper = new DatabaseHelper(this.activity);
                List<?> articles = dbHelper.getArticlesByCategory(((Category) items.get(position)).id);
                adHolder.articleCountView.setText(articles.size() + " Articles");
            } catch (Exception e) {
                Log.e("error : ", e.toString());
            }

            // native ad
            // The loader renders into this row's placeholder and reports failures to the banner
            // failure listener.
            AdLoader.Builder builder = new AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000");
            // A new loader is built and loadAd called on every bind of an ad row, so rebinding the
            // same row requests another ad into its placeholder.
            builder.forNativeAd(new NativeAdRenderer(activity, adHolder.adPlaceholder, 0));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video options come from an untouched builder and are stored in field d of the native
            // options builder before NativeAdOptions is constructed from it.
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.d = videoOptions;
            builder.withNativeAdOptions(new NativeAdOptions(adOptionsBuilder));
            builder.withAdListener(new BannerAdFailureListener());
            builder.a().loadAd(AdRequestFactory.buildAdRequest(activity));
        } else {
            // Plain rows repeat the image, title and count steps without the ad loader.
            CategoryViewHolder mHolder = (CategoryViewHolder) holder;
            // categoryImage
            String mDrawableName = "@drawable/" + ((Category) items.get(position)).imageName;
            int imageId = this.activity.getResources().getIdentifier(mDrawableName, null, this.activity.getPackageName());
            Drawable mDrawable = c0.a_2.b_2.b(this.activity, imageId);
            try {
                mHolder.imageView.setImageDrawable(mDrawable);
            } catch (Exception e) {
                Log.e("error : ", e.toString());
            }

            // CategoryTitle
            try {
                mHolder.titleView.setText(((Category) items.get(position)).title.trim());
            } catch (Exception e) {
                Log.e("error : ", e.toString());
            }

            // set article count
            try {
                DatabaseHelper dbHelper = new DatabaseHelper(this.activity);
                List<?> articles = dbHelper.getArticlesByCategory(((Category) items.get(position)).id);
                mHolder.articleCountView.setText(articles.size() + " Articles");
            } catch (Exception e) {
                Log.e("error : ", e.toString());
            }
        }

        StaggeredGridLayoutManager.c_2 layoutParams =
                (StaggeredGridLayoutManager.c_2) holder.m.getLayoutParams();
        // Flag f is true only for view type 0 rows and is rewritten on every bind to match the
        // current position.
        layoutParams.f = c(position) == 0;
    }

    @Override
    public final RecyclerView.z_2 e(RecyclerView parent, int viewType) {
        // Type 1 inflates the layout that holds fl_adplaceholder; any other type gets item_view2.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_native_list_kategori, parent, false);
            return new AdCategoryViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view2, parent, false);
            return new CategoryViewHolder(itemView);
        }
    }


    /**
     * Receives the value of the holder's c() when a row is tapped.
     */
    public interface OnCategoryClickListener {
        void onCategoryClicked(int position);
    }

    public final class CategoryViewHolder extends RecyclerView.z_2 implements View.OnClickListener {
        public ImageView imageView;
        public TextView titleView;
        public TextView articleCountView;
        @Override
        public final void onClick(View v) {
            OnCategoryClickListener clickListener = listener;
            if (clickListener != null) {
                // The position is read at click time and handed to the listener.
                int pos = c();
                clickListener.onCategoryClicked(pos);
            }
        }
        /**
         * Finds the child views once and applies the typefaces; the count view gets none, so it
         * keeps the layout's font.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView2);
            this.titleView = itemView.findViewById(R.id.textView1);
            this.titleView.setTypeface(boldFont);
            this.articleCountView = itemView.findViewById(R.id.nbArticles);
            TextView openCategoryText = itemView.findViewById(R.id.textView2);
            openCategoryText.setTypeface(lightFont);
            itemView.setOnClickListener(this);
        }
    }

    public final class AdCategoryViewHolder extends RecyclerView.z_2 implements View.OnClickListener {
        public ImageView imageView;
        public TextView titleView;
        @Override
        public final void onClick(View v) {
            // Ad rows are clickable like plain rows and report their position the same way.
            OnCategoryClickListener clickListener = listener;
            if (clickListener != null) {
                int pos = c();
                clickListener.onCategoryClicked(pos);
            }
        }
        public TextView articleCountView;
        public FrameLayout adPlaceholder;

        /**
         * Same lookups as CategoryViewHolder plus fl_adplaceholder, which d(...) hands to
         * NativeAdRenderer.
         */
        public AdCategoryViewHolder(View itemView) {

            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView2);
            this.titleView = itemView.findViewById(R.id.textView1);
            this.titleView.setTypeface(boldFont);
            this.articleCountView = itemView.findViewById(R.id.nbArticles);
            TextView openCategoryText = itemView.findViewById(R.id.textView2);
            openCategoryText.setTypeface(lightFont);
            itemView.setOnClickListener(this);
            this.adPlaceholder = itemView.findViewById(R.id.fl_adplaceholder);
        }
    }

}
