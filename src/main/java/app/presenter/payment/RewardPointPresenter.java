/*
 * Handles replies about reward points, redeem options, confirming a redemption and completing it.
 * It casts the view to RewardPointActivity and builds a ServiceHolder around itself as the
 * interactor. Most results are posted to the activity's shared LiveDataViewModel. Its single
 * liveData carries a RewardPointResponse, RewardTypeResponse, NameCount or EmptyRecord, so
 * observers must check the type of each value. Failures go to showMessageWithCode with code 4.
 * LiveData.setValue must be called on the main thread.
 */
package app.presenter.payment;

import androidx.lifecycle.ViewModelProviders;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.RewardPoint.RewardPointActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.payment.callbacks.ServiceHolder;
import app.ui.indicator.state.LiveDataViewModel;
import app.base.BasePresenter;
import app.contract.service.Auditable;
import app.model.response2.TransactionResponse;
import app.rewards.RedeemResponse;
import app.rewards.RewardPointResponse;
import app.rewards.RewardTypeResponse;
import app.model.dto.NameCount;
import app.model.misc.EmptyRecord;
import app.contract.auth.AuthContract;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * view must be a RewardPointActivity. activity must also be a FragmentActivity, because the confirm
 * failure path casts it.
 */
public class RewardPointPresenter extends BasePresenter implements Auditable, AuthContract.AuthCallback {


    /**
     * Built in the constructor with this presenter and never replaced. It is the source of the
     * Auditable callbacks below.
     */
    public final ServiceHolder interactor;
    /**
     * Used only on the confirm-failure path. The other paths reach the activity through the view.
     */
    public final Activity activity;
    public final AuthContract view;

    public RewardPointPresenter(AuthContract view, Activity activity) {
        this.view = view;
        this.activity = activity;

        interactor = new ServiceHolder(this);
    }

    @Override
    public void onRewardPointsResult(RewardPointResponse response, String msg) {
        ((RewardPointActivity)view).showProgressBar(false, msg);

        if (response != null) {
            if (response.getResponseCode() == 100) {
                RewardPointActivity activityView = (RewardPointActivity)view;
                try {
                    // totalPoints is stored as the server string. It is later parsed with
                    // Integer.parseInt when working out remaining points, so it must be an integer
                    // string.
                    activityView.totalPoints = response.getTotalCredits();
                    // ViewModelProviders.of scoped to the activity returns the same
                    // LiveDataViewModel each time, so this value replaces whatever was posted
                    // before.
                    ViewModelProviders.of(activityView).get(LiveDataViewModel.class).liveData.setValue(response);
                } catch (Exception error) {
                    error.printStackTrace();
                }
            } else
                ((RewardPointActivity)view).showMessageWithCode(response.getResponseDescription(), 4);
        } else
            ((RewardPointActivity)view).showMessageWithCode(msg, 4);
    }

    @Override
    public void onRedeemResult(RewardTypeResponse response, String msg) {
        ((RewardPointActivity)view).showProgressBar(false, msg);
        if (response == null) {
            ((RewardPointActivity)view).showMessageWithCode(msg, 4);
        } else {
            if (response.getResponseCode() == 100) {
                RewardPointActivity activityView = (RewardPointActivity)view;
                try {
                    ViewModelProviders.of(activityView).get(LiveDataViewModel.class).liveData.setValue(response);
                } catch (Exception error) {
                    error.printStackTrace();
                }
            } else
                ((RewardPointActivity)view).showMessageWithCode(response.getResponseDescription(), 4);
        }
    }

    @Override
    public void onTransactionConfirmResult(TransactionResponse response, String msg) {
        ((RewardPointActivity)view).showProgressBar(false, "");
        if (response == null)
            ((RewardPointActivity)view).showMessageWithCode(msg, 4);
        else {
            if (response.getResponseCode() == 100) {
                RewardPointActivity activityView = (RewardPointActivity)view;
                activityView.popFragmentBackStack();
                // Both fields are parsed as ints and neither parse is guarded. For example, a
                // total of "500" and a reward of "200" give 300 remaining. Text that is not an
                // integer throws out of this callback.
                int remainingPoints = Integer.parseInt(activityView.totalPoints) - Integer.parseInt(activityView.rewardFlag);
                ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
                items.add(new TransactionReviewInfoItemViewModel("Rewards", activityView.rewardName, false, false));
                items.add(new TransactionReviewInfoItemViewModel("Points", AppUtils.newStringBuilder("").append(activityView.rewardFlag).toString(), false,
                        true));
                TransactionReviewInfoItemViewModel remainingItem = new TransactionReviewInfoItemViewModel("Remaining Points",
                        AppUtils.concat("", remainingPoints), false, true);
                // The index field of the remaining-points row is set to a colour resource id
                // rather than a position.
                remainingItem.index = R.color.cashback_color;
                items.add(remainingItem);
                // After the back stack is popped, the review is opened with three rows: the reward
                // name, its points, and the remaining points.
                activityView.openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", items), null, activityView);
            }
            else {
                try {
                    final NameCount count = new NameCount();
                    count.name = response.getResponseDescription();
                    // A NameCount with count 9 carries the failure description to the observers of
                    // the shared LiveData, instead of a message shown through the view.
                    count.count = 9;
                    ViewModelProviders.of((FragmentActivity)this.activity).get(LiveDataViewModel.class).liveData.setValue(count);
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRewardRedeemComplete(RedeemResponse response, String msg) {
        ((RewardPointActivity)view).showProgressBar(false, msg);
        if (response == null)
            ((RewardPointActivity)view).showMessageWithCode(msg, 4);
        else {
            if (response.getResponseCode() == 100) {
                RewardPointActivity activityView = (RewardPointActivity)view;
                // RESULT_OK is set on success so the caller gets OK when this
                // screen closes.
                activityView.setResult(Activity.RESULT_OK);
                try {
                    EmptyRecord record = new EmptyRecord();
                    ViewModelProviders.of(activityView).get(LiveDataViewModel.class).liveData.setValue(record);
                } catch (Exception error) {
                    error.printStackTrace();
                }
                // Code 8 is used on success and code 4 on failure, so the view can tell the two
                // outcomes apart.
                activityView.showMessageWithCode(response.getResponseDescription(), 8);
            }
            else {
                ((RewardPointActivity)view).showMessageWithCode(response.getResponseDescription(), 4);

            }
        }
    }
}
