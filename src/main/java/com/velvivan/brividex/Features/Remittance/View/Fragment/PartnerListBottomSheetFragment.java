/*
 * Shows a bottom sheet listing remittance partners. Each time the view is created, the list is
 * parsed with Gson from JSON cached in the application's shared preferences under
 * "RemitCountryJson". It is then filtered to partners whose show-in-app flag is set and handed to
 * a PartnerListAdapter behind a vertical RecyclerView.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.remittance.model.lookup.Partner;
import app.remittance.model.lookup.PartnerListResponse;
import app.ui.adapter.PartnerListAdapter;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PartnerListBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Bound by ButterKnife in onCreateView, and null until that bind runs.
     */
    @BindView(R.id.rv_partnerList) public RecyclerView partnerListRecycler;
    public PartnerListAdapter partnerAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.partner_list_bottomsheet, container, false);
        // Binding has to come before the first use of partnerListRecycler.
        ButterKnife.bind(this, rootView);
        partnerListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<Partner> list = new ArrayList<>();
        getContext();
        String jsonCountry = BRIVIDEXApplication.sharedPreferences.getString("RemitCountryJson", "");
        PartnerListResponse response = new Gson().fromJson(jsonCountry, PartnerListResponse.class);
        // When parsing yields null, an empty list is used, so the sheet shows no rows.
        List<Partner> partners = response!=null? response.getResponseData().getPartnerList() : new ArrayList<Partner>();

        // Keeps only the flagged partners in their original order. For example, flags true, false,
        // true give two rows.
        for (Partner partner:  partners) {
            if (partner.isShowInApp()){
                list.add(partner);
            }
        }
        // A new adapter replaces the public field each time the view is recreated.
        partnerAdapter = new PartnerListAdapter(list);
        partnerListRecycler.setAdapter(partnerAdapter);
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Consumes clicks on the sheet's root view.
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
