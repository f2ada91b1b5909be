/*
 * Bottom sheet that lists charge slabs. onCreate applies the bottom sheet theme. onCreateView
 * binds the RecyclerView and attaches a ChargeSlabAdapter over an empty list. It then parses a
 * JSON array string into CustChargeSlab rows and swaps them into the adapter's list. The string
 * comes from shared preferences under "charge_slab_mock_up", with an inline three-entry array as
 * the default.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvivan.brividex.Features.sendmoney.presenter.model.purposeChargeSlab.CustChargeSlab;
import com.velvivan.brividex.Features.sendmoney.view.adapter.ChargeSlabAdapter;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChargeSlabBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.rv_charge_slab)
    public RecyclerView rvChargeSlab;
    public ChargeSlabAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.charge_slab_bottomsheet, container, false);
        ButterKnife.bind(this, view);

        // A mutable list is passed because the adapter keeps this same list, and the clear and
        // addAll below change it in place.
        adapter = new ChargeSlabAdapter(getContext(), new ArrayList<>());
        rvChargeSlab.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChargeSlab.setAdapter(adapter);

        // Charge slabs come from preferences, falling back to a bundled default list.
        List<CustChargeSlab> slabs = getMockupData(BRIVIDEXApplication.sharedPreferences.getString("charge_slab_mock_up", "[\n    {\n      \"Text\": \"Rs. 100 - Rs. 10,000\",\n      \"Value\": \"Rs. 50\"\n    },\n    {\n      \"Text\": \"Rs. 10,001 - Rs. 25,000\",\n      \"Value\": \"Rs. 100\"\n    },\n    {\n      \"Text\": \"Rs. 25,001 - Rs. 60,000\",\n      \"Value\": \"Rs.  150\"\n    }\n  ]"));
        // Replacing the contents, rather than the list, keeps the adapter and this code pointing
        // at one list; notifyDataSetChanged then redraws every row.
        adapter.slabs.clear();
        adapter.slabs.addAll(slabs);
        adapter.notifyDataSetChanged();

        return view;
    }

    /**
     * Expects an array of objects that each have "Text" and "Value". get throws on a missing key,
     * and the catch returns the rows added so far. For example, if the third object lacks "Value",
     * two slabs come back. A string that is not a JSON array gives an empty list. toString turns a
     * numeric value such as 50 into "50".
     */
    private List<CustChargeSlab> getMockupData(String jsonResponse) {
        List<CustChargeSlab> slabs = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(jsonResponse);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CustChargeSlab slab = new CustChargeSlab();
                slab.setText(jsonObject.get("Text").toString());
                slab.setValue(jsonObject.get("Value").toString());
                slabs.add(slab);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return slabs;
    }
}
