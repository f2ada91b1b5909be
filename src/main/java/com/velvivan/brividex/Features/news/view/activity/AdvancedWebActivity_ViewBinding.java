/*
 * Connects an AdvancedWebActivity to its layout views and disconnects it again. The constructor
 * finds each view by id, checks its class, stores it in the activity's fields and routes clicks on
 * the share and back-arrow views to the one onViewClicked method; unbind undoes this once.
 */
package com.velvivan.brividex.Features.news.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.AdvancedWebView;

public class AdvancedWebActivity_ViewBinding implements Unbinder {
  public AdvancedWebActivity target;

  public View viewShare;

  public View viewBackArrow;

  public AdvancedWebActivity_ViewBinding(final AdvancedWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and castView throws if the view has another
    // class, so a layout mismatch fails here rather than as a later null.
    target.webview = Utils.castView(Utils.findRequiredView(source, 
        R.id.webview, "field 'webview'"),R.id.webview, "field 'webview'", AdvancedWebView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, 
        R.id.progress_bar, "field 'progressBar'"),R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, 
        R.id.title, "field 'tvTitle'"),R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'shareIcon' and method 'onViewClicked'");
    target.shareIcon = Utils.castView(view,R.id.share, "field 'shareIcon'", ImageView.class);
    viewShare = view;
    // Both listeners ignore rapid repeat taps and pass the tapped view on, so onViewClicked tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onViewClicked'");
    viewBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdvancedWebActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressBar = null;
    target.tvTitle = null;
    target.shareIcon = null;

    // Removing the listeners drops their references back to the activity.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
  }
}
