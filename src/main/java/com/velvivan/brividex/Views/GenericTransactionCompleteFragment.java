/*
 * Shows the screen after a finished transaction. onCreateView binds the views, takes a
 * GenericTransactionCompleteModel from the arguments and fills the amount, texts and logo from it.
 * It then uses the ordinal of the model's transaction type to choose which extra views appear and
 * whether the image comes from a drawable resource or from a URL. onViewClicked opens a receipt
 * fragment with the same model, closes the activity, or closes it and starts the invite screen.
 */
package com.velvivan.brividex.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BooleanCheck;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import com.velvivan.brividex.Features.InviteFriends.View.Activity.InviteFriendActivity;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericReceiptFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

@Deprecated
public class GenericTransactionCompleteFragment extends TransactionBaseFragment implements BooleanCheck {


    @BindView(R.id.iv_image)
    public CircleImageView ivImage;
    @BindView(R.id.amount)
    public TextView amount;
    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;
    @BindView(R.id.desc)
    public TextView desc;
    @BindView(R.id.iv_briviDex_logo)
    public ImageView ivBriviDexLogo;
    @BindView(R.id.tv_see_receipt)
    public TextView tvSeeReceipt;
    @BindView(R.id.decimal_amount)
    public TextView tvDecimalAmount;
    @BindView(R.id.tv_zero_germs)
    public TextView tvZeroGerms;
    @BindView(R.id.btn_done)
    public TextView btnDone;
    @BindView(R.id.btn_invite)
    public TextView btnInvite;
    @BindView(R.id.rl_inviteInfo)
    public RelativeLayout rlInviteInfo;

    /**
     * Set in onCreateView and reused by the receipt click.
     */
    public GenericTransactionCompleteModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generic_transction_success, container, false);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind, so it replaces the click listener that bind attached to the
        // container, and taps on the container then call nothing.
        rlContainer.setOnClickListener(null);
        listener.showDialog(this);
        // The arguments must hold the model under transactionCompleteData. A missing bundle or a
        // missing entry fails with a NullPointerException here or on the next line.
        model = getArguments().getParcelable("transactionCompleteData");

        String toast = model.toastMessage;
        listener.showToast(toast);
        // Splits the formatted amount on a literal dot. If the text is 1250.50, then 1250 goes to
        // amount and 50 goes to the decimal view.
        String[] split = AppUtils.formatAmount(model.amount).split("\\.");
        amount.setText(split[0]);

        // With no dot the array has one element, so split[1] throws ArrayIndexOutOfBoundsException
        // and the catch hides the decimal view. For example, 1250 shows no decimals.
        try {
            tvDecimalAmount.setText("." + split[1]);
            tvDecimalAmount.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            tvDecimalAmount.setVisibility(View.GONE);
        }

        desc.setText(model.description);
        tvSeeReceipt.setText(model.receiptText);
        btnDone.setText(model.doneText);
        // logoRes must be a drawable resource id, otherwise the lookup throws
        // Resources.NotFoundException.
        ivBriviDexLogo.setImageDrawable(getContext().getResources().getDrawable(model.logoRes));

        // transactionType must match a constant name exactly. An unknown name throws
        // IllegalArgumentException, and null throws NullPointerException.
        TransactionConstants.AnalyticsValue analyticsValue = TransactionConstants.AnalyticsValue.valueOf(model.transactionType);

        // Cases are ordinals of TransactionConstants.AnalyticsValue.
        switch (analyticsValue.ordinal()) {
            // All three branches hide tvZeroGerms. Only the default branch replaces a null or
            // empty description with fixed text; ordinals 53 and 34 keep the text set above.
            case 53:
                tvZeroGerms.setVisibility(View.GONE);
                tvSeeReceipt.setVisibility(View.GONE);
                break;
            case 34:
                rlInviteInfo.setVisibility(View.VISIBLE);
                btnInvite.setVisibility(View.VISIBLE);
                tvZeroGerms.setVisibility(View.GONE);
                break;
            default:
                tvZeroGerms.setVisibility(View.GONE);

                if (model.description == null || model.description.isEmpty())
                    desc.setText("Deducted from Acme wallet");
                else
                    desc.setText(model.description);

                break;
        }

        // Ordinals follow the enum's declaration order, so reordering AnalyticsValue changes which
        // branch runs. The first two groups load the image from imageRes and the third from
        // imageUrl; any other ordinal leaves ivImage unchanged.
        switch (analyticsValue.ordinal()) {
            case 5:
            case 6:
            case 8:
            case 20:
            case 23:
            case 44:
                ivImage.setImageDrawable(getContext().getResources().getDrawable(model.imageRes));
                break;
            case 34:
            case 36:
            case 37:
            case 38:
            case 41:
            case 42:
            case 49:
            case 50:
                ivImage.setImageDrawable(getContext().getResources().getDrawable(model.imageRes));
                break;
            case 33:
            case 35:
            case 40:
            case 47:
            case 48:
            case 51:
            case 53:
                // Glide shows the placeholder until the URL's bitmap loads into the view.
                Glide.with(this).
                        asBitmap().placeholder(R.drawable.ic_send_request).load(model.imageUrl).into(ivImage);
                break;
            default:
                break;
        }

        return view;
    }

    @Override
    public void onTransactionReady() {

    }

    @OnClick({R.id.rl_container, R.id.tv_see_receipt, R.id.btn_done, R.id.btn_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_see_receipt:
                // The receipt fragment receives the same model under the key data.
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", model);

                GenericReceiptFragment fragment = new GenericReceiptFragment();
                fragment.setArguments(bundle);
                addFragment(fragment, "Receipt");
                break;
            case R.id.btn_done:
                getActivity().finish();
                break;
            case R.id.btn_invite:
                // finish only marks the activity to close, so the lines below can still start the
                // invite activity.
                getActivity().finish();
                Intent inviteFriendsIntent = new Intent(getContext(), InviteFriendActivity.class);
                inviteFriendsIntent.putExtra("fragmentId", -1);
                inviteFriendsIntent.putExtra("fragmentTitle", getString(R.string.invite_friends));
                getActivity().startActivity(inviteFriendsIntent);
                break;
        }
    }

    @Override
    public boolean isValid() {
        // Closes the activity and reports the check as passed every time.
        getActivity().finish();
        return true;
    }
}
