/*
 * Runs the onboarding step where the user takes a profile photo. checkPermissions asks only for
 * whichever of camera and storage access is missing, and the permission callback opens
 * TakePhotoActivity once every requested permission is granted; otherwise it shows a dialog that
 * cannot be cancelled. When the manufacturer check matches, the camera result (request 100) goes
 * straight to saveImage and the next onboarding screen; otherwise it is sent to CropperActivity
 * (request 1007). The cropped result is shown in the circular view and saved through saveImage,
 * and only then does the continue button appear. The request codes link each start call to its
 * branch in the two callbacks, so they must change together.
 */
package com.velvivan.brividex.Views.Fragments.OnBoardV2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CropperActivity;
import com.velvivan.brividex.Views.Activity.CustomerRegisterActivity;
import com.velvivan.brividex.Views.Components.IMERedButton;

import androidx.core.app.ActivityCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.base.BaseIMEFragment;

import app.util.AppUtils;
import app.onboard.listeners.ProfileConfirmListener;
import app.onboard.listeners.ProfileDialogDismissListener;
import app.ui.util.FeatureHelper;
import app.camera.ui.TakePhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfileSelectionFragment extends BaseIMEFragment {
    public static final int INITIAL_STATE = 0;

    @BindView(R.id.iv_clickProfile)
    public ImageView clickImage;
    @BindView(R.id.continueBtn)
    public IMERedButton continueBtn;
    @BindView(R.id.circularImage)
    public CircleImageView circleImage;


    public ProfileSelectionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profileimage_v2, container, false);
        ButterKnife.bind(this, view);
        // At the start only the tap-to-capture image is shown; the cropped preview and continue
        // button stay hidden until a crop result arrives in onActivityResult.
        continueBtn.setVisibility(View.GONE);
        circleImage.setVisibility(View.GONE);
        clickImage.setVisibility(View.VISIBLE);
        return view;
    }


    /**
     * Returns true when both permissions are already held, or on any device below API 23.
     * Otherwise it requests just the missing one under 1004, or both under 1003, and returns
     * false, so the caller must not open the camera yet; onRequestPermissionsResult opens it
     * later.
     */
    public final boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && FeatureHelper.hasPermission(getActivity(), Manifest.permission.CAMERA)) {
                return true;
            } else if (FeatureHelper.hasPermission(getActivity(), Manifest.permission.CAMERA) && !FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                FeatureHelper.requestPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 1004);
            } else if (!FeatureHelper.hasPermission(getActivity(), Manifest.permission.CAMERA) && FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                FeatureHelper.requestPermission(getActivity(), Manifest.permission.CAMERA, 1004);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1003);
            }
            return false;
        } else {
            return true;
        }
    }

    public final void openCamera() {
        Intent intent = new Intent(getContext(), TakePhotoActivity.class);
        // Request code 100 sends the captured photo to the first branch of onActivityResult.
        startActivityForResult(intent, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK) {

            String photoPath = data.getExtras().getString("photoPath");
            // Samsung devices skip the cropper
            if (Build.MANUFACTURER.contains("samsung") || Build.BRAND.contains("samsung")) {
                // A null path skips saving, but the flow still moves on to the confirmation
                // screen, so the cropped preview and continue button are never shown on this path.
                if (photoPath != null) {
                    saveImage(photoPath);
                }
                ((CustomerRegisterActivity) getActivity()).showFragment(R.layout.fragment_previlage_confirm, null);
                return;
            }

            Intent croppedImage = new Intent(getContext(), CropperActivity.class);
            croppedImage.putExtra("imageUri", photoPath);
            // The cropper's result comes back under request code 1007, which the second branch
            // handles.
            startActivityForResult(croppedImage, 1007);

        } else if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {

            String croppedImgUri = data.getStringExtra("croppedImageUri");
            // The placeholder is swapped for the circular preview before loading; Glide shows
            // ico_default if the URI cannot be loaded.
            circleImage.setVisibility(View.VISIBLE);
            clickImage.setVisibility(View.GONE);
            Glide.with(getContext()).load(croppedImgUri)
                    .error(R.drawable.ico_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(circleImage);

            if (croppedImgUri != null) {
                saveImage(croppedImgUri);
            }

            // Continue appears after the save attempt whether or not saveImage wrote a file,
            // because saveImage returns silently when it cannot.
            continueBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolves imagePath through the DATA column when the resolver returns a cursor, otherwise
     * through the URI's own path. Writes a quality-100 JPEG into BriviDex on external storage and
     * registers it with MediaStore. For example, stored number "123" gives "123_profile.jpg".
     */
    public final void saveImage(String imagePath) {
        Bitmap cameraCroppedImg = null;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        BitmapFactory.Options options = new BitmapFactory.Options();
        Cursor cursor = getActivity().getContentResolver().query(Uri.parse(imagePath),
                null, null, null, null);

        String picturePath;

        if (null == cursor) {
            picturePath = Uri.parse(imagePath).getPath();
        } else {
            // Only the first row is read; its DATA column holds the file system path that the
            // bitmap is decoded from.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            picturePath = cursor.getString(columnIndex);
            cursor.close();
        }

        // Default options decode the image at full size. decodeFile returns null when the path is
        // null or is not an image, and that null ends the method before any directory or file is
        // created.
        cameraCroppedImg = BitmapFactory.decodeFile(picturePath, options);


        String m_number = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/BriviDex");
        File file;

        if (cameraCroppedImg == null) {
            return;
        }

        if (!myDir.exists()) {
            // mkdirs also creates any missing parent directories.
            myDir.mkdirs();
        }
        String fname = AppUtils.concatTwoStrings(m_number, "_profile.jpg");
        // The name depends only on the stored mobile number, so each save overwrites the earlier
        // profile file for that number.
        file = new File(myDir, fname);
        try {
            FileOutputStream out = new FileOutputStream(file);
            cameraCroppedImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The file name is used as both the MediaStore title and the description.
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());


        } catch (IOException e) {
            // Write failures are only logged, and the caller is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1003: {
                // Request 1003 asked for two permissions, so the results at index 0 and index 1
                // must both be granted; a shorter result array counts as a denial.
                if (grantResults.length > 1) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        try {
                            // If opening the camera fails, the error is logged and the user stays
                            // on this screen.
                            openCamera();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showPermissionDialog();
                    }
                } else {
                    showPermissionDialog();
                }
            }
            break;

            case 1004: {
                // Request 1004 asked for a single permission, so only index 0 is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        openCamera();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showPermissionDialog();
                }
            }
            break;
        }
    }

    public final void showPermissionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        // The dialog cannot be cancelled, so the user must press one of the two buttons. The OK
        // listener receives this fragment, and the Not Now listener is a shared instance.
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.permission_grant_title));
        dialog.setMessage(getString(R.string.permission_request_message));
        dialog.setPositiveButton("OK", new ProfileConfirmListener(this));
        dialog.setNegativeButton("Not Now", ProfileDialogDismissListener.instance);
        dialog.show();
    }
}
