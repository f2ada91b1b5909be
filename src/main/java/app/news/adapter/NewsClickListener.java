package app.news.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;
import com.velvivan.brividex.Features.news.view.adapter.NewsAdapter;
import com.velvivan.brividex.Features.news.view.adapter.NewsViewPagerAdapter;
import com.velvivan.brividex.Features.news.view.fragment.NewsFragment;

import app.util.AppUtils;
import app.news.data.News;

/**
 * This class is for click listener of news item
 */
public class NewsClickListener implements View.OnClickListener {
    public final News item;
    public final NewsAdapter.Viewholder viewHolder;
    public final NewsAdapter adapter;

    public NewsClickListener(NewsAdapter adapter, News item, NewsAdapter.Viewholder viewHolder) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        NewsAdapter.NewsItemListener listener = adapter.listener;
        RelativeLayout container = viewHolder.container;
        // The adapter's listener must be a NewsViewPagerAdapter whose listener is a NewsFragment,
        // or these casts throw.
        NewsFragment fragment = (NewsFragment) ((NewsViewPagerAdapter) listener).listener;
        // open the news link in the in-app web view
        Intent intent = new Intent(fragment.context, AdvancedWebActivity.class);
        // Extras are read by string key, so the receiving activity must use exactly these names.
        intent.putExtra("webUrlKey", item.getLinkUrl());
        intent.putExtra("Title", item.getTitle());
        intent.putExtra("from", "news");
        intent.putExtra("Description", item.getDescription());
        fragment.startActivity(intent, null);
        AppUtils.preventDoubleClick(container);
    }
}
