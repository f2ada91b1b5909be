/*
 * Shows an image, given as a URI string in the launching intent, in a CropImageView for cropping.
 * onCreate reads the "imageUri" and "imagePosition" extras and uses the position to pick crop
 * settings. It then decodes the image through the content resolver and tries to resolve a file
 * path with a media query. Path, bitmap and stream go to AppUtils.rotateBitmapIfRequired, and the
 * result is shown. The crop and cancel buttons are handled in CropperActivity_ViewBinding, which
 * ButterKnife.bind attaches.
 */
package com.velvivan.brividex.Views.Activity;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class CropperActivity extends AppCompatActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.cropView)
    public CropImageView cropView;

    /**
     * getInt yields 0 when the "imagePosition" key is absent, and 0 skips the crop setup switch
     * below.
     */
    public Integer imagePosition;

    public String imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropper);
        // Must follow setContentView so cropView can be found, and must come before any use of
        // cropView below.
        ButterKnife.bind(this);

        imageUri = getIntent().getExtras().getString("imageUri");
        imagePosition = getIntent().getExtras().getInt("imagePosition");

        if (imagePosition != 0 && imagePosition != null) {
            // Positions 1 and 2 keep the view's default aspect ratio, position 3 fixes a 2:2
            // (square) crop frame, and any other value leaves the defaults.
            switch (imagePosition) {
                case 1:
                case 2:
                    cropView.getMaxZoom();
                    break;
                case 3:
                    this.cropView
                            .setAspectRatio(2, 2);

                    cropView
                            .getMaxZoom();
            }
        }


        // Clears any flip so cropping starts from the image as it was decoded.
        cropView.setFlippedHorizontally(false);
        cropView.setFlippedVertically(false);

        Uri imageUriData = Uri.parse(imageUri);

        InputStream imageStream;
        try {
            imageStream = this.getContentResolver().openInputStream(imageUriData);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With false, decodeStream returns the full bitmap rather than only its dimensions.
            options.inJustDecodeBounds = false;

            String imgPos = imageUriData.toString();

            Bitmap decodedImage = BitmapFactory.decodeStream(imageStream, null, options);

            Uri imageURI = Uri.parse(imgPos);

            // Falls back to the URI string when the file path cannot be resolved
            String path = imgPos;
            try {
                // For MediaStore content URIs the DATA column holds a file path. With no cursor,
                // the URI's own path is used instead, and any exception keeps the URI string as
                // the path.
                Cursor cursor = this.getContentResolver().query(imageURI, null, null, null, null);
                if (cursor == null) {
                    path = imageURI.getPath();
                } else {
                    try {
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        path = cursor.getString(idx);
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
            }

            // The bitmap returned here, not decodedImage, is what the crop view shows and later
            // crops.
            Bitmap orientedImage = AppUtils.rotateBitmapIfRequired(path, decodedImage, imageStream);

            cropView.setImageBitmap(orientedImage);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }


        if (imageUriData == null) {
            this.finish();
        }
    }
}
