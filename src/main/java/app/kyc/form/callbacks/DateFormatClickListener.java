/*
 * Handles a click on the date-format field of the personal-info form by showing an option bottom
 * sheet of the date_format_template strings. Each string is paired with its index as key,
 * converted by KYCPersonalInfoFormFragment.toGenericOptions and passed in the sheet's arguments
 * under "genericModels" with a "title". The choice then goes to DateFormatSelectListener, which is
 * set on the sheet in the same click.
 */
package app.kyc.form.callbacks;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.util.AppUtils;
import app.status.StringPair;

import java.util.ArrayList;
import java.util.List;

/** Opens the date format options sheet for KYC personal info. */
public final class DateFormatClickListener implements View.OnClickListener {
    public final KYCPersonalInfoFormFragment fragment;

    public DateFormatClickListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OptionBottomSheetFragment fragment1 = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        ArrayList<StringPair> stringList = new ArrayList();
        String[] documents = fragment.getResources().getStringArray(R.array.date_format_template);
        for (int i = 0; i < documents.length; i++) {
            // Keys are the array index as text, so the third template string gets the key "2" and
            // keeps its own text as the second part.
            stringList.add(new StringPair(AppUtils.concatStringInt("", i), documents[i]));
        }
        List<GenericOptionModel> optionModels = KYCPersonalInfoFormFragment.toGenericOptions(stringList);
        // The cast needs toGenericOptions to return an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("genericModels", (ArrayList<? extends android.os.Parcelable>) optionModels);
        bundle.putString("title", fragment.getResources().getString(R.string.date_formate));
        fragment1.setArguments(bundle);
        fragment1.show(fragment.getChildFragmentManager(), fragment1.getTag());
        fragment1.listener = new DateFormatSelectListener(fragment);
    }
}
