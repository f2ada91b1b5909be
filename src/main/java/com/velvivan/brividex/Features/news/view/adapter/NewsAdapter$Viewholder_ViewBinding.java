/*
 * Fills a news row's view holder with the row's views and clears it again. The constructor finds
 * each view by id, checks its class and assigns it to the holder; unbind nulls the same fields and
 * rejects a second call.
 */
package com.velvivan.brividex.Features.news.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class NewsAdapter$Viewholder_ViewBinding implements Unbinder {
  public NewsAdapter.Viewholder target;

  public NewsAdapter$Viewholder_ViewBinding(NewsAdapter.Viewholder target, View source) {
    this.target = target;

    // Lookups run in order and throw on the first id that is missing or holds a view of another
    // class, so the row layout must carry all seven ids checked here.
    target.ivSourceLogo = Utils.castView(Utils.findRequiredView(source, 
        R.id.iv_source_logo, "field 'ivSourceLogo'"),R.id.iv_source_logo, "field 'ivSourceLogo'", ImageView.class);
    target.container = Utils.castView(Utils.findRequiredView(source, 
        R.id.container, "field 'container'"),R.id.container, "field 'container'", RelativeLayout.class);
    target.tvNewsSource = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_news_source, "field 'tvNewsSource'"),R.id.tv_news_source, "field 'tvNewsSource'", TextView.class);
    target.tvNewsDateTime = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_news_date_time, "field 'tvNewsDateTime'"),R.id.tv_news_date_time, "field 'tvNewsDateTime'", TextView.class);
    // the news image view is still required in the layout, though it is not kept
    Utils.castView(Utils.findRequiredView(source, 
        R.id.iv_news_image, "field 'ivNewsImage'"),R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
target.tvNewsTitle = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_news_title, "field 'tvNewsTitle'"),R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsDescription = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_news_description, "field 'tvNewsDescription'"),R.id.tv_news_description, "field 'tvNewsDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.Viewholder target = this.target;
    // Nulling target before the fields makes a repeat call throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Six views are cleared, matching the six fields assigned in the constructor.
    target.ivSourceLogo = null;
    target.container = null;
    target.tvNewsSource = null;
    target.tvNewsDateTime = null;
target.tvNewsTitle = null;
    target.tvNewsDescription = null;
  }
}
