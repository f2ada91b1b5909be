/*
 * Connects CropperActivity's layout to its field and buttons. The constructor finds the crop view
 * and the crop and cancel buttons in the source view, stores them and sets click listeners that
 * end the activity with a result. Crop saves the cropped bitmap to the gallery and returns its URI
 * string under "croppedImageUri"; cancel returns RESULT_CANCELED. unbind undoes every assignment
 * and can run once per binding.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;

public class CropperActivity_ViewBinding implements Unbinder {
  public CropperActivity target;

  public View tvCrop;

  public View tvCancel;

  public CropperActivity_ViewBinding(final CropperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so the layout must contain cropView, tv_crop
    // and tv_cancel.
    target.cropView = Utils.castView(Utils.findRequiredView(source, R.id.cropView, "field 'cropView'"), R.id.cropView, "field 'cropView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_crop, "method 'onCrop'");
    tvCrop = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Stores the cropped image in the gallery and returns its URI to the caller
        try {
          Bitmap croppedImage = target.cropView.getCroppedImage();
          Intent intent = new Intent();
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
          // If the gallery insert fails, path is null and the activity ends with a cancelled result.
          String path = MediaStore.Images.Media.insertImage(target.getContentResolver(), croppedImage, "cropped_img.jpg", null);
          if (path == null) {
            target.setResult(Activity.RESULT_CANCELED);
            target.finish();
            return;
          }
          Uri croppedUri = path != null ? Uri.parse(path) : null;
          // The caller gets a string extra and must parse it back into a Uri.
          intent.putExtra("croppedImageUri", croppedUri.toString());
          target.setResult(Activity.RESULT_OK, intent);
          target.finish();
        } catch (Exception e) {
          Log.d("CroperActivity", e.getMessage());
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setResult(Activity.RESULT_CANCELED);
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    CropperActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropView = null;

    // Removing the listeners drops the references their anonymous classes hold to target.
    tvCrop.setOnClickListener(null);
    tvCrop = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
