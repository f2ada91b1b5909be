/*
 * Routes values posted to a LiveData observer on the reward point screen by their runtime type. A
 * ReservedModel starts a reward details request, and a selected product opens the product details
 * fragment. A LabelTriple opens the completion screen, membership info is passed to the activity,
 * and a NameCount shows a coded message. The handler reaches the presenter and its interactor
 * through the activity, so the activity's presenter must be a RewardPointPresenter. Values of any
 * other type are ignored.
 */
package app.rewardpoint.events;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.api.ApiCallback;
import app.model.dto.NameCount;
import app.model.misc.LabelTriple;
import app.model.misc.ReservedModel;
import app.model.misc.RewardProductSelectedEvent;
import app.payment.callbacks.ServiceHolder;
import app.payment.callbacks.RewardPointsCallback;
import app.presenter.payment.RewardPointPresenter;
import app.util.AppUtils;

import com.velvivan.brividex.Presenters.Model.RewardPoint.LiveData.MembershipInfo;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.RewardPoint.RewardPointActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.RewardPointSystem.RedeemProductDetailsFragment;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;

/**
 * Implemented as a raw Observer, so onChanged receives Object and each branch casts only after its
 * instanceof check.
 */
public class RewardPointEventHandler implements Observer {
    public final RewardPointActivity activity;

    public RewardPointEventHandler(RewardPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Requests reward info using the session's token and msisdn. The response goes to
        // RewardPointsCallback, which wraps the same interactor.
        if (o instanceof ReservedModel) {
            RewardPointPresenter presenter = (RewardPointPresenter) this.activity.presenter;
            ServiceHolder interactor = presenter.interactor;
            String msisdn = interactor.getMsisdn();
            String token = presenter.interactor.getToken();
            JsonObject params = new JsonObject();
            // The helper receives the empty params, the msisdn and the literal strings, and its
            // return value is used as the API service. enqueue makes the call asynchronous, so
            // onChanged returns before any response reaches the callback.
            AppUtils.addPropertiesAndGetApi(params, msisdn, "Msisdn", "E", "Flag").getRewardDetails(token, params).enqueue(new ApiCallback<>(new RewardPointsCallback(interactor)));
        } else if (o instanceof RewardProductSelectedEvent) {
            final RewardProductSelectedEvent event = (RewardProductSelectedEvent) o;
            RewardPointActivity activity = this.activity;
            // The selection is copied onto the activity as well as into the bundle, so the
            // activity keeps the chosen item apart from the fragment's arguments.
            activity.rewardFlag = event.rewardPoint;
            activity.itemCode = event.itemCode;
            activity.redeemCode = event.type;
            activity.rewardName = event.title;
            Bundle bundle = new Bundle();
            // rewardPoint, itemCode and type are the same keys that the LabelTriple branch puts
            // into the completion bundle.
            bundle.putString("rewardPoint", event.rewardPoint);
            bundle.putString("itemCode", event.itemCode);
            bundle.putString("type", event.type);
            bundle.putString("image", event.image);
            bundle.putString("title", event.title);
            bundle.putString("desc", event.description);
            bundle.putString("total_credits", event.totalCredits);
            bundle.putString("term_condition", event.termCondition);
            Fragment fragment = new RedeemProductDetailsFragment();
            fragment.setArguments(bundle);
            // Replaces the fragment in the transaction container, with the third argument as its
            // tag.
            activity.replaceFragment(R.id.transactionActivityFragmentContainer, fragment, "Reward Details");
        } else if (o instanceof LabelTriple) {
            LabelTriple labelTriple = (LabelTriple) o;
            // This assignment compiles because RewardPointActivity is a
            // TransactionWithLaterPinRequestActivity, which is the type that declares
            // openCompletionScreen.
            final TransactionWithLaterPinRequestActivity pinRequestActivity = activity;
            Bundle bundle = new Bundle();
            // The fields map out of order: primary is the reward point, secondary is the type and
            // tertiary is the item code.
            bundle.putString("rewardPoint", labelTriple.primary);
            bundle.putString("itemCode", labelTriple.tertiary);
            bundle.putString("type", labelTriple.secondary);
            pinRequestActivity.openCompletionScreen(bundle);
        } else if (o instanceof MembershipInfo) {
            MembershipInfo membershipInfo = (MembershipInfo) o;
            this.activity.showMembershipInfo(membershipInfo);
        } else if (o instanceof NameCount) {
            NameCount nameCount = (NameCount) o;
            // A count of 9 pops the back stack first. For every count, the name and count are then
            // passed to showMessageWithCode.
            if (nameCount.count == 9) {
                this.activity.popFragmentBackStack();
            }
            this.activity.showMessageWithCode(nameCount.name, nameCount.count);
        }
    }
}
