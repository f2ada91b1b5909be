/*
 * Shows a transaction summary screen from the fragment's arguments. onViewCreated binds the views,
 * sets up a vertical list, and fills the title, button label and rows from the parcelable under
 * "transactionReviewData". The bundle under "pinRequesterData" decides whether the note view is
 * shown. When the action button is clicked, that bundle is passed unchanged to
 * listener.openSuccessScreen. The click handler is attached in onStart, which relies on
 * onViewCreated having already bound actionButton.
 */
package com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Adapter.TransactionReviewFragmentV2InfoRVAdapter;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import java.util.List;

public class TransactionReviewFragmentV2  extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.tranReviewRV)
    public RecyclerView infoRv;

    @BindView(R.id.tranReviewActionBtn)
    public Button actionButton;

    @BindView(R.id.tranReviewTitleTxtView)
    public TextView titleTxtView;

    @BindView(R.id.tv_note)
    public TextView tvNote;

    /**
     * Kept from the arguments so the click handler can forward it; null when the arguments hold no
     * "pinRequesterData" bundle.
     */
    public Bundle pinRequesterData;

    public TransactionReviewFragmentV2InfoViewModel infoViewModel;
    public TransactionReviewFragmentV2InfoRVAdapter infoAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_review_v2, container, false);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tranReviewActionBtn:
                // The button goes to AppUtils.handleButtonClick before navigating; listener comes
                // from the base class.
                AppUtils.handleButtonClick(actionButton);
                listener.openSuccessScreen(pinRequesterData);
                break;
        }
    }

    @Override
    public void onStart() {

        super.onStart();

        // The fragment lifecycle runs onStart after onViewCreated, so actionButton is bound by
        // now; setting the listener on every start replaces the previous one.
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, because every later line reads the bound views.
        ButterKnife.bind(this, view);

        infoAdapter = new TransactionReviewFragmentV2InfoRVAdapter();

        infoRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        infoRv.setAdapter(infoAdapter);
        // Turning nested scrolling off keeps the list from taking part in nested scrolling with
        // its parent.
        infoRv.setNestedScrollingEnabled(false);

        Bundle b = getArguments();

        // getParcelable rebuilds the object through its CREATOR; a missing key gives null, and the
        // title, button and rows then keep their layout defaults.
        infoViewModel = b.getParcelable("transactionReviewData");
        pinRequesterData = b.getBundle("pinRequesterData");

        if(infoViewModel != null){
            titleTxtView.setText(infoViewModel.title);
            actionButton.setText(infoViewModel.buttonText);
            List<TransactionReviewInfoItemViewModel> items = infoViewModel.items;
            // An empty or missing list leaves the adapter's current items in place
            if (items != null && items.size() > 0) {
                infoAdapter.items = items;
                infoAdapter.notifyDataSetChanged();
            }
        }

        if (pinRequesterData != null) {
            // Only whether "Note" is present is checked; the note's text is not set here.
            if (pinRequesterData.getString("Note")!=null)
                tvNote.setVisibility(View.VISIBLE);
            else
                tvNote.setVisibility(View.GONE);

            Log.d("ReviewFragmentV2", "performDefaultAction: "+pinRequesterData);
        }
    }

    @Override
    public void onTransactionReady() {

    }

    public interface OnPinRequestListener {
        void onResult(Bundle data);
    }
}
