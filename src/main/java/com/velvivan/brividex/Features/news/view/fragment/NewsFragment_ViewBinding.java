/*
 * Connects NewsFragment's view fields to views looked up by id in the inflated layout, and makes
 * the retry button reload the first page. The constructor fails if a required view is missing or
 * has the wrong type. unbind clears every reference and the click listener, and it may run only
 * once.
 */
package com.velvivan.brividex.Features.news.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsFragment_ViewBinding implements Unbinder {
    public NewsFragment target;
    public View retryButton;

    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent from the layout, and castView throws when
        // the view is not of the expected class.
        target.newsViewPager = Utils.castView(Utils.findRequiredView(source, R.id.news_viewpager, "field 'newsViewPager'"), R.id.news_viewpager, "field 'newsViewPager'", ViewPager.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
        target.siwpeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.siwpeRefreshLayout, "field 'siwpeRefreshLayout'"), R.id.siwpeRefreshLayout, "field 'siwpeRefreshLayout'", SwipeRefreshLayout.class);
        target.llErrorLayout = Utils.castView(Utils.findRequiredView(source, R.id.llErrorLayout, "field 'llErrorLayout'"), R.id.llErrorLayout, "field 'llErrorLayout'", RelativeLayout.class);
        View retry = Utils.findRequiredView(source, R.id.btnRetry, "method 'onViewClicked'");
        this.retryButton = retry;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap sends only
        // one request.
        retry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Retry repeats the initial load from page one, not the page that failed.
                target.loadNews(1);
            }
        });
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.newsViewPager = null;
            target.progressBar = null;
            target.tabs = null;
            target.siwpeRefreshLayout = null;
            target.llErrorLayout = null;
            this.retryButton.setOnClickListener(null);
            this.retryButton = null;
        } else {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
