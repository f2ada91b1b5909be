package com.velvivan.brividex.Features.news.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

import app.ui.click.b;
import app.ui.click.c_2;

/**
 * Connects NewsFragment's fields to views in the inflated layout and wires the retry button.
 */
public class NewsFragment_ViewBinding implements Unbinder {
    public NewsFragment target;
    public View retryButton;

    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        this.target = target;
        target.newsViewPager = c_2.a(c_2.b(source, R.id.news_viewpager, "field 'newsViewPager'"), R.id.news_viewpager, "field 'newsViewPager'", ViewPager.class);
        target.progressBar = c_2.a(c_2.b(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tabs = c_2.a(c_2.b(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
        target.siwpeRefreshLayout = c_2.a(c_2.b(source, R.id.siwpeRefreshLayout, "field 'siwpeRefreshLayout'"), R.id.siwpeRefreshLayout, "field 'siwpeRefreshLayout'", SwipeRefreshLayout.class);
        target.llErrorLayout = c_2.a(c_2.b(source, R.id.llErrorLayout, "field 'llErrorLayout'"), R.id.llErrorLayout, "field 'llErrorLayout'", RelativeLayout.class);
        View retry = c_2.b(source, R.id.btnRetry, "method 'onViewClicked'");
        this.retryButton = retry;
        // Retry reloads from page 1, the same request as the first load.
        retry.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.loadNews(1);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind throws IllegalStateException. After unbind
        // the fragment's view fields are null, and loadNews would throw.
        NewsFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.newsViewPager = null;
            target.progressBar = null;
            target.tabs = null;
            target.siwpeRefreshLayout = null;
            target.llErrorLayout = null;
            // The click listener is removed before the view reference is dropped.
            this.retryButton.setOnClickListener(null);
            this.retryButton = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
