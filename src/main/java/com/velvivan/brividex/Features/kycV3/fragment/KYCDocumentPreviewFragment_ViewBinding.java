package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.ui.click.b;
import app.ui.click.c_2;

/**
 * Binds the fragment's views and sends the six preview and upload clicks to onViewClicked. The six
 * click views are kept so unbind can detach their listeners.
 */
public class KYCDocumentPreviewFragment_ViewBinding implements Unbinder {
  public KYCDocumentPreviewFragment target;

  public View frontPreviewView;

  public View frontUploadView;

  public View backPreviewView;

  public View backUploadView;

  public View selfiePreviewView;

  public View selfieUploadView;

  public KYCDocumentPreviewFragment_ViewBinding(final KYCDocumentPreviewFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDocumentFront = c_2.a(c_2.b(source, R.id.tv_document_front, "field 'tvDocumentFront'"), R.id.tv_document_front, "field 'tvDocumentFront'", TextView.class);
    target.desc = c_2.a(c_2.b(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
    target.ivDocumentFront = c_2.a(c_2.b(source, R.id.iv_document_front, "field 'ivDocumentFront'"), R.id.iv_document_front, "field 'ivDocumentFront'", ImageView.class);
    target.tvDocumentBack = c_2.a(c_2.b(source, R.id.tv_document_back, "field 'tvDocumentBack'"), R.id.tv_document_back, "field 'tvDocumentBack'", TextView.class);
    target.ivDocumentBack = c_2.a(c_2.b(source, R.id.iv_document_back, "field 'ivDocumentBack'"), R.id.iv_document_back, "field 'ivDocumentBack'", ImageView.class);
    // This view is looked up and cast but never stored on the target.
    final TextView tvDocumentSelfie = c_2.a(c_2.b(source, R.id.tv_document_selfie, "field 'tvDocumentSelfie'"), R.id.tv_document_selfie, "field 'tvDocumentSelfie'", TextView.class);
    target.ivDocumentSelfie = c_2.a(c_2.b(source, R.id.iv_document_selfie, "field 'ivDocumentSelfie'"), R.id.iv_document_selfie, "field 'ivDocumentSelfie'", ImageView.class);
    target.inputDocumentType = c_2.a(c_2.b(source, R.id.input_document_type, "field 'inputDocumentType'"), R.id.input_document_type, "field 'inputDocumentType'", CustomMaterialInput.class);
    target.rootLayout = c_2.a(c_2.b(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.ctDocumentBack = c_2.a(c_2.b(source, R.id.ct_document_back, "field 'ctDocumentBack'"), R.id.ct_document_back, "field 'ctDocumentBack'", ConstraintLayout.class);
    // All six listeners call the same onViewClicked, which tells them apart by view id.
    view = c_2.b(source, R.id.tv_document_front_preview, "method 'onViewClicked'");
    frontPreviewView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = c_2.b(source, R.id.tv_document_front_upload, "method 'onViewClicked'");
    frontUploadView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = c_2.b(source, R.id.tv_document_back_preview, "method 'onViewClicked'");
    backPreviewView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = c_2.b(source, R.id.tv_document_back_upload, "method 'onViewClicked'");
    backUploadView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = c_2.b(source, R.id.tv_document_selfie_preview, "method 'onViewClicked'");
    selfiePreviewView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = c_2.b(source, R.id.tv_document_selfie_upload, "method 'onViewClicked'");
    selfieUploadView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * The target is cleared before anything else, so a second call throws IllegalStateException
   * instead of nulling fields twice.
   */
  @Override
  public void unbind() {
    KYCDocumentPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocumentFront = null;
    target.desc = null;
    target.ivDocumentFront = null;
    target.tvDocumentBack = null;
    target.ivDocumentBack = null;
    target.ivDocumentSelfie = null;
    target.inputDocumentType = null;
    target.rootLayout = null;
    target.ctDocumentBack = null;

    // Each listener holds the target, so removing them drops the last references these views keep
    // to the fragment.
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
