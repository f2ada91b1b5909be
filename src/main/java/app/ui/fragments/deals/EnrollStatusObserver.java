/*
 * Updates the employee enrollment screen from observed objects. A MerchantSummary fills the
 * request date, time, merchant logo or initials and name, then applies its download status. A
 * TransactionResponse shows its description in an indefinite snackbar and marks the request
 * "accepted". Both paths store or change state on the fragment.
 */
package app.ui.fragments.deals;

import com.bumptech.glide.Glide;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Deals.EmployeeEnrollFragment;

import app.util.AppUtils;
import app.brividex.helpers.NoOpClickListener;
import app.model.merchant.MerchantSummary;
import app.model.response2.TransactionResponse;

public class EnrollStatusObserver implements androidx.lifecycle.Observer {
    public final EmployeeEnrollFragment fragment;

    public EnrollStatusObserver(EmployeeEnrollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object enrollStatus) {
        if (enrollStatus instanceof MerchantSummary) {
            MerchantSummary merchantSummary = (MerchantSummary) enrollStatus;
            if (merchantSummary != null) {
                // Kept on the fragment so later actions use this summary.
                fragment.requestViewModel = merchantSummary;
                // Action status is parsed as a date; the same millisecond value feeds both the day
                // line and the time line.
                long dateMillis = AppUtils.parseDateToMillis(merchantSummary.getActionStatus());
                fragment.date.setText(AppUtils.formatDate(dateMillis, "EEEE, dd MMM"));
                fragment.time.setText(AppUtils.formatDate(dateMillis, "hh:mm a"));
                // A null or empty logo URL falls back to initials built from the merchant name.
                if (merchantSummary.getLogoImage() != null && !merchantSummary.getLogoImage().isEmpty()) {
                    fragment.ivMerchantImage.setVisibility(View.VISIBLE);
                    fragment.tvMerchantTwoAlpha.setVisibility(View.GONE);
                    Glide.with(fragment.mContext).load(merchantSummary.getLogoImage()).into(fragment.ivMerchantImage);
                } else {
                    fragment.ivMerchantImage.setVisibility(View.GONE);
                    fragment.tvMerchantTwoAlpha.setVisibility(View.VISIBLE);
                    fragment.tvMerchantTwoAlpha.setText(AppUtils.getInitials(merchantSummary.getMerchantName()));
                }
                fragment.tvMerchantName.setText(merchantSummary.getMerchantName());
                // Download status must be non-null; it is lowercased before being applied.
                fragment.applyStatus(merchantSummary.getDownloadStatus().toLowerCase());
            }
        }

        if (enrollStatus instanceof TransactionResponse) {
            String message = ((TransactionResponse) enrollStatus).getResponseDescription();
            String actionText = "OK";
            // The "OK" action has a listener that does nothing, so tapping it only dismisses the
            // snackbar, which otherwise stays until dismissed.
            View.OnClickListener onClickListener = NoOpClickListener.INSTANCE;
            View coordinatorLayout = fragment.coordinatorLayout;
            TextView textView;
            try {
                Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(actionText, onClickListener);
                textView = snackbar.getView().findViewById(R.id.snackbar_text);
                // The custom font is loaded from the app's assets on every response.
                Typeface typeface = Typeface.createFromAsset(coordinatorLayout.getContext().getAssets(), "fonts/volte_medium.ttf");
                textView.setTypeface(typeface);
                textView.setTextSize(14);
                snackbar.setActionTextColor(Color.WHITE);
                snackbar.show();
            } catch (NullPointerException exception) {
                AppUtils.showToast(coordinatorLayout.getContext(), message);
            }
            // Runs whether the snackbar or the toast was shown.
            fragment.applyStatus("accepted");
        }
    }
}
