/*
 * Shows a list of Article items as rows in one of two layouts, a plain one and one that also
 * carries a native ad slot. c(int) picks the layout per position, e(...) inflates it and builds
 * the matching holder, and d(...) fills image, title and HTML-stripped text, then sets flag f on
 * the staggered grid layout params. The three typefaces loaded in the constructor are shared by
 * every holder. Clicks on either holder type go through the listener field.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.DalveVik.GeologyDictionaryOffline.R;

import app.ads.NativeAdHelper;
import app.model.Article;
import app.ui.ArticleListPage;

import org.jsoup.Jsoup;

import java.util.ArrayList;
import java.util.List;

public final class ArticleAdapter extends RecyclerView.d_2<RecyclerView.z_2> {

    public final Activity activity;

    /**
     * Backing list; a() returns its size and d(...) casts each entry to Article, so every entry
     * reached by binding must be an Article.
     */
    public final List<Object> items;

    /**
     * Null until assigned from outside; clicks are ignored while it is null.
     */
    public OnArticleClickListener listener;
    /**
     * lightFont goes on the textView2 label in both holder types, regularFont on titles and
     * boldFont on descriptions.
     */
    public Typeface lightFont;
    public Typeface boldFont;
    public Typeface regularFont;

    /**
     * Loads the three typefaces from assets once per adapter, so each holder built later reuses
     * them.
     */
    public ArticleAdapter(Activity act, ArrayList items) {
        this.activity = act;
        this.items = items;
        this.lightFont = Typeface.createFromAsset(activity.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        this.boldFont = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Bold.ttf");
        this.regularFont = Typeface.createFromAsset(activity.getAssets(), "fonts/Voces-Regular.ttf");
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final int c(int position) {
        // Returns 1 only for a non-null entry at positions 21, 41, …, 201; e.g. position 41 gives
        // 1, while 40 and 221 give 0, so at most ten rows use the ad layout.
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
        // Ad rows show the same article content as plain rows and also load a native ad into their
        // placeholder on every bind.
        if (holder instanceof AdArticleViewHolder) {
            AdArticleViewHolder adholder = (AdArticleViewHolder) holder;
            // articleImage
            String mDrawableName = "@drawable/"+((Article) items.get(position)).imageName;
            int imageId = this.activity.getResources().getIdentifier(mDrawableName, null, this.activity.getPackageName());
            Drawable mDrawable = c0.a_2.b_2.b(this.activity, imageId);
            adholder.imageView.setImageDrawable(mDrawable);
            // articleTitle
            adholder.titleView.setText(((Article) items.get(position)).title.trim());
            // articleBody
            String articlePhrase = ((Article) items.get(position)).detail;
            // Jsoup parses the stored detail as HTML and body().text() keeps only the visible
            // text, e.g. "<p>Basalt <b>rock</b></p>" becomes "Basalt rock".
            String plainText = Jsoup.parse(articlePhrase).body().text();
            adholder.descriptionView.setText(plainText);
            //Ads
            NativeAdHelper.loadNativeAd(this.activity, adholder.adPlaceholder);
        } else {
            ArticleViewHolder mHolder = (ArticleViewHolder) holder;
            // articleImage
            String mDrawableName = "@drawable/"+((Article) items.get(position)).imageName;
            int imageId = this.activity.getResources().getIdentifier(mDrawableName, null, this.activity.getPackageName());
            Drawable mDrawable = c0.a_2.b_2.b(this.activity, imageId);
            mHolder.imageView.setImageDrawable(mDrawable);
            // articleTitle
            mHolder.titleView.setText(((Article) items.get(position)).title.trim());
            // articleBody
            String articlePhrase = ((Article) items.get(position)).detail;
            String plainText = Jsoup.parse(articlePhrase).body().text();
            mHolder.descriptionView.setText(plainText);
        }

        StaggeredGridLayoutManager.c_2 layoutParams =
                (StaggeredGridLayoutManager.c_2) holder.m.getLayoutParams();
        // Flag f gets true for view type 0 rows and false for ad rows; it is rewritten on each
        // bind, so it always matches the current position's type.
        layoutParams.f = c(position) == 0;
    }

    @Override
    public final RecyclerView.z_2 e(RecyclerView parent, int viewType) {
        // View type 1 from c(int) selects the layout with the fl_adplaceholder frame; any other
        // value gets the plain layout.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_native_list_artikel, parent, false);
            return new AdArticleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_recyclerview, parent, false);
            return new ArticleViewHolder(itemView);
        }
    }


    /**
     * Declares nothing itself, so onArticleClicked comes through ArticleListPage.
     */
    public interface OnArticleClickListener extends ArticleListPage {}

    public final class ArticleViewHolder extends RecyclerView.z_2 implements View.OnClickListener {
        public ImageView imageView;
        public TextView titleView;
        public TextView descriptionView;
        @Override
        public final void onClick(View v) {
            // Reads the adapter's listener at click time, so a listener set after the holder is
            // built still gets clicks; the value from c() is passed as the position.
            OnArticleClickListener clickListener = listener;
            if (clickListener != null) {
                int pos = c();
                clickListener.onArticleClicked(pos);
            }
        }
        /**
         * Looks up the child views once and applies the shared typefaces, so binding only sets
         * content; the holder registers itself as the row's click handler.
         */
        public ArticleViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView1);
            this.titleView = itemView.findViewById(R.id.textView1);
            this.titleView.setTypeface(regularFont);
            this.descriptionView = itemView.findViewById(R.id.description);
            this.descriptionView.setTypeface(boldFont);
            TextView readMoreText = itemView.findViewById(R.id.textView2);
            readMoreText.setTypeface(lightFont);
            itemView.setOnClickListener(this);
        }
    }

    public final class AdArticleViewHolder extends RecyclerView.z_2 implements View.OnClickListener {

        public ImageView imageView;
        @Override
        public final void onClick(View v) {
            OnArticleClickListener clickListener = listener;
            if (clickListener != null) {
                int pos = c();
                clickListener.onArticleClicked(pos);
            }
        }
        public TextView titleView;
        public TextView descriptionView;
        public FrameLayout adPlaceholder;

        /**
         * Same setup as ArticleViewHolder plus the fl_adplaceholder frame that d(...) passes to
         * NativeAdHelper.
         */
        public AdArticleViewHolder(View itemView) {

            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView1);
            this.titleView = itemView.findViewById(R.id.textView1);
            this.titleView.setTypeface(regularFont);
            this.descriptionView = itemView.findViewById(R.id.description);
            this.descriptionView.setTypeface(boldFont);
            TextView readMoreText = itemView.findViewById(R.id.textView2);
            readMoreText.setTypeface(lightFont);
            itemView.setOnClickListener(this);
            this.adPlaceholder = itemView.findViewById(R.id.fl_adplaceholder);
        }
    }

}
