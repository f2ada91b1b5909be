/*
 * When the observed source emits a PackagesResponse, installs its package list on the
 * PackageListFragment. The list is stored on the fragment, wrapped in a new PackagesAdapter, and
 * attached to the recycler view with a vertical LinearLayoutManager. Values of any other type are
 * ignored.
 */
package app.zenrotec.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.zenrotec.adapter.PackagesAdapter;
import app.zenrotec.model.PackagesResponse;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.PackageListFragment;
import com.velvivan.brividex.Features.DataAndVoicePackage.Model.PackagesItem;

import java.util.ArrayList;
import java.util.List;

public class PackageListObserver implements Observer {

    public final PackageListFragment fragment;

    public PackageListObserver(PackageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object response) {
        if (response instanceof PackagesResponse) {
            PackagesResponse packagesResponse = (PackagesResponse) response;
            List<PackagesItem> packages = packagesResponse.packages;
            fragment.packageItems = new ArrayList<>();
            fragment.packageItems = packages;
            // Each emission builds a new adapter and layout manager, replacing the previous ones.
            fragment.adapter = new PackagesAdapter(packages, fragment);
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }
}
