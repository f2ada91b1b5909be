package app.camera.ui;

import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.setup.Base64Encoder;
import app.camera.setup.CameraInitializer;
import app.camera.util.ScreenUtils;

import com.velvivan.brividex.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

import library.camera.whatsapp.widget.CameraFocusView;
import library.camera.whatsapp.widget.CameraSurfaceView;

/**
 * The main activity for taking a photo.
 */
public class TakePhotoActivity extends AppCompatActivity implements CameraFocusView.OnFocusListener, GalleryAdapter.OnItemSelectedListener {

    /**
     * The flash toggle button.
     */
    public ImageView flashButton;

    /**
     * The button which when shown indicates that the photo has not been taken yet
     * and that clicking on it will take a photo.
     */
    public ImageView takePhotoButton;

    /**
     * The cameraLayout. This button is used to switch between the back and the front
     * camera.
     */
    public LinearLayout cameraLayout;

    /**
     * The button whose selected state indicates that the front camera is being used.
     */
    public ImageView switchCameraButton;

    /**
     * The button used to discard a taken photo and return to the camera preview.
     */
    public ImageView cancelButton;

    /**
     * The button used to confirm a taken photo.
     */
    public ImageView okButton;

    /**
     * The surface view which will display the actual camera view.
     */
    public CameraSurfaceView cameraSurface;

    /**
     * The view which reports where the user touched so the camera can focus there.
     */
    public CameraFocusView focusView;

    /**
     * Used to indicate whether the front camera is being used or the back camera is
     * being used. Can either be "Camera.CameraInfo.CAMERA_FACING_BACK" or "Camera.CameraInfo.CAMERA_FACING_FRONT".
     */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * The linear layout in which the flash button is contained.
     */
    public LinearLayout flashLayout;

    /**
     * The text view which will contain the timer by which a photo will be taken.
     */
    public TextView countText;

    /**
     * How many seconds to wait before taking a photo.
     */
    public int countdown = 0;

    /**
     * The outline image shown over the camera preview.
     */
    public ImageView outline;

    /**
     * Created with this activity when it starts.
     */
    public CameraInitializer cameraSetup;

    /**
     * The captured photo taken by this activity.
     */
    public byte[] capturedPhoto;
	/**
	 * Saves captured photos and switches the flash; it is created in onCreate.
	 */
	public Base64Encoder photoSaver;

	/**
	 * The recent gallery photos strip; setPreviewMode(true) hides it, and only the gallery button
	 * shows it again.
	 */
	public LinearLayout recentLayout;

	/**
	 * Opens the recent photos strip.
	 */
	public ImageView galleryButton;


    /**
     * Focuses the camera at the given point.
     *
     * @param x the x coordinate of the point.
     * @param y the y coordinate of the point.
     */
    @Override
    public void onFocus(float x, float y) {
		// The casts truncate toward zero; for example, 12.9 becomes 12.
		cameraSurface.focusAt((int) x, (int) y);
	}

    /**
     * Sets the UI up for use. This method is used to register all the click handlers and to get UI elements
     * and assign them to variables.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This fills ScreenUtils.metrics for later readers; the returned value is not needed here.
        ScreenUtils.getDisplayMetrics(this);
		setContentView(R.layout.activity_take_photo);
        // get objects
		this.cameraSetup = new CameraInitializer(this);
        photoSaver = new Base64Encoder(this);

        outline = (ImageView) findViewById(R.id.outline);

		flashLayout = (LinearLayout) findViewById(R.id.flashLayout);
        cameraLayout = (LinearLayout) findViewById(R.id.cameraLayout);
        cameraSurface = (CameraSurfaceView) findViewById(R.id.cameraSurfaceView);
        focusView = (CameraFocusView) findViewById(R.id.cameraFocusView);
        flashButton = (ImageView) findViewById(R.id.openFlashImg);
        switchCameraButton = (ImageView) findViewById(R.id.cameraSwitchBtn);
        cancelButton = (ImageView) findViewById(R.id.cancelBtn);
        takePhotoButton = (ImageView) findViewById(R.id.takePhotoBtn);
        okButton = (ImageView) findViewById(R.id.okBtn);
        countText = (TextView) findViewById(R.id.tv_count);
        // The countdown label starts hidden and is shown only while a countdown runs.
        countText.setVisibility(View.GONE);

        // setup listeners
        focusView.setmIAutoFocus(this);
		flashButton.setOnClickListener(new FlashClickListener(this));
		cameraLayout.setOnClickListener(new ToggleClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
		takePhotoButton.setOnClickListener(new CaptureClickListener(this));
		okButton.setOnClickListener(new SaveClickListener(this));

		// setup recentPhoto
		recentLayout  = (LinearLayout) findViewById(R.id.recentLayout);
		ImageView ivRecentArrow = (ImageView) findViewById(R.id.iv_recentArrow);
		galleryButton = (ImageView) findViewById(R.id.iv_gallery);
		RecyclerView recentPhotos = (RecyclerView) findViewById(R.id.recentPhotos);
		GalleryAdapter mAdapter = new GalleryAdapter(this);
		recentPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recentPhotos.setItemAnimator(new DefaultItemAnimator());
		recentPhotos.setAdapter(mAdapter);
		ArrayList<String> items = new ArrayList<>();
		String[] projection = new String[] {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		// With a null selection, arguments and sort order, the query returns every external image
		// in the provider's default order.
		Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,projection
		,null
		,null
		,null);
		// Throws IllegalArgumentException if the DATA column is missing from the result.
		int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
		// An empty gallery gives an empty list, which the adapter shows as no items.
		while (cursor.moveToNext()) {
			items.add(cursor.getString(columnIndex));
		}
		cursor.close();
		// Reversed so that the last rows returned by the query appear first in the strip.
		Collections.reverse(items);
		// The adapter reads this list directly.
		mAdapter.items = items;
		// notify the adapter's observers that the data changed
		mAdapter.notifyDataSetChanged();

		// attach listeners
		ivRecentArrow.setOnClickListener(new HideRecentClickListener(this));
		galleryButton.setOnClickListener(new ShowRecentClickListener(this));

    }

    /**
     * Sets the preview mode, i.e. hides the flash layout, the recent photos, the gallery,
     * take picture and the toggle camera buttons. They stay hidden until the preview
     * mode is exited.
     * @param previewMode whether to set the preview mode or not.
     */
    public final void setPreviewMode(boolean previewMode) {
        // Entering preview mode hides every capture control. Leaving it shows them again, except
        // recentLayout, which stays hidden until the gallery button is pressed.
        if (previewMode) {
            flashLayout.setVisibility(View.GONE);
			recentLayout.setVisibility(View.GONE);
			galleryButton.setVisibility(View.GONE);
            takePhotoButton.setVisibility(View.GONE);
            switchCameraButton.setVisibility(View.GONE);
		} else {
            flashLayout.setVisibility(View.VISIBLE);
			galleryButton.setVisibility(View.VISIBLE);
            takePhotoButton.setVisibility(View.VISIBLE);
            switchCameraButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemSelected(String mPath) {
		// A gallery pick returns the same photoPath extra as a new capture, so callers handle both
		// in the same way.
		this.setResult(RESULT_OK,new Intent().putExtra("photoPath",mPath));
		finish();
	}

	/**
	 * Returns the path of the processed photo as the activity result.
	 */
	public class SaveObserver implements Observer {

		/**
		 * Set by onSubscribe; onNext, onError and onComplete all dispose it, so onSubscribe must run first or they throw
		 * NullPointerException.
		 */
		public Disposable disposable = null;

		@Override
		public void onNext(Object value) {
			// The value comes from PictureProcessor and must be a String path.
			String path = (String) value;
			disposable.dispose();
			setResult(RESULT_OK, new Intent().putExtra("photoPath", path));
			// The result is set before finish so that it is delivered to the caller.
			finish();
		}

		@Override
		public void onError(Throwable e) {
			// A failed save only disposes; the activity stays open with the captured photo shown.
			disposable.dispose();
		}

		@Override
		public void onComplete() {
			disposable.dispose();
		}

		@Override
		public void onSubscribe(Disposable d) {
			disposable = d;
		}
	}

}
