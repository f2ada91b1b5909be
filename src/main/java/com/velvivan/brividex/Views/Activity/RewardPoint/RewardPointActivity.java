/*
 * Hosts the reward point flow. It opens either straight onto a membership info screen or onto the
 * rewards list, and sends the PIN check and redeem requests for a chosen reward. onCreate creates
 * a RewardPointPresenter and sets up a toolbar info icon that opens a web page. It also watches
 * the back stack to toggle that icon and reset the title. onValueSelected stores the old PIN while
 * sending the pin check; onResult later reads it with rewardFlag, itemCode and redeemCode to build
 * the redeem request, so those fields must be set before onResult runs.
 */
package com.velvivan.brividex.Views.Activity.RewardPoint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.RewardPoint.LiveData.MembershipInfo;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.RewardPointSystem.MembershipInfoFragment;
import com.velvivan.brividex.Views.Fragments.RewardPointSystem.RewardPointFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.CardPaymentCallback;
import app.payment.callbacks.ReversalCallback;
import app.payment.callbacks.ReceiptQueryCallback;
import app.payment.callbacks.ServiceHolder;
import app.base.BasePresenter;
import app.contract.auth.AuthContract;
import app.presenter.payment.RewardPointPresenter;
import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BooleanCheck;
import app.rewardpoint.events.RewardPointEventHandler;
import app.ui.indicator.state.LiveDataViewModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;

import app.ui.util.FeatureHelper;
import com.google.gson.JsonObject;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

public class RewardPointActivity extends TransactionWithLaterPinRequestActivity implements
		AuthContract,
		TransactionBaseFragment.TransactionHost,
		TransactionReviewFragmentV2.OnPinRequestListener {

	@BindView (R.id.mainGenericToolbar)
	public Toolbar toolbar;

	public static final int DEFAULT_FLAG = 0;
	/**
	 * Sent as "RewardPoint" through String.valueOf, so a null value goes out as the text "null".
	 */
	public String rewardFlag;
	public ImageView infoIcon;
	/**
	 * oldPin is filled by onValueSelected; itemCode and redeemCode go into the redeem request as
	 * "ItemCode" and "Flag".
	 */
	public String oldPin, itemCode, redeemCode, transactionKey, referenceKey;
	/** The customer's total reward points, and the name of the reward picked for redeeming. */
	public String totalPoints, rewardName;
	/**
	 * Set from the "isMemberShipFragmentOpen" extra; when true, back finishes the activity at
	 * once.
	 */
	public boolean openedFromMembership;
	/**
	 * Always built as a RewardPointPresenter here; other methods cast it to that type and to
	 * BasePresenter.
	 */
	public AuthContract.AuthCallback presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new RewardPointPresenter(this, this);
		if(toolbar!=null)
			setSupportActionBar(toolbar);
		infoIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
		infoIcon.setVisibility(View.VISIBLE);
		infoIcon.setImageResource(R.drawable.ic_information);
		// SRC_IN keeps only the icon's shape and paints it in the active font color.
		infoIcon.setColorFilter(getResources().getColor(R.color.active_font_color), android.graphics.PorterDuff.Mode.SRC_IN);

		openedFromMembership = getIntent().getBooleanExtra("isMemberShipFragmentOpen", false);
		// In the membership case, only the info passed as a parcelable extra is shown; no live
		// data observer or rewards fragment is set up.
		if (openedFromMembership) {
			showMembershipInfo(getIntent().getParcelableExtra("MemberShipInfo"));
		} else {
			// Any failure while getting the view model or observing is printed, and the rewards
			// fragment is still added afterwards.
			try {
				LiveDataViewModel viewModel = new ViewModelProvider(this).get(LiveDataViewModel.class);
				viewModel.liveData.observe(this, new RewardPointEventHandler(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
			String label = "Rewards";
			Fragment fragment = FeatureHelper.createFragmentForLayout(R.layout.fragment_reward_point);
			replaceFragment(R.id.transactionActivityFragmentContainer, fragment, label);
		}
		// After each back stack change, the info icon stays visible only over RewardPointFragment
		// or MembershipInfoFragment. Going back to RewardPointFragment also resets the toolbar
		// title to "Rewards" through that fragment's listener.
		fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
				final Fragment currentFragment = getCurrentFragment(RewardPointActivity.this);
				infoIcon.setVisibility(currentFragment instanceof RewardPointFragment || currentFragment instanceof MembershipInfoFragment ? View.VISIBLE : View.GONE);
				if (getCurrentFragment(RewardPointActivity.this) instanceof RewardPointFragment) {
					RewardPointFragment rewardPointFragment = (RewardPointFragment) getCurrentFragment(RewardPointActivity.this);
					rewardPointFragment.listener.setToolbarTitle("Rewards");
				}
			}
		});
		infoIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle args = new Bundle();
				// The learn-more URL resource is passed under "webUrlKey" to the webview screen
				// started by startActivityWithId.
				args.putString("webUrlKey", getResources().getString(R.string.redeem_learn_more_url));
				startActivityWithId(R.layout.fragment_webview, "Learn More", args);
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		((BasePresenter) presenter).isDetached = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		((BasePresenter) presenter).resume();
	}

	/**
	 * The membership info request is only started here, and its response goes to
	 * CardPaymentCallback. The fragment is replaced at once with the info passed in, without
	 * waiting for the response.
	 */
	public final void showMembershipInfo(MembershipInfo membershipInfo) {
		RewardPointPresenter rewardPresenter = (RewardPointPresenter) presenter;
		((RewardPointActivity) rewardPresenter.view).showProgressBar(true, "Loading please wait");
		ServiceHolder repository = rewardPresenter.interactor;
		String token = repository.getToken();
		String msisdn = rewardPresenter.interactor.getMsisdn();
		JsonObject params = new JsonObject();
		params.addProperty("Msisdn", msisdn);
		// The request body carries only "Msisdn"; the token goes as a separate argument.
		ApiClient.createService().getTypeDetails(token, params).enqueue(new ApiCallback<>(new CardPaymentCallback(repository)));
		Fragment fragment = new MembershipInfoFragment();
		Bundle args = new Bundle();
		args.putParcelable("MemberShipInfo", membershipInfo);
		fragment.setArguments(args);
		replaceFragment(R.id.transactionActivityFragmentContainer, fragment, getString(R.string.membership_info));
	}

	/**
	 * Despite the name, the fragment is added, not replaced, so earlier fragments stay in the
	 * container below it. Each call pushes one back stack entry named by label, so back pops to
	 * the previous fragment.
	 */
	public void replaceFragment(int containerViewId, Fragment fragment, String label) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.addToBackStack(label);
		transaction.add(containerViewId, fragment, null);
		transaction.commit();
	}

	/**
	 * findFragmentById returns the most recently added fragment in the container, which is the top
	 * of the stack built by replaceFragment.
	 */
	public static Fragment getCurrentFragment(RewardPointActivity activity){
		return activity.fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
	}

	public BooleanCheck backHandler = null;

	/**
	 * No dialog is shown here; the check is only stored for onBackPressed to consult.
	 */
	@Override
	public void showDialog(BooleanCheck booleanCheck) {
		this.backHandler = booleanCheck;
	}

	@Override
	public void showProgress(boolean animate, String message) {
		showProgressBar(animate, message);
	}

	@Override
	public void showMessage(String message) {
		// Messages and errors both use code 4, so showMessageWithCode receives identical arguments
		// for either kind.
		showMessageWithCode(message, 4);
	}

	@Override
	public void showError(String message) {
		showMessageWithCode(message, 4);
	}

	/**
	 * Order of checks: membership launch finishes at once. With a stored BooleanCheck, the stack
	 * pops only when isValid() is false; when it is true, back does nothing here. With no check,
	 * back on RewardPointFragment finishes, and back on any other fragment pops to the one
	 * beneath.
	 */
	@Override
	public void onBackPressed() {
		if (openedFromMembership)
			finish();
		else {
			if (backHandler != null) {
				if (!backHandler.isValid())
					super.onBackPressed();
			} else {
				if (getCurrentFragment(this) instanceof RewardPointFragment) {
					finish();
				} else {
					super.onBackPressed();
				}
			}
		}
	}

	@Override
	public void onValueSelected(String oldPin) {
		RewardPointPresenter rewardPresenter = (RewardPointPresenter) presenter;
		((RewardPointActivity) rewardPresenter.view).showProgressBar(true, "Loading please wait");
		ServiceHolder repository = rewardPresenter.interactor;
		String msisdn = repository.getMsisdn();
		String token = rewardPresenter.interactor.getToken();
		ApiClient.createService();
		JsonObject params = new JsonObject();
		params.addProperty("Msisdn", msisdn);
		params.addProperty("OldPin", oldPin);
		// The response goes to ReversalCallback through the presenter's ServiceHolder.
		ApiClient.createService().pinCheck(token, params).enqueue(new ApiCallback<>(new ReversalCallback(repository)));
		// Kept so that onResult can send it later as "Pin" in the redeem request.
		this.oldPin = oldPin;
	}

	@Override
	public void onResult(Bundle data) {
		AuthContract.AuthCallback callback = presenter;
		String pin = oldPin;
		String rewardPoint = String.valueOf(rewardFlag);
		String code = itemCode;
		String flag = redeemCode;
		RewardPointPresenter rewardPresenter = (RewardPointPresenter) callback;
		((RewardPointActivity) rewardPresenter.view).showProgressBar(true, "Loading please wait");
		JsonObject params = new JsonObject();
		params.addProperty("Msisdn", rewardPresenter.interactor.getMsisdn());
		params.addProperty("Pin", pin);
		params.addProperty("Flag", flag);
		params.addProperty("RewardPoint", rewardPoint);
		params.addProperty("ItemCode", code);
		ServiceHolder repository = rewardPresenter.interactor;
		String token = repository.getToken();
		// The redeem response goes to ReceiptQueryCallback through the presenter's ServiceHolder.
		ApiClient.createService().redeem(token, params).enqueue(new ApiCallback<>(new ReceiptQueryCallback(repository)));
	}
}
