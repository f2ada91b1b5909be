/*
 * Shows package items in a RecyclerView. After the view is bound, it observes the activity-scoped
 * LiveDataViewModel, and each update goes to a PackageListObserver built around this fragment.
 */
package com.velvivan.brividex.Features.DataAndVoicePackage.Fragment;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.DataAndVoicePackage.Model.PackagesItem;

import app.zenrotec.adapter.PackagesAdapter;
import app.zenrotec.listener.PackageListObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.List;

public class PackageListFragment extends TransactionBaseFragment implements PackagesAdapter.PackageClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public List<PackagesItem> packageItems;
    public PackagesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_notification_messages layout, so that layout must contain
        // R.id.recyclerView or the ButterKnife binding below fails.
        return inflater.inflate(R.layout.fragment_notification_messages, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The ViewModel is scoped to the activity, so other fragments in the same activity get
        // this instance and its live data.
        LiveDataViewModel model = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the observer never sees an unbound recyclerView.
        model.liveData.observe(getViewLifecycleOwner(), new PackageListObserver(this));
    }

    @Override
    public void onTransactionReady() {

    }
}
