/*
 * Shows the result screen for a finished transaction, filled from a TransactionCompleteViewModel
 * read from the fragment arguments under "transactionCompleteData". onViewCreated binds the views
 * and then shows either a list of review rows or a plain title, body and note, depending on
 * whether the model carries review items. The action button and the isValid callback both finish
 * the host activity; the button is wired in onResume and unwired in onPause. onShareClick turns
 * shareLayout into an image, saves it to the media store and opens a share chooser. It first
 * checks the storage permission, and a denied request is handled in onRequestPermissionsResult.
 */
package com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Adapter.MobileRechargeSuccessAdapter;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import androidx.core.app.ActivityCompat;

import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.BooleanCheck;
import app.ui.util.FeatureHelper;

import java.util.List;

/**
 * Implements BooleanCheck so it can be stored in BaseActivity.backPressHandler; its isValid answer
 * ends the activity.
 */
public class TransactionCompleteFragmentV2 extends TransactionBaseFragment implements View.OnClickListener, BooleanCheck {

	@BindView (R.id.tranCompleteIcon) public ImageView tranCompleteIcon;
	@BindView (R.id.tranCompleteTitleTxtView) public TextView tranTitleTxtView;
	@BindView (R.id.tranCompleteBodyTxtView) public TextView tranBodyTxtView;
	@BindView (R.id.tranCompleteNoteTxtView) public TextView tranNoteTxtView;
	@BindView (R.id.tranCompleteDateTxtView) public TextView tranDateTxtView;
	@BindView (R.id.tranCompleteIDTxtView) public TextView tranIDTxtView;
	@BindView (R.id.tranCompleteActionBtn) public Button tranCompleteActionButton;

	/**
	 * Whenever a model is present, onViewCreated makes either this container or the simple
	 * container visible and hides the other.
	 */
	@BindView (R.id.transactionReviewDynamicContainer) public View transactionReviewDynamicConatiner;
	@BindView (R.id.transactionReviewSimpleContainer) public View transactionReviewSimpleContainer;
	@BindView (R.id.tranReviewRV) public RecyclerView tranReviewRv;
	@BindView (R.id.tranDynamicTitle2TxtView) public TextView tranTitle2TxtView;
	@BindView (R.id.tranDynamicIconLogo) public ImageView tranDynamicIconLogo;


	/**
	 * Root of the area captured as the shared image in onShareClick.
	 */
	@BindView (R.id.shareLayout) public LinearLayout shareLayout;

	public TransactionCompleteViewModel viewModel;
    public MobileRechargeSuccessAdapter reviewAdapter;

	public static final int DEFAULT_VALUE = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_transaction_complete_v2, container, false);
	}

	/**
	 * Below Android 6.0 the permission is granted at install, so the method returns true at once.
	 * Otherwise a missing permission starts a request with code 1003 and returns false, so the
	 * caller stops and the outcome arrives later in onRequestPermissionsResult.
	 */
	public final boolean hasStoragePermission() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Only ask for these permissions on runtime when running Android 6.0 or higher
			if (FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				return true;
			} else {
				ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1003);
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tranCompleteActionBtn:
				// Closing the host activity is the only click action; other view ids fall through
				// and do nothing.
				getActivity().finish();
				break;
			default:

				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 1003:
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
					// On denial a dialog explains the need. OK calls hasStoragePermission again,
					// which asks again if the permission is still missing, and Not Now only closes
					// the dialog. Because the dialog is not cancelable, one of the two buttons
					// must be chosen.
					final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setCancelable(false);
					builder.setTitle(getString(R.string.permission_grant_title));
					builder.setMessage(getString(R.string.permission_request_message));
					builder.setPositiveButton("OK", (dialog, which) -> {
						// User clicked OK button
						hasStoragePermission();
					});
					builder.setNegativeButton("Not Now", (dialog, which) -> dialog.dismiss());
					builder.show();
				}
				break;
		}
	}

	/**
	 * Used as the back-press check: it finishes the activity and reports true.
	 */
	@Override public boolean isValid() {
		getActivity().finish();
		return true;
	}

	@Override public void onTransactionReady() {

	}

	@Override public void onResume() {
		super.onResume();
		// The listener is attached here and removed in onPause, so clicks act only while the
		// fragment is resumed. The fragment also registers itself as the activity's
		// backPressHandler here.
		tranCompleteActionButton.setOnClickListener(this);
		((BaseActivity) getActivity()).backPressHandler = this;
	}

	@Override public void onPause() {
		super.onPause();
		tranCompleteActionButton.setOnClickListener(null);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		ButterKnife.bind(this, view);
		// A null model skips all the binding below, leaving every view with its layout defaults.
		viewModel = getArguments().getParcelable("transactionCompleteData");

		if (viewModel != null) {
			// A single review item is enough to choose the list layout; a null or empty list falls
			// back to the simple layout.
			if (viewModel.reviewItems != null && viewModel.reviewItems.size() >= 1) {
				transactionReviewSimpleContainer.setVisibility(View.GONE);
				transactionReviewDynamicConatiner.setVisibility(View.VISIBLE);
				reviewAdapter = new MobileRechargeSuccessAdapter(true);
				tranReviewRv.setLayoutManager(new LinearLayoutManager(getActivity(),
						RecyclerView.VERTICAL, false));
				tranReviewRv.setAdapter(reviewAdapter);
				tranReviewRv.setNestedScrollingEnabled(false);
				// The check needs a length above one, so a one-character title such as "A" keeps
				// the layout text. The note check further down accepts a single character.
				if (viewModel.title != null && viewModel.title.length() > 1) {
					tranTitle2TxtView.setText(viewModel.title);
				}

				// -1 is the constructor's default meaning no icon was set, so the layout's own
				// image stays.
				if (viewModel.iconResId != -1) {
					tranDynamicIconLogo.setImageResource(viewModel.iconResId);
				}
				if (viewModel.transactionId != null && viewModel.transactionId.length() > 1) {
					tranIDTxtView.setText(viewModel.transactionId);
				}

				List<TransactionReviewInfoItemViewModel> reviewItems = viewModel.reviewItems;
				if (reviewItems != null && reviewItems.size() > 0) {
					reviewAdapter.items = reviewItems;
					reviewAdapter.notifyDataSetChanged();
				}
			} else {
				transactionReviewDynamicConatiner.setVisibility(View.GONE);
				transactionReviewSimpleContainer.setVisibility(View.VISIBLE);
				if (viewModel.note != null && viewModel.note.length() >= 1) {
					tranNoteTxtView.setText(viewModel.note);
				} else {
					// A null or empty note hides its view instead of leaving a blank line.
					tranNoteTxtView.setVisibility(View.GONE);
				}
				if (viewModel.title != null && viewModel.title.length() > 1) {
					tranTitleTxtView.setText(viewModel.title);
				}
				tranBodyTxtView.setText(viewModel.body);
				if (viewModel.iconResId != -1) {
					tranCompleteIcon.setImageResource(viewModel.iconResId);
				}
			}
			// Date and transaction ID are applied for both layouts, with the same length-above-one
			// rule.
			if (viewModel.date != null && viewModel.date.length() > 1) {
				tranDateTxtView.setText(viewModel.date);
			}
			if (viewModel.transactionId != null && viewModel.transactionId.length() > 1) {
				tranIDTxtView.setText(viewModel.transactionId);
			}
		}
	}

	void onShareClick() {
		if (hasStoragePermission()) {
			ContentResolver cr = getActivity().getContentResolver();
			LinearLayout linearLayout = shareLayout;
			// The drawing cache holds the rendered layout only while it is enabled, so the bitmap
			// is copied before the cache is turned off again.
			linearLayout.setDrawingCacheEnabled(true);
			Bitmap b = Bitmap.createBitmap(linearLayout.getDrawingCache());
			linearLayout.setDrawingCacheEnabled(false);
			// Saves the snapshot to the device's image collection; the returned content URI string
			// is what the share intent points at.
			String savedImageURL = MediaStore.Images.Media.insertImage(cr, b, "title", null);
			Uri savedImageURI = Uri.parse(savedImageURL);
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, savedImageURI);
			shareIntent.setType("image/*");
			// Lets the receiving app read the saved image through its URI.
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			shareIntent.putExtra(Intent.EXTRA_TEXT, "Android:\n" +
					"https://app.example/android" + "\n" +
					" IOS:\n" + "https://itunes.apple.com/np/app/idAPP_ID?mt=8");
			startActivity(Intent.createChooser(shareIntent, "Share Via"), null);
		}
	}

}
