package com.velvivan.brividex.Features.DataAndVoicePackage.Fragment;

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

public class PackageListFragment extends TransactionBaseFragment implements PackagesAdapter.PackageActionListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public List<PackagesItem> packageItems;
    public PackagesAdapter adapter;

    @Override
    public View e3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This reuses the notification messages layout, which must contain R.id.recyclerView for
        // the binding to succeed.
        return inflater.inflate(R.layout.fragment_notification_messages, container, false);
    }

    @Override
    public void v3(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        LiveDataViewModel model = d.i.b.b.S(y1()).a(LiveDataViewModel.class);
        // The list comes only from componentLiveData. Each update is handed to
        // PackageListObserver.
        model.componentLiveData.d(y1(), new PackageListObserver(this));
    }

    @Override
    public void onTransactionReady() {

    }
}
