/*
 * Shows the user's favourite features. When the view is created it builds a FavoritesPresenter
 * with itself as the view and sends the MSISDN and token held by the presenter's holder through
 * ApiClient. The reply is handled asynchronously by a FeatureListCallback built on that same
 * holder. Errors appear in a snackbar bottom sheet, messages in the base error screen, and
 * progress through the base progress view, while onPause and onResume switch the presenter's
 * state.
 */
package com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.R;

import app.favorites.presenter.callback.FeatureListCallback;
import app.favorites.presenter.callback.PresenterHolder;
import app.favorites.presenter.FavoritesPresenter;
import app.favorites.view.contract.FavoritesView;
import app.favorites.view.adapter.FeatureListAdapter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;

public class FeatureLIstFragment extends TransactionBaseFragment implements FavoritesView {

    /**
     * Bound by ButterKnife in onViewCreated.
     */
    @BindView(R.id.rl_featureList)
    public RecyclerView rlFeatureList;

    public FeatureListAdapter adapter;
    public FavoritesPresenter presenter;
    public FeatureFormFragment featureFormFragment;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite_feature_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        // A new presenter is made on each view creation, and onPause and onResume use whichever
        // one is current.
        FavoritesPresenter favoritesPresenter = new FavoritesPresenter(this);
        presenter = favoritesPresenter;

        // Load the user's favorite features
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", favoritesPresenter.holder.getMsisdn());
        // The same MSISDN is sent as both the owner and the creator of the request.
        params.addProperty("CreatedBy", favoritesPresenter.holder.getMsisdn());
        PresenterHolder holder = favoritesPresenter.holder;
        // enqueue returns at once; the response later goes through ApiCallback to
        // FeatureListCallback, which shares the presenter's holder.
        ApiClient.createService().getFavFeatures(holder.getToken(), params).enqueue(new ApiCallback<>(new FeatureListCallback(holder)));
    }

    @Override
    public void showError(String message) {
        SnackbarBottomSheetFragment snackbarBottomSheetFragment = new SnackbarBottomSheetFragment();
        Bundle bundle = new Bundle();
        // The sheet reads its text from the "message" argument key.
        bundle.putString("message", message);
        snackbarBottomSheetFragment.setArguments(bundle);
        snackbarBottomSheetFragment.show(getFragmentManager(), snackbarBottomSheetFragment.getTag());
        // Closing the sheet only dismisses it and has no other effect on this screen.
        snackbarBottomSheetFragment.dismissListener = snackbarBottomSheetFragment::dismiss;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Queues the replies until onResume posts them.
        presenter.isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }


    @Override
    public void showMessage(String message) {
        // Messages use the full error screen instead of the bottom sheet that errors use, and pass
        // no second argument.
        showErrorScreen(message, null);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }
}
