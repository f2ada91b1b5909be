/*
 * Turns feature-list and submit replies into updates on the list fragment. Callbacks reach it
 * through the PresenterHolder it builds, and they call showFeatureList or showSubmitResult either
 * directly or through queued tasks. Both methods cast the view to FeatureLIstFragment, so the view
 * passed in must be that fragment.
 */
package app.favorites.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureFormFragment;
import com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureLIstFragment;

import app.base.BasePresenter;
import app.favorites.model.response.FeatureListResponse;
import app.favorites.presenter.callback.PresenterHolder;
import app.favorites.view.adapter.FeatureListAdapter;
import app.favorites.view.contract.FavoritesView;
import app.favorites.view.listener.FeatureItemSelectionListener;
import app.favorites.view.listener.FormFragmentCallback;
import app.sendmoney.model.UserLookupResponse;

public class FavoritesPresenter extends BasePresenter {

    public final FavoritesView view;

    public final PresenterHolder holder;


    public FavoritesPresenter(FavoritesView view) {

        this.view = view;

        // The holder wraps this presenter so that callbacks and their tasks can reach it through
        // holder.presenter.
        this.holder = new PresenterHolder(this);

    }


    public void showFeatureList(FeatureListResponse response, String message) {

        // A null response means the call failed, and message carries the error text from the
        // callback.
        if (response == null) {

            ((FeatureLIstFragment) view).showMessage(message);

        } else {

            if (response.getResponseCode().equalsIgnoreCase("100")) {

                FeatureLIstFragment fragment = (FeatureLIstFragment) view;

                fragment.adapter = new FeatureListAdapter(response.getResponseData());

                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());

                fragment.rlFeatureList.setLayoutManager(layoutManager);

                fragment.rlFeatureList.setAdapter(fragment.adapter);

                // The form fragment is built here together with its callback and the adapter's
                // listener. FeatureItemClickListener later reads featureFormFragment through that
                // listener, so the form fragment must exist before any row is tapped.
                fragment.featureFormFragment = new FeatureFormFragment();

                fragment.featureFormFragment.listener3 = new FormFragmentCallback(fragment);

                fragment.adapter.listener = new FeatureItemSelectionListener(fragment);

            } else {

                ((FeatureLIstFragment) view).showMessage(response.getResponseDescription());

            }

        }

    }


    public void showSubmitResult(UserLookupResponse response, String message) {

        if (response == null) {

            ((FeatureLIstFragment) view).showErrorScreen(message, null);

        } else {

            // Code "100" goes to showError with the description. Any other code, like a null
            // response, goes to the error screen.
            if (response.getResponseCode().equalsIgnoreCase("100")) {

                ((FeatureLIstFragment) view).showError(response.getResponseDescription());

            } else {

                ((FeatureLIstFragment) view).showErrorScreen(response.getResponseDescription(), null);

            }

        }

    }

}
