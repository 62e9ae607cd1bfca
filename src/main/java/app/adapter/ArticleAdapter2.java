/*
 * Shows a list of Article objects in a ListView, one platform simple_list_item_1 row each, with
 * the article's title in text1. The adapter holds the caller's list itself, so count, items and
 * ids follow that list as it stands on each call.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.Article;

import java.util.ArrayList;

/**
 * ListView adapter with one row per article showing its title.
 */
public final class ArticleAdapter2 extends BaseAdapter {
    public final Context context;
    public final ArrayList<Article> articles;

    public ArticleAdapter2(Context context, ArrayList<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public final int getCount() {
        return articles.size();
    }

    @Override
    public final Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the article's database id, not its position: position 1 holding an article
        // with id 2 reports 2.
        return articles.get(position).id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every row handed back here must come from
        // simple_list_item_1 for the text1 lookup to find a TextView.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(articles.get(position).title);
        return row;
    }
}
