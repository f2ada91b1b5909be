/*
 * Shows an option bottom sheet of nominee relations read from the fragment's kycData JSON. Each
 * element of "BeneficiaryRelationList" supplies an "Id" and a "Name", which become a
 * GenericOptionModel with the name as key and extra1 and the id as value.
 * NomineeRelationSelectListener receives the pick.
 */
package app.kyc.form.callbacks;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.AddNomineeFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;

import java.util.ArrayList;

import org.json.JSONArray;

/** Opens the nominee relation options sheet. */
public class NomineeRelationClickListener implements View.OnClickListener {
    public final AddNomineeFragment fragment;

    public NomineeRelationClickListener(AddNomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OptionBottomSheetFragment optionFragment = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        ArrayList<StringPair> stringList = new ArrayList();
        // A missing list or field throws a JSONException caught below; pairs added before the
        // failure stay, so the sheet can show a partial list or an empty one.
        try {
            JSONArray relationList = fragment.kycData.getJSONArray("BeneficiaryRelationList");
            for (int i = 0; i < relationList.length(); i++) {
                // Each element is fetched by index for both fields, so {"Id":"3","Name":N} becomes
                // the pair ("3", N).
                stringList.add(new StringPair(relationList.getJSONObject(i).getString("Id"), relationList.getJSONObject(i).getString("Name")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<GenericOptionModel> genericOptionModels = new ArrayList();
        // The swap puts Name in key and extra1 and Id in value.
        for (StringPair stringPair : stringList) {
            GenericOptionModel model = new GenericOptionModel();
            model.key = stringPair.second;
            model.extra1 = stringPair.second;
            model.value = stringPair.first;
            genericOptionModels.add(model);
        }
        bundle.putParcelableArrayList("genericModels", genericOptionModels);
        bundle.putString("title", fragment.getResources().getString(R.string.reltion));
        optionFragment.setArguments(bundle);
        optionFragment.show(fragment.getChildFragmentManager(), optionFragment.getTag());
        optionFragment.listener = new NomineeRelationSelectListener(fragment);
    }
}
