/*
 * Attaches the camera activity's annotated view fields and wires four click handlers: gallery
 * pick, save, retake and back. The save handler pushes the activity's imageBytes through
 * CameraImageProcessor and delivers the result to the activity's PhotoSaveObserver, and the
 * gallery handler starts the pick whose answer the activity handles under request code 1005. The
 * clicked views are kept in fields so unbind can remove their listeners and clear every field it
 * set.
 */
package com.velvivan.brividex.Views.Activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.QRVision.CornerOnlyBGOverlay;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.listeners.CameraImageProcessor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Binds the camera screen's views and click handlers; unbind() reverses every binding.
 */
public class BriviDexCameraActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind call is detected.
   */
  public BriviDexCameraActivity target;

  public BriviDexCameraActivity_ViewBinding(BriviDexCameraActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, and castView fails if the view has the
    // wrong type, so a layout mismatch surfaces here at bind time.
    target.flashLayout = Utils.castView(Utils.findRequiredView(source, R.id.flashLayout, "field 'flashLayout'"), R.id.flashLayout, "field 'flashLayout'", LinearLayout.class);
    target.cameraLayout = Utils.castView(Utils.findRequiredView(source, R.id.cameraLayout, "field 'cameraLayout'"), R.id.cameraLayout, "field 'cameraLayout'", LinearLayout.class);
    target.outline = Utils.castView(Utils.findRequiredView(source, R.id.outline, "field 'outline'"), R.id.outline, "field 'outline'", ImageView.class);
    target.cameraModeLayout = Utils.castView(Utils.findRequiredView(source, R.id.bottomLayout, "field 'cameraModeLayout'"), R.id.bottomLayout, "field 'cameraModeLayout'", RelativeLayout.class);
    target.previewModeLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_previewBottomLayout, "field 'previewModeLayout'"), R.id.ln_previewBottomLayout, "field 'previewModeLayout'", LinearLayout.class);
    target.titleTV = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'titleTV'"), R.id.tv_title, "field 'titleTV'", TextView.class);
    target.subTitleTV = Utils.castView(Utils.findRequiredView(source, R.id.tv_subTitle, "field 'subTitleTV'"), R.id.tv_subTitle, "field 'subTitleTV'", TextView.class);
    target.descTV = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'descTV'"), R.id.tv_desc, "field 'descTV'", TextView.class);
    target.subDescTV = Utils.castView(Utils.findRequiredView(source, R.id.tv_subDesc, "field 'subDescTV'"), R.id.tv_subDesc, "field 'subDescTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gallery, "field 'gallery' and method 'onGalleryClicked'");
    target.gallery = Utils.castView(view, R.id.iv_gallery, "field 'gallery'", ImageView.class);
    this.galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Request code 1005 is the one onActivityResult sends on to the cropper.
        target.startActivityForResult(new Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1005);
      }
    });

    target.cameraFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.view2, "field 'cameraFrameLayout'"), R.id.view2, "field 'cameraFrameLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_imageReadable, "field 'imageClearButton' and method 'savePhoto'");
    target.imageClearButton = Utils.castView(view, R.id.tv_imageReadable, "field 'imageClearButton'", TextView.class);
    this.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // processes the captured image off the main thread and delivers the result on it
        Observable.just(target.imageBytes).map(new CameraImageProcessor(target)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(target.new PhotoSaveObserver());
      }
    });

    target.transparentOverlay = Utils.castView(Utils.findRequiredView(source, R.id.transparentOverlay, "field 'transparentOverlay'"), R.id.transparentOverlay, "field 'transparentOverlay'", CornerOnlyBGOverlay.class);
    view = Utils.findRequiredView(source, R.id.tv_imageRetake, "method 'rephotograph'");
    this.retakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Retake restores the capture state: the shutter shows, the focus view comes back only in
        // document mode (cameraMode 0), the preview restarts and the confirm controls hide.
        target.takePhotoButton.setVisibility(View.VISIBLE);
        if (target.cameraMode == 0) {
          target.cameraFocusView.setVisibility(View.VISIBLE);
        }
        // Assumes the camera is still open; the save path is the one that releases it and clears
        // cameraSurfaceView.
        target.cameraSurfaceView.getmCamera().startPreview();
        target.outline.setVisibility(View.VISIBLE);
        target.updatePreviewMode(false);
      }
    });

    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackClick'");
    this.backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        target.finish();
      }
    });

  }

  @Override
  public void unbind() {
    BriviDexCameraActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashLayout = null;
    target.cameraLayout = null;
    target.outline = null;
    target.cameraModeLayout = null;
    target.previewModeLayout = null;
    target.titleTV = null;
    target.subTitleTV = null;
    target.descTV = null;
    target.subDescTV = null;
    target.gallery = null;
    target.cameraFrameLayout = null;
    target.imageClearButton = null;
    target.transparentOverlay = null;

    // The listeners are removed so the views no longer call back into the cleared activity.
    galleryView.setOnClickListener(null);
    galleryView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    retakeView.setOnClickListener(null);
    retakeView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }

  /**
   * These fields are set during binding only so unbind can remove each view's listener.
   */
  public View galleryView;

  public View saveView;

  public View retakeView;

  public View backArrowView;
}
