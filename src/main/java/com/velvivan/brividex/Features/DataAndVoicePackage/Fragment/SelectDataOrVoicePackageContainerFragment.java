/*
 * Splits the package list passed in the arguments into data and voice lists by type and publishes
 * the data list through a LiveData view model scoped to the activity. It also shows two
 * PackageListFragment pages in a ViewPager linked to a TabLayout. onViewCreated drives the whole
 * setup. highlightTab depends on the tab custom views set there, and the page and tab listeners
 * receive this fragment.
 */
package com.velvivan.brividex.Features.DataAndVoicePackage.Fragment;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.DataAndVoicePackage.Model.PackagesItem;
import com.velvivan.brividex.R;

import app.zenrotec.listener.PagerChangeListener;
import app.zenrotec.listener.TabSelectedListener;
import app.zenrotec.model.PackagesResponse;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectDataOrVoicePackageContainerFragment extends TransactionBaseFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;


    public FragmentListPagerAdapter pagerAdapter;

    /**
     * Recreated on each onViewCreated; page 0 is data and page 1 is voice.
     */
    public PackageListFragment dataFragment, voiceFragment;

    public Listener listener2;

    public List<PackagesItem> allItems = new ArrayList<>();
    public List<PackagesItem> dataItems = new ArrayList<>();
    public List<PackagesItem> voiceItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_data_voice_package_container, container, false);
        return v;
    }

    /**
     * Wraps the list in a new PackagesResponse and sets it on the activity's LiveDataViewModel, so
     * observers of that model receive it. setValue must run on the main thread. Any exception is
     * only printed, and then observers get nothing.
     */
    public void postDataItems(List<PackagesItem> datsItems){
        try {
            PackagesResponse packagesResponse = new PackagesResponse();
            packagesResponse.packages = datsItems;

            ViewModelProviders.of(getActivity())
                    .get(LiveDataViewModel.class)
                    .liveData.setValue(packagesResponse);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Resets both tabs to the message colour, then paints the chosen tab in the primary colour.
     * For position 1, tab 0 ends in the message colour and tab 1 in primary. Position must be 0 or
     * 1, and both tabs need TextView custom views.
     */
    public final void highlightTab(int position) {
        ((TextView) tabLayout.getTabAt(0).getCustomView())
                .setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));

        ((TextView) tabLayout.getTabAt(1).getCustomView())
                .setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));

        ((TextView) tabLayout.getTabAt(position).getCustomView())
                .setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        listener.setToolbarTitle("Data & Voice");

        dataFragment = null;
        voiceFragment = null;

        // Requires arguments that hold a parcelable list under "allItem".
        allItems = getArguments().getParcelableArrayList("allItem");
        dataItems.clear();
        voiceItems.clear();

        // Matching ignores case, and any other type is dropped. For example, types DATA, voice and
        // SMS give one data item and one voice item. Each item needs a non-null package type.
        for (PackagesItem list : allItems) {

            if (list.getPackageType().equalsIgnoreCase("Data")) {
                dataItems.add(list);
            } else if (list.getPackageType().equalsIgnoreCase("Voice")) {
                voiceItems.add(list);
            }
        }

        postDataItems(dataItems);

        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        dataFragment = new PackageListFragment();
        voiceFragment = new PackageListFragment();

        fragmentList.add(dataFragment);
        fragmentList.add(voiceFragment);

        pagerAdapter.fragments = fragmentList;
        viewPager.setAdapter(pagerAdapter);
        // With a limit of 2, both pages stay alive while the user swipes.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new PagerChangeListener(this));


        try {
            // setupWithViewPager creates the tabs, so their custom views can only be set after it.
            // A missing tab throws NullPointerException, which is logged here.
            tabLayout.getTabAt(0).setCustomView(R.layout.tab_data);
            tabLayout.getTabAt(1).setCustomView(R.layout.tab_voice_pack);

            // Register the tab selection listener only once
            TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
            tabLayout.addOnTabSelectedListener(tabSelectedListener);

        } catch (NullPointerException npe) {
            Log.d("IMEEXCEPTION", "Please initialize tab adapter with proper data");
        }
        // Highlights the data tab to match the first page. This call sits outside the try, so it
        // needs the custom views set above.
        highlightTab(0);
    }


    public interface Listener {

    }

    @Override
    public void onTransactionReady() {

    }
}
