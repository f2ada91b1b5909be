/*
 * Gives transaction screens a common base that binds them to the host activity and routes
 * navigation, dialogs, results and toolbar changes through it. onAttach stores the activity as a
 * TransactionHost in listener, and most helpers here forward to it, so they work only while the
 * fragment is attached. addFragment and popToRoot instead cast the activity to BaseActivity and
 * change the fragment stack in the transaction container. pendingTitle and pendingArguments hold
 * one-shot values that the consume methods return once and then reset. Sibling fragments exchange
 * objects through postEvent, which writes to a LiveDataViewModel scoped to the activity.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete.TransactionCompleteViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.brividex.helpers.ActionCallback;
import app.brividex.helpers.TransactionConstants;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.BooleanCheck;
import app.util.AppUtils;

import java.util.List;

public abstract class TransactionBaseFragment extends BaseIMEFragment {

    /**
     * Host activity, set in onAttach; helpers that call it fail with a NullPointerException if
     * used before attachment.
     */
    public TransactionHost listener;

    /**
     * Title waiting to be shown; empty means none is pending, and consumePendingTitle resets it to
     * empty.
     */
    public String pendingTitle = "";
    /**
     * Arguments waiting to be handed to the next consumer; null means none is pending.
     */
    public Bundle pendingArguments = null;

    /**
     * Implemented by the host activity so that fragments can communicate with it.
     */
    public interface TransactionHost {
        void openTransactionReview(TransactionReviewFragmentV2InfoViewModel infoViewModel,
                                   Bundle imageBundle, TransactionReviewFragmentV2.OnPinRequestListener pinRequestListener);

        void openNewTransactionReview(TransactionReviewFragmentV2InfoViewModel infoViewModel, Bundle
                imageBundle, NewTransactionReviewFragment.ResultCallback resultCallback);

        void openSuccessScreen(Bundle bundle);

        void openScreenWithBundle(Bundle extras);

        void launchWithCallback(Bundle bundles, ActivityResultListener resultListener);

        void openCompletionScreen(Bundle bundle);

        void showDialogMessage(String title, String message);

        Toolbar getToolbar();

        void updateIcon(boolean visibility, int iconResource);

        Bundle getHostArguments();

        void startActivityForResult2(int code, String intentString, Bundle bundle, Bundle object, ActivityResultListener resultListener);

        void startActivityWithId(int code, String intentString, Bundle bundle);

        void startActivityWithRequest(int code, String action, Bundle bundle);

        void showStatus(String status, String result);

        /** Hosts show the given text as the toolbar title. */
        void showToast(String message);

        /**
         * Defaults to showToast, so a host that does not override this shows the title however its
         * showToast does.
         */
        default void setToolbarTitle(String title) {
            showToast(title);
        }

        void showAlert(String title, String message, int code);

        void showMessageWithCode(String message, int code);

        void showDialog(BooleanCheck booleanCheck);

        void setLoading(boolean value);

        void showInfo(String title, String message);

        void showTransactionComplete(TransactionCompleteViewModel completeModel, List<TransactionReviewInfoItemViewModel> extraInfo);

        void showTransactionSuccess(TransactionSuccessModel completeModel, List<FieldModel> transactionInfo);

        void startIntentForResult(ActivityResultListener resultListener, Intent intent, Bundle bundle);

        void startActivityWithCallback(Class<?> nextActivityFrom, Bundle data, ActivityResultListener resultListener);

        void setErrorListener(ErrorMessageListener listener);

        void showError2(String s);

        void showGenericComplete(GenericTransactionCompleteModel genericTransactionCompleteModel, List<TransactionReviewInfoItemViewModel> extraInfo);

    }

    public interface ErrorMessageListener {
        void onMessage(String message);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Any host that does not implement TransactionHost makes this cast throw, and the
            // error is rethrown so attaching fails at once rather than at the first host call.
            this.listener = (TransactionHost) activity;
        } catch (Exception e) {
            throw new IllegalStateException(
                    "This fragment can only inflated from parent activity that implements PinRequesterListener interface");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Same check as the Activity overload, for the Context callback.
            this.listener = (TransactionHost) context;
        } catch (Exception e) {
            throw new IllegalStateException(
                    "This fragment can only inflated from parent activity that implements PinRequesterListener interface");
        }
    }

    public void postEvent(Object model, String tag) {
        LiveDataViewModel viewModel;
        // Tag must not be null. An empty tag selects the default LiveDataViewModel instance for
        // the activity, and any other tag selects its own keyed instance, so only observers using
        // the same tag see the value.
        if (tag.isEmpty())
            viewModel = new androidx.lifecycle.ViewModelProvider(getActivity()).get(LiveDataViewModel.class);
        else
            viewModel = new androidx.lifecycle.ViewModelProvider(getActivity()).get(tag, LiveDataViewModel.class);
        // LiveData.setValue must be called on the main thread; each call replaces the previous
        // value that observers receive.
        viewModel.liveData.setValue(model);
    }

    public void addFragment(BaseIMEFragment fragment, String tag) {
        BaseActivity activity;
        try {
            // Only an activity that does not extend BaseActivity makes this cast fail; a detached
            // fragment gets null here and fails on the next line.
            activity = (BaseActivity) getActivity();
        } catch (Exception e) {
            throw new IllegalStateException(
                    "This fragment can only inflated from parent activity that extends from BaseActivity");
        }
        // Every fragment added this way goes into the same transaction container view.
        activity.replaceFragment(R.id.transactionActivityFragmentContainer, fragment, tag, true);
    }

    public void popToRoot(){
        BaseActivity activity;
        try {
            activity = (BaseActivity) getActivity();
        } catch (Exception e) {
            throw new IllegalStateException(
                    "This fragment can only inflated from parent activity that extends from BaseActivity");
        }
        activity.popFragmentBackStack();
    }


    public Bundle consumePendingArguments() {
        // Reads and clears the pending bundle so it is delivered once; a second call returns null
        // until it is set again.
        final Bundle retArgs = pendingArguments;
        pendingArguments = null;
        return retArgs;
    }

    /**
     * Returns the arguments bundle provided by the host activity.
     *
     * @return the bundle of the host activity
     */
    public Bundle getHostBundle() {
        return listener.getHostArguments();
    }

    public String consumePendingTitle() {
        // A second call returns an empty string until a new title is set.
        String title = pendingTitle;
        pendingTitle = "";
        return title;
    }

    public Toolbar getToolbar() {
        return listener.getToolbar();
    }

    public void updateGpsIcon(TransactionConstants.CardType cardType, boolean visibility, int iconResource) {
        // A null toolbar from the host means the icon is left untouched.
        ViewGroup toolbar = (getToolbar());
        if (toolbar != null) {
            ImageView imageView = toolbar.findViewById(R.id.toolbarGPSIcon);
            imageView.setVisibility(visibility ? View.VISIBLE : View.GONE);
            // The drawable is replaced even when the icon is being hidden.
            imageView.setImageDrawable(androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(getResources(), iconResource, null));
            // SRC_IN tints every opaque pixel of the vector with the active font colour while
            // keeping its shape.
            imageView.setColorFilter(getResources().getColor(R.color.active_font_color), PorterDuff.Mode.SRC_IN);
            // Every call installs a new click listener bound to this fragment and the given card
            // type, replacing the previous one.
            imageView.setOnClickListener(new NewsWebClickListener(this, cardType));
        }
    }

    public void startActivityWithCallback(int request, String bundleString, Bundle bundle, Bundle more, ActivityResultListener resultListener) {
        // Forwards all arguments unchanged; the host is responsible for starting the activity and
        // calling resultListener.
        listener.startActivityForResult2(request, bundleString, bundle, more, resultListener);
    }

    public interface ActivityResultListener {
        void onResult(Intent data, Bundle bundleString);
    }

    public void showErrorScreen(String message, ActionCallback callback) {
        ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
        // The message travels as the "errorMessage" string argument of the error fragment.
        AppUtils.putStringArgsToFragment("errorMessage", message, errorScreenFragment);
        addFragment(errorScreenFragment, "");
        if (callback != null) {
            // With a null callback no close listener is set on the error screen.
            errorScreenFragment.listener4 = new ErrorScreenFragment.ErrorScreenListener() {
                @Override
                public void onClose() {
                    callback.onConfirm2();
                }
            };
        }
    }

    /**
     * Subclasses must implement this; the base class never calls it itself.
     */
    public abstract void onTransactionReady();


}
