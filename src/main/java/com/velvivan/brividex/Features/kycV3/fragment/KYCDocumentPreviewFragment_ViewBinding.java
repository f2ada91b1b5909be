/*
 * Wires the fragment's layout to its fields and click handler the way ButterKnife bindings do. The
 * constructor looks up each required view by id and casts it to the field's type; findRequiredView
 * fails with an exception naming the field if the id is absent. Six preview and upload views get
 * debouncing listeners that all forward to onViewClicked, and they are kept in fields so unbind
 * can detach them. unbind clears every field and listener once; a second call throws.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KYCDocumentPreviewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public KYCDocumentPreviewFragment target;

  /**
   * Click views are kept only so unbind can remove their listeners.
   */
  public View frontPreviewView;

  public View frontUploadView;

  public View backPreviewView;

  public View backUploadView;

  public View selfiePreviewView;

  public View selfieUploadView;

  /**
   * source is the inflated root view; a missing id throws and stops binding at that point, leaving
   * later fields and listeners unset.
   */
  public KYCDocumentPreviewFragment_ViewBinding(final KYCDocumentPreviewFragment target,
      View source) {
    this.target = target;

    View view;
    // castView checks that the found view is the requested class, so a layout id that points at
    // another widget type fails here with the field name in the message.
    target.tvDocumentFront = Utils.castView(Utils.findRequiredView(source, R.id.tv_document_front, "field 'tvDocumentFront'"), R.id.tv_document_front, "field 'tvDocumentFront'", TextView.class);
    target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
    target.ivDocumentFront = Utils.castView(Utils.findRequiredView(source, R.id.iv_document_front, "field 'ivDocumentFront'"), R.id.iv_document_front, "field 'ivDocumentFront'", ImageView.class);
    target.tvDocumentBack = Utils.castView(Utils.findRequiredView(source, R.id.tv_document_back, "field 'tvDocumentBack'"), R.id.tv_document_back, "field 'tvDocumentBack'", TextView.class);
    target.ivDocumentBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_document_back, "field 'ivDocumentBack'"), R.id.iv_document_back, "field 'ivDocumentBack'", ImageView.class);
    final TextView tvDocumentSelfie = Utils.castView(Utils.findRequiredView(source, R.id.tv_document_selfie, "field 'tvDocumentSelfie'"), R.id.tv_document_selfie, "field 'tvDocumentSelfie'", TextView.class);
    target.ivDocumentSelfie = Utils.castView(Utils.findRequiredView(source, R.id.iv_document_selfie, "field 'ivDocumentSelfie'"), R.id.iv_document_selfie, "field 'ivDocumentSelfie'", ImageView.class);
    target.inputDocumentType = Utils.castView(Utils.findRequiredView(source, R.id.input_document_type, "field 'inputDocumentType'"), R.id.input_document_type, "field 'inputDocumentType'", CustomMaterialInput.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.ctDocumentBack = Utils.castView(Utils.findRequiredView(source, R.id.ct_document_back, "field 'ctDocumentBack'"), R.id.ct_document_back, "field 'ctDocumentBack'", ConstraintLayout.class);
    // Each click view is stored before its listener is set, matching the removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_document_front_preview, "method 'onViewClicked'");
    frontPreviewView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not start the
    // camera or open the preview dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_front_upload, "method 'onViewClicked'");
    frontUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_back_preview, "method 'onViewClicked'");
    backPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_back_upload, "method 'onViewClicked'");
    backUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_selfie_preview, "method 'onViewClicked'");
    selfiePreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_selfie_upload, "method 'onViewClicked'");
    selfieUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target before clearing it, so the fields below can still be nulled.
    KYCDocumentPreviewFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the old view tree; fragment code must not
    // use these fields after unbind.
    target.tvDocumentFront = null;
    target.desc = null;
    target.ivDocumentFront = null;
    target.tvDocumentBack = null;
    target.ivDocumentBack = null;
    target.ivDocumentSelfie = null;
    target.inputDocumentType = null;
    target.rootLayout = null;
    target.ctDocumentBack = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target.
    frontPreviewView.setOnClickListener(null);
    frontPreviewView = null;
    frontUploadView.setOnClickListener(null);
    frontUploadView = null;
    backPreviewView.setOnClickListener(null);
    backPreviewView = null;
    backUploadView.setOnClickListener(null);
    backUploadView = null;
    selfiePreviewView.setOnClickListener(null);
    selfiePreviewView = null;
    selfieUploadView.setOnClickListener(null);
    selfieUploadView = null;
  }
}
