/*
 * Opens a bottom sheet listing the date formats from a string-array resource and installs
 * DateFormatSelectListener to receive the chosen one. Each array entry becomes a
 * GenericOptionModel whose extra1 is what the fragment later stores as its dateFormat.
 */
package jyoti.insurance.input.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view.JyotiInsuranceUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.util.AppUtils;
import app.status.StringPair;

import java.util.ArrayList;

public final class DateFormatClickListener implements View.OnClickListener
{
  public final JyotiInsuranceUserInputFragment fragment;

  public DateFormatClickListener(JyotiInsuranceUserInputFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v)
  {
    // f is the input fragment and fragment is the new sheet; the local name shadows the field.
    JyotiInsuranceUserInputFragment f = this.fragment;
    OptionBottomSheetFragment fragment = new OptionBottomSheetFragment();
    Bundle bundle = new Bundle();
    ArrayList<StringPair> stringPairs = new ArrayList<>();
    String[] models = f.getResources().getStringArray(R.array.date_format_template);
    for (int i = 0; i < models.length; i++)
    {
      // Each pair takes a key built from the index i together with that array entry.
      StringPair stringPair = new StringPair(AppUtils.concatStringInt("", i), models[i]);
      stringPairs.add(stringPair);
    }
    ArrayList<GenericOptionModel> genericInputModel = new ArrayList<>();
    for (StringPair pair : stringPairs)
    {
      GenericOptionModel model = new GenericOptionModel();
      // extra1 feeds dateFormat, so the selected entry must read AD or BS for
      // BirthDateClickListener to open a picker.
      model.key = pair.second;
      model.value = pair.first;
      model.extra1 = pair.second;
      genericInputModel.add(model);
    }
    bundle.putParcelableArrayList("genericModels", genericInputModel);
    bundle.putString("title", f.getResources().getString(R.string.date_formate));
    fragment.setArguments(bundle);
    // getTag() on a sheet not yet added returns null, so it is shown without a tag.
    fragment.show(f.getChildFragmentManager(), fragment.getTag());
    fragment.listener=new DateFormatSelectListener(f);
  }
}
