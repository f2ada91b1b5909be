/*
 * Fragment that inflates the verify-identity layout, binds its two tap targets and keeps a cast
 * reference to its host VisaCardActivity. Tapping verify records VERIFY_IDENTITY as the activity's
 * pending action and then opens the completion screen, while "not now" hands off to the activity's
 * back handling. When the inherited onTransactionReady callback fires, it adds a
 * FragmentGenerateVirtualCard.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;

import app.visacard.model.VisaCardAction;
import app.ui.base.TransactionBaseFragment;

public class VerifyIdentityFragment extends TransactionBaseFragment {

    /**
     * Null until onViewCreated assigns it, and the click handler dereferences it.
     */
    public VisaCardActivity visaCardActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_verify_identity, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Throws ClassCastException if another activity hosts this fragment.
        visaCardActivity = (VisaCardActivity) getActivity();
        listener.setLoading(true);
        listener.showToast("");
    }

    @Override
    public void onTransactionReady() {
        FragmentGenerateVirtualCard fragmentGenerateCard = new FragmentGenerateVirtualCard();
        Bundle b = new Bundle();
        // The argument bundle is empty.
        fragmentGenerateCard.setArguments(b);
        addFragment(fragmentGenerateCard, "");
    }

    @OnClick({R.id.tv_verify_identity, R.id.tv_not_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_identity:
                // Assigned before openCompletionScreen runs, so the action is already set when
                // that call reads activity state.
                visaCardActivity.pendingAction = VisaCardAction.VERIFY_IDENTITY;
                visaCardActivity.openCompletionScreen(null);
                break;
            case R.id.tv_not_now:
                visaCardActivity.onBackPressed();
                break;
            default:
                break;
        }
    }
}
