/*
 * Shows a review screen for a pending transaction before the user continues. onCreateView inflates
 * the layout, binds its views and fills them from two argument entries. The first is a parcelable
 * review model whose items feed the amount list and whose button text labels the receive button.
 * The second is a request bundle that supplies the provider, logo, number, total, reward details
 * and module, which picks the type label. That bundle is kept in pinRequesterData because the
 * receive button's click handler in the binding class passes it on to the listener. onAttach must
 * run before onCreateView, which uses the stored context for the adapter, the colours and image
 * loading.
 */
package com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Adapter.TransactionReviewAmountAdapter;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The inherited listener is used here to set the toolbar title, and by the binding class to open
 * the next screen.
 */
public class NewTransactionReviewFragment extends TransactionBaseFragment {
    @BindView(R.id.root_container)
    public RelativeLayout rootContainer;
    @BindView(R.id.container)
    public LinearLayout containerLayout;
    @BindView(R.id.iv_logo)
    public CircleImageView ivLogo;
    @BindView(R.id.tv_service_provider)
    public TextView tvServiceProvider;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.rv_amount)
    public RecyclerView rvAmount;
    @BindView(R.id.ll_reward_Section)
    public LinearLayout llRewardSection;
    @BindView(R.id.tv_receive)
    public TextView tvReceive;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.tv_member_type)
    public TextView tvMemberType;
    @BindView(R.id.tv_reward_multiplyer)
    public TextView tvRewardMultiplyer;
    @BindView(R.id.tv_total_reward_points)
    public TextView tvTotalRewardPoints;
    @BindView(R.id.iv_member_type)
    public ImageView ivMemberType;

    @BindView(R.id.tv_total_amount_title)
    public TextView tvTotalAmountTitle;

    /**
     * Set in onAttach; onCreateView relies on it already being non-null for the adapter, the
     * layout manager, Glide and ContextCompat.
     */
    public Context context;
    public TransactionReviewAmountAdapter amountAdapter;
    /**
     * Read from the "transactionReviewData" argument; stays null when there are no arguments or
     * that entry is absent, and then the amount list stays empty.
     */
    public TransactionReviewFragmentV2InfoViewModel infoViewModel;
    /**
     * Read from the "pinRequesterData" argument and later handed to the listener when the receive
     * button is tapped; if it is null, none of the header, total, reward or type fields are
     * filled.
     */
    public Bundle pinRequesterData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot is required here because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment_new_transaction_review, container, false);
        // Must run before any bound field is touched, since every @BindView field is null until
        // this call assigns it.
        ButterKnife.bind(this, view);
        this.listener.setToolbarTitle("Review Transaction");

        // Calling setOnClickListener, even with null, makes the view clickable, so taps on the
        // container are consumed instead of reaching views underneath.
        this.containerLayout.setOnClickListener(null);

        // The adapter starts with an empty list and is filled below once the arguments have been
        // read.
        amountAdapter = new TransactionReviewAmountAdapter(context, new ArrayList<>());
        rvAmount.setLayoutManager(new LinearLayoutManager(context));
        rvAmount.setAdapter(amountAdapter);

        TransactionConstants.AnalyticsKey providerIcon = TransactionConstants.AnalyticsKey.PROVIDER_ICON;
        TransactionConstants.AnalyticsKey providerName = TransactionConstants.AnalyticsKey.PROVIDER_NAME;
        Bundle bundle = getArguments();

        if (bundle != null) {
            this.infoViewModel = (TransactionReviewFragmentV2InfoViewModel) bundle.getParcelable("transactionReviewData");
            this.pinRequesterData = bundle.getBundle("pinRequesterData");

            if (infoViewModel != null) {
                List<TransactionReviewInfoItemViewModel> itemViewModel = infoViewModel.items;

                //Setting the amount list
                amountAdapter.items.clear();
                amountAdapter.items.addAll(itemViewModel);
                amountAdapter.notifyDataSetChanged();
                tvReceive.setText(infoViewModel.buttonText);
            }
            if (pinRequesterData != null) {
                this.tvServiceProvider.setText(pinRequesterData.getString(providerName.toString()));

                // Bundle.getBoolean returns false for a missing key, so without this flag the icon
                // is treated as a drawable resource id.
                if (pinRequesterData.getBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString())) {
                    // The URL is loaded as a bitmap, and the placeholder drawable shows until
                    // loading finishes or when it fails.
                    Glide.with(context).asBitmap().placeholder(R.drawable.ic_send_request).load(pinRequesterData.getString(providerIcon.toString())).into(this.ivLogo);
                }else {
                    // getInt returns 0 for a missing key, and looking up resource 0 throws; the
                    // catch logs it and leaves the layout's default logo in place.
                    try {
                        ivLogo.setImageDrawable(getResources().getDrawable(pinRequesterData.getInt(providerIcon.toString())));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                this.tvNumber.setText(pinRequesterData.getString(TransactionConstants.AnalyticsKey.NUMBER.toString()));
                tvTotalAmount.setText(new StringBuilder().append("Rs. ").append(AppUtils.formatAmount(pinRequesterData.getString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString()))).toString());
                // Default title; the module branch that reads TOTAL_AMOUNT_LABEL replaces it.
                tvTotalAmountTitle.setText("Total Paying");

                // The reward section appears only when a reward value is present. For example,
                // multiplier "2" and value "150" display as "2x" and "150 pts".
                if(pinRequesterData.getString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString()) != null){
                    llRewardSection.setVisibility(View.VISIBLE);
                    tvRewardMultiplyer.setText(pinRequesterData.getString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString()) + "x");
                    tvTotalRewardPoints.setText(pinRequesterData.getString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString()) + " pts");
                    // A group code outside the four cases leaves the member icon tint and text as
                    // set in the layout.
                    switch (pinRequesterData.getString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString())){
                        case "G":
                            ivMemberType.setColorFilter(ContextCompat.getColor(context, R.color.gold_color), android.graphics.PorterDuff.Mode.SRC_IN);
                            tvMemberType.setText("Gold Member");
                            break;
                        case "S":
                            ivMemberType.setColorFilter(ContextCompat.getColor(context, R.color.silver_color), android.graphics.PorterDuff.Mode.SRC_IN);
                            tvMemberType.setText("Silver Member");
                            break;
                        case "P":
                            ivMemberType.setColorFilter(ContextCompat.getColor(context, R.color.platinum_color), android.graphics.PorterDuff.Mode.SRC_IN);
                            tvMemberType.setText("Platinum Member");
                            break;
                        case "U":
                            ivMemberType.setColorFilter(ContextCompat.getColor(context, R.color.member_color), android.graphics.PorterDuff.Mode.SRC_IN);
                            tvMemberType.setText("Member");
                            break;
                    }
                }else{
                    llRewardSection.setVisibility(View.GONE);
                }

                // The module entry is looked up with name() rather than toString(), and its string
                // is converted to the enum constant with valueOf.
                TransactionConstants.AnalyticsValue module = TransactionConstants.AnalyticsValue.valueOf(pinRequesterData.getString(TransactionConstants.AnalyticsKey.MODULE.name()));
                TransactionConstants.AnalyticsKey moduleAltName = TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME;
                // Cases are ordinals of the module enum
                switch (module.ordinal()) {
                    case 5:
                        this.tvType.setText(getString(R.string.mob_recharge));
                        // When the provider name is the plain "prepaid" or "postpaid" value, a
                        // fixed operator label replaces it; any other name is shown as it is.
                        this.tvServiceProvider.setText(pinRequesterData.getString(providerName.toString()).equals("prepaid") || pinRequesterData.getString(providerName.toString()).equals("postpaid") ? "Nepal Telecom" : pinRequesterData.getString(providerName.toString()));

                        break;
                    case 20:
                        this.tvType.setText(getString(R.string.electricity_payment));
                        break;
                    case 32:
                        this.tvType.setText(getString(R.string.remittance));
                        break;
                    case 33:
                        // Turning off all-caps makes the receive button show the review model's
                        // button text exactly as given.
                        tvReceive.setAllCaps(false);
                        this.tvType.setText(getString(R.string.wallet_transfer));
                        break;
                    case 34:
                        tvReceive.setAllCaps(false);
                        this.tvType.setText(getString(R.string.domestic_remit));
                        break;
                    case 35:
                        this.tvType.setText(getString(R.string.bank_deposit));
                        break;
                    case 36:
                        this.tvType.setText(getString(R.string.insurance));
                        break;
                    case 37:
                        this.tvType.setText(getString(R.string.water_payment));
                        break;
                    case 38:
                        this.tvType.setText(getString(R.string.internet_payement));
                        break;
                    case 39:
                        this.tvType.setText(this.pinRequesterData.getString(moduleAltName.toString()));
                        // Replaces the default "Total Paying" title with the label supplied in the
                        // request bundle.
                        this.tvTotalAmountTitle.setText(pinRequesterData.getString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString()));
                        break;
                    case 40:
                        this.tvType.setText(pinRequesterData.getString(TransactionConstants.AnalyticsKey.VEHICLETYPE.toString()));
                        break;
                    case 41:
                        this.tvType.setText("EMI");
                        break;
                    case 46:
                        this.tvType.setText("Data & Voice");
                        break;
                    case 47:
                        this.tvType.setText("Credit Card");
                        break;
                    case 48:
                        this.tvType.setText("Broker Payment");
                        break;
                    case 55:
                        tvReceive.setAllCaps(false);
                        this.tvType.setText("Traffic fine payment");
                        break;
                    case 56:
                        tvReceive.setAllCaps(false);
                        this.tvType.setText(this.pinRequesterData.getString(moduleAltName.toString()));
                        break;
                    default:
                        // Modules without their own branch show the alternative name from the
                        // request bundle as their type.
                        this.tvType.setText(this.pinRequesterData.getString(moduleAltName.toString()));
                        break;
                }

            }
        }
        // Same reason as for the container above: the root view becomes clickable and absorbs taps
        // that would otherwise fall through.
        this.rootContainer.setOnClickListener(null);

        return view;
    }

    @Override
    public void onTransactionReady() {

    }

    public interface ResultCallback {
        void onResult(Bundle data);
    }
}
