/*
 * Forwards the chosen document type to the preview fragment; because DocumentTypeClickListener
 * puts the index into value, setDocumentType receives that index as text, such as "0" for the
 * first template entry.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.KYCDocumentPreviewFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

/** Document type selection listener. */
public final class DocumentTypeSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final KYCDocumentPreviewFragment fragment;

    public DocumentTypeSelectListener(KYCDocumentPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(GenericOptionModel model) {
        fragment.setDocumentType(model.value);
    }
}
