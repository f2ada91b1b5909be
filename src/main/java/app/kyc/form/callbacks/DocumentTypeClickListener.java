/*
 * Shows an option bottom sheet of document types from the document_type_template array for the
 * document preview screen. Each string gets its index as a StringPair key, is mapped inline to
 * GenericOptionModel, and goes under "genericModels" with the fixed title "Document Type".
 * DocumentTypeSelectListener then receives the pick.
 */
package app.kyc.form.callbacks;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.KYCDocumentPreviewFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.util.AppUtils;
import app.status.StringPair;

import java.util.ArrayList;

/** Opens the document type options sheet. */
public final class DocumentTypeClickListener implements View.OnClickListener {
    public final KYCDocumentPreviewFragment fragment;

    public DocumentTypeClickListener(KYCDocumentPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OptionBottomSheetFragment optionFragment = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        ArrayList<StringPair> stringList = new ArrayList();
        String[] documents = fragment.getResources().getStringArray(R.array.document_type_template);
        for (int i = 0; i < documents.length; i++) {
            // The first entry becomes the pair ("0", its text), the next ("1", its text), and so
            // on.
            stringList.add(new StringPair(AppUtils.concatStringInt("", i), documents[i]));
        }
        ArrayList<GenericOptionModel> genericOptionModels = new ArrayList();
        // The mapping swaps the pair: key and extra1 carry the text and value carries the index,
        // so ("1", text) becomes key=text, value="1"; DocumentTypeSelectListener forwards value.
        for (StringPair stringPair : stringList) {
            GenericOptionModel model = new GenericOptionModel();
            model.key = stringPair.second;
            model.extra1 = stringPair.second;
            model.value = stringPair.first;
            genericOptionModels.add(model);
        }
        bundle.putParcelableArrayList("genericModels", genericOptionModels);
        bundle.putString("title", "Document Type");
        optionFragment.setArguments(bundle);
        optionFragment.show(fragment.getChildFragmentManager(), optionFragment.getTag());
        // The listener is attached only after show is called, so no selection may be delivered
        // during X3 itself.
        optionFragment.listener = new DocumentTypeSelectListener(fragment);
    }
}
