/*
 * Click handler for one row of the feature list, which opens the form for that row's item. It
 * reads the item at its fixed position and puts it in a Bundle under "dynamicFormData". The Bundle
 * becomes the arguments of the list fragment's shared form fragment, which the list fragment is
 * then asked to add.
 */
package app.favorites.view.adapter;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.FavoritesTransaction.Model.ResponseModel.ResponseDataItem;
import com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureLIstFragment;

import app.favorites.view.listener.FeatureItemSelectionListener;

public class FeatureItemClickListener implements View.OnClickListener {

    public final FeatureListAdapter adapter;
    public final int position;

    public FeatureItemClickListener(FeatureListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FeatureListAdapter.ItemSelectionListener listener = adapter.listener;
        ResponseDataItem item = adapter.items.get(position);
        // The cast needs the adapter's listener to be a FeatureItemSelectionListener, as
        // FavoritesPresenter sets it. If the listener is null, reading its fragment throws.
        FeatureItemSelectionListener selectionListener = (FeatureItemSelectionListener) listener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamicFormData", item);
        selectionListener.fragment.featureFormFragment.setArguments(bundle);
        FeatureLIstFragment fragment = selectionListener.fragment;
        fragment.addFragment(fragment.featureFormFragment, "");
    }
}
