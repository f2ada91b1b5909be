/*
 * Opens a bottom-sheet picker of cached denominations when the amount field is tapped. The
 * denomination list is read as JSON from shared preferences, parsed into a DenoListResponse and
 * turned into GenericOptionModel entries. These are passed to an OptionBottomSheetFragment with a
 * title, and the detail fragment's AmountOptionListener receives the choice.
 */
package app.prabhu.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.data.JsonMapper;
import app.prabhu.model.DenoListResponse;
import app.util.AppUtils;
import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuDetailFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public final class AmountFieldTouchListener implements View.OnTouchListener {
    public final PrabhuDetailFragment detailFragment;

    public AmountFieldTouchListener(PrabhuDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every touch event is consumed by returning true, so only a finger lift opens the sheet
        // and the field never gets its default touch handling.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        PrabhuDetailFragment detailFragment = this.detailFragment;
        // Denominations are cached as JSON in the shared preferences
        String json = BRIVIDEXApplication.sharedPreferences.getString("prabhuDenos", "");
        DenoListResponse denoListResponse = null;
        try {
            denoListResponse = JsonMapper.getInstance().fromJson(json, DenoListResponse.class);
            // When parsing gives no object, or the JSON is malformed (caught below), the touch is
            // still consumed but no sheet is shown.
            if (denoListResponse == null) {
                return true;
            }
            Log.d("Amount", "openAmount: " + denoListResponse.getResponseCode());
        } catch (JsonSyntaxException e) {
            e.getMessage();
            Log.d("Amount", "openAmount: " + e.getMessage());
            return true;
        }
        OptionBottomSheetFragment fragment = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        List<String> denominations = denoListResponse.getDenoAmounts();
        ArrayList<GenericOptionModel> optionModels = new ArrayList<>();
        // Each denomination string becomes one option whose key and value are the same, so "500"
        // is shown as "500" and is also handed back as "500".
        for (String denomination : denominations) {
            GenericOptionModel model = new GenericOptionModel();
            model.value = String.valueOf(denomination);
            model.key = model.value;
            optionModels.add(model);
        }
        // The sheet reads its arguments under the keys "genericModels" and "title", so these names
        // must stay in step with OptionBottomSheetFragment.
        bundle.putParcelableArrayList("genericModels", optionModels);
        bundle.putString("title", detailFragment.requireContext().getString(R.string.amount));
        fragment.setArguments(bundle);
        // The child fragment manager ties the sheet to the detail fragment's lifecycle rather than
        // to the activity's.
        fragment.show(detailFragment.getChildFragmentManager(), fragment.getTag());
        fragment.listener = new AmountOptionListener(detailFragment);
        // The keyboard is hidden so it does not cover the sheet that was just opened.
        AppUtils.hideKeyboard(detailFragment.inputAmount.getEditText());
        return true;
    }
}
