/*
 * Shows a control-number lookup on the track-money screen. It saves the response on the fragment,
 * maps its status to a four-step progress display and header texts, then fills the sender, origin,
 * date, status and amount fields. Status matching ignores case and surrounding spaces. Each call
 * first resets the details panel and the receive link, so a new result does not keep the paid
 * state's dimmed link and visible details.
 */
package app.remit.agent.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velvivan.brividex.Features.Remittance.View.Fragment.TrackMoneyDetailFragment;
import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;
import com.velvivan.brividex.R;

import app.util.AppUtils;

public final class TrackMoneyStatusObserver implements Observer {
    public final TrackMoneyDetailFragment fragment;

    public TrackMoneyStatusObserver(TrackMoneyDetailFragment trackMoneyDetailFragment) {
        fragment = trackMoneyDetailFragment;
    }

    @Override public final void onChanged(Object obj) {
        // Values of any other type are ignored.
        if (obj instanceof ValidateICNResponse) {
            ValidateICNResponse response = (ValidateICNResponse) obj;
            // The response is stored before any view changes, so the fragment holds it even if a
            // later line throws.
            fragment.validateResponse = response;
            // A null status throws NullPointerException here. Example: " Paid " becomes "paid" and
            // matches the paid case.
            String status = response.getStatus().toLowerCase().trim();
            fragment.llDetails.setVisibility(View.GONE);
            fragment.tvReceiveMoney.setAlpha(1.0f);
            fragment.tvReceiveMoney.setEnabled(true);
            // applyStatusIcons takes four step drawables, then three colors. inprogress fills step
            // one and outlines step two. available and unpaid fill two steps and outline the
            // third. paid fills three steps and outlines the fourth.
            switch (status) {
                case "inprogress":
                    fragment.applyStatusIcons(R.drawable.sky_blue_ball, R.drawable.inner_stroke_sky_blue_ball,
                            R.drawable.inner_stroke_grey_ball, R.drawable.inner_stroke_grey_ball, R.color.sky_blue,
                            R.color.grey_bg, R.color.grey_bg);
                    break;
                case "unpaid":
                    fragment.applyStatusIcons(R.drawable.sky_blue_ball, R.drawable.sky_blue_ball, R.drawable.inner_stroke_sky_blue_ball,
                            R.drawable.inner_stroke_grey_ball, R.color.sky_blue, R.color.sky_blue, R.color.grey_bg);
                    // Only unpaid shows both links with the congratulations and money-available
                    // texts while keeping the receive link enabled.
                    fragment.tvReceiveMoney.setVisibility(View.VISIBLE);
                    fragment.tvNearbyAgents.setVisibility(View.VISIBLE);
                    fragment.tvHeader.setText(fragment.context.getString(R.string.congratulations));
                    fragment.tvReceivableAmount.setText(fragment.context.getString(R.string.money_available));
                    break;
                case "paid":
                    fragment.applyStatusIcons(R.drawable.sky_blue_ball, R.drawable.sky_blue_ball, R.drawable.sky_blue_ball,
                            R.drawable.inner_stroke_sky_blue_ball, R.color.sky_blue, R.color.sky_blue,
                            R.color.sky_blue);
                    fragment.tvReceiveMoney.setVisibility(View.VISIBLE);
                    fragment.tvNearbyAgents.setVisibility(View.VISIBLE);
                    // Paid shows the receive link dimmed to half opacity and disabled, sets the
                    // already-received texts and shows the details panel.
                    fragment.tvReceiveMoney.setAlpha(0.5f);
                    fragment.tvReceiveMoney.setEnabled(false);
                    fragment.tvHeader.setText(fragment.context.getString(R.string.oops));
                    fragment.tvReceivableAmount.setText(fragment.context.getString(R.string.money_already_received));
                    fragment.llDetails.setVisibility(View.VISIBLE);
                    break;
                case "available":
                    fragment.applyStatusIcons(R.drawable.sky_blue_ball, R.drawable.sky_blue_ball,
                            R.drawable.inner_stroke_sky_blue_ball, R.drawable.inner_stroke_grey_ball,
                            R.color.sky_blue, R.color.sky_blue, R.color.grey_bg);
                    break;
                // Unknown statuses leave the icons and header texts as they were. The sender,
                // date, status and amount fields below are still filled.
                default:
                    break;
            }
            // A null sender name or country shows as empty text.
            fragment.tvSenderName.setText(response.getSenderName() == null ? "" : response.getSenderName());
            fragment.tvSentFromValue.setText(response.getSenderCountry() != null ? response.getSenderCountry() : "");
            // The date is parsed in two formats, and a result of 0 counts as failure. A
            // slash-separated value fails the first pattern and is reformatted by the second. Text
            // matching neither pattern is shown unchanged.
            long sentTime = AppUtils.parseDate(response.getTransactionDate(), "yyyy-MM-dd HH:mm:ss");
            if (sentTime == 0L) {
                long altSentTime = AppUtils.parseDate(response.getTransactionDate(), "MM/dd/yyyy HH:mm:ss");
                if (altSentTime == 0L) {
                    fragment.tvSentDate.setText(response.getTransactionDate());
                } else {
                    fragment.tvSentDate.setText(AppUtils.formatDate(altSentTime, "EEE, dd - MMM yyyy, hh:mm aaa"));
                }
            } else {
                // Formats as weekday, day, month and year, then 12-hour time with an AM/PM marker.
                fragment.tvSentDate.setText(AppUtils.formatDate(sentTime, "EEE, dd - MMM yyyy, hh:mm aaa"));
            }
            // Shows the status as received, without the lowercasing and trimming used for
            // matching.
            fragment.tvStatusValue.setText(response.getStatus());
            // The amount is formatted by AppUtils.formatAmount and prefixed with "Rs. ".
            fragment.tvAmountValue.setText("Rs. " + AppUtils.formatAmount(response.getAmount()));
        }
    }
}
