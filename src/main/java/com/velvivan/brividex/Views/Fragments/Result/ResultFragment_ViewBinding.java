/*
 * Connects ResultFragment's @BindView fields and @OnClick handler to views in the inflated layout.
 * The constructor looks up each view by id and casts it to the field's type, then attaches click
 * listeners to the proceed and close views. It keeps those two views so unbind can detach their
 * listeners later. unbind clears every field it set and may be called only once.
 */
package com.velvivan.brividex.Views.Fragments.Result;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class ResultFragment_ViewBinding implements Unbinder {
  public ResultFragment target;

  public View fabProceedView;

  public View closeView;

  @UiThread
  public ResultFragment_ViewBinding(final ResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // has another type; both messages name the field.
    target.resultStatusImg = Utils.castView(Utils.findRequiredView(source, R.id.resultFragmentImgView, "field 'resultStatusImg'"), R.id.resultFragmentImgView, "field 'resultStatusImg'", ImageView.class);
    target.resultStatusTxtView = Utils.castView(Utils.findRequiredView(source, R.id.resultFragmentStatusTxtView, "field 'resultStatusTxtView'"), R.id.resultFragmentStatusTxtView, "field 'resultStatusTxtView'", TextView.class);
    target.resultMsgTxtView = Utils.castView(Utils.findRequiredView(source, R.id.resultFragmentMessageTxtView, "field 'resultMsgTxtView'"), R.id.resultFragmentMessageTxtView, "field 'resultMsgTxtView'", TextView.class);
    target.cancelTxt = Utils.castView(Utils.findRequiredView(source, R.id.resultFragmentCancelTxtView, "field 'cancelTxt'"), R.id.resultFragmentCancelTxtView, "field 'cancelTxt'", TextView.class);
    target.resultBtn = Utils.castView(Utils.findRequiredView(source, R.id.resultFragmentBtn, "field 'resultBtn'"), R.id.resultFragmentBtn, "field 'resultBtn'", Button.class);
    target.newDesignLayout = Utils.castView(Utils.findRequiredView(source, R.id.new_design_layout, "field 'newDesignLayout'"), R.id.new_design_layout, "field 'newDesignLayout'", ConstraintLayout.class);
    // The same view backs both the fabProceed field and the onViewClicked handler, hence the
    // combined description.
    view = Utils.findRequiredView(source, R.id.fab_proceed, "field 'fabProceed' and method 'onViewClicked'");
    target.fabProceed = Utils.castView(view, R.id.fab_proceed, "field 'fabProceed'", CustomFloatingButton.class);
    fabProceedView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run performResultAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // iv_close has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultFragment target = this.target;
    // A second unbind throws; target is nulled first so that any later call sees the cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultStatusImg = null;
    target.resultStatusTxtView = null;
    target.resultMsgTxtView = null;
    target.cancelTxt = null;
    target.resultBtn = null;
    target.newDesignLayout = null;
    target.fabProceed = null;

    // Removing the listeners stops these views from holding a reference to the fragment.
    fabProceedView.setOnClickListener(null);
    fabProceedView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
