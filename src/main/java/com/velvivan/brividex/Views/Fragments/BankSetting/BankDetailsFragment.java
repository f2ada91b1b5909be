/*
 * Shows one linked bank account passed in the fragment arguments: the bank logo loaded through
 * Glide, the bank name, a shortened account number, and the holder name. Two flags on the model,
 * fundTransferEnabled and balanceEnquiryEnabled, switch the three action rows between active and
 * inactive icons and show or hide their overlays. Taps on the four action rows go through
 * onViewClicked to a BankActionListener supplied from outside. If a row's flag is off, the tap
 * shows a "feature not available" snackbar instead of calling the listener. onCreateView must fill
 * bankModel before any click arrives, and listener must be set by then.
 */
package com.velvivan.brividex.Views.Fragments.BankSetting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import app.ui.base.BaseFragment;
import app.util.AppUtils;

public class BankDetailsFragment extends BaseFragment {

    @BindView(R.id.iv_bank_logo)
    public CircleImageView ivBankLogo;
    @BindView(R.id.tv_bankname)
    public TextView tvBankname;
    @BindView(R.id.tv_account_number)
    public TextView tvAccountNumber;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.bank_transfer_image)
    public ImageView ivBankDeposit;
    @BindView(R.id.load_image)
    public ImageView ivLoadWallet;
    @BindView(R.id.check_balance_image)
    public ImageView ivCheckBalance;
    @BindView(R.id.iv_overlay_bank_deposit)
    public ImageView ivOverlayBankDeposit;
    @BindView(R.id.iv_overlay_load_wallet)
    public ImageView ivOverlayLoadWallet;
    @BindView(R.id.iv_overlay_check_balance)
    public ImageView ivOverlayCheckBalance;

    /**
     * The model as used here: view holds the bank name, extra the holder name with underscores,
     * extra1 the account number, extra2 the logo source, and two flags gate the actions.
     */
    public GenericRecyclerViewModel bankModel;

    /**
     * Nothing in this class assigns the listener; the owner must set it before the user taps an
     * action row.
     */
    public BankActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View activityMainView = inflater.inflate(R.layout.fragment_bank_details_setting, viewGroup, false);
        viewUnbinder = ButterKnife.bind(this, activityMainView);

        // Everything below reads bankModel on every path, so it needs a value either from these
        // arguments or from an earlier assignment.
        Bundle args = getArguments();
        if(args!=null){
            bankModel = args.getParcelable("genericRecyclerViewModel");
        }

        // Logo request for bankModel.extra2, configured with PNG compression and
        // PREFER_ARGB_8888, and given ico_bank and ico_profile as drawables.
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                .load(bankModel.extra2)
                .apply(new RequestOptions().encodeFormat(Bitmap.CompressFormat.PNG).signature(new ObjectKey("3.0.7 163"))
                        .format(DecodeFormat.PREFER_ARGB_8888)))
                .placeholder(R.drawable.ico_bank))
                .error(R.drawable.ico_profile))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Glide loads asynchronously into the logo view. DiskCacheStrategy.RESOURCE keeps the
        // decoded result on disk, and the ObjectKey signature is part of the cache key, so
        // changing that key makes cached logos reload.
        builder.into(ivBankLogo);

        tvBankname.setText(bankModel.view);
        // The lookahead replaces each word character that has at least four word characters after
        // it, so "123456789" becomes "XXXXX6789". This result is shown only for numbers shorter
        // than five characters, and those come out unchanged, for example "1234" stays "1234".
        String maskedAccountNumber = bankModel.extra1.replaceAll("\\w(?=\\w{4})", "X");

        // From five characters up, the first five and the last four are passed into the
        // account_number_number format. "1234567890" gives "12345" and "7890"; "123456" gives
        // "12345" and "3456", so the two parts overlap.
        if(bankModel.extra1.length()>=5) {
            String bankNumber = String.format(getString(R.string.account_number_number),bankModel.extra1.substring(0,(5)), bankModel.extra1.substring(bankModel.extra1.length() - (4)));
            tvAccountNumber.setText(bankNumber);
        }else{
            tvAccountNumber.setText(maskedAccountNumber);
        }

        container.setOnClickListener(null);
        // Underscores become spaces, so "A_B_C" shows as "A B C".
        tvAccountName.setText(bankModel.extra.replace("_", " "));

        boolean isDepositEnabled = bankModel.fundTransferEnabled;
        boolean isCheckBalanceEnabled = bankModel.balanceEnquiryEnabled;

        // A single flag, fundTransferEnabled, controls both the deposit row and the load-wallet
        // row. When it is off, both rows show their overlays and inactive icons.
        if(!isDepositEnabled){

            ivOverlayBankDeposit.setVisibility(View.VISIBLE);
            ivOverlayLoadWallet.setVisibility(View.VISIBLE);

            ivBankDeposit.setImageDrawable(VectorDrawableCompat.create(getResources(),R.drawable.ico_bank_transfer_inactive, null));
            ivLoadWallet.setImageDrawable(VectorDrawableCompat.create(getResources(),R.drawable.ico_load_wallet_inactive, null));

        }else{
            ivOverlayBankDeposit.setVisibility(View.GONE);
            ivOverlayLoadWallet.setVisibility(View.GONE);

            ivBankDeposit.setImageDrawable(VectorDrawableCompat.create(getResources(),R.drawable.ico_bank_transfer, null));
            ivLoadWallet.setImageDrawable(VectorDrawableCompat.create(getResources(),R.drawable.ico_load_wallet, null));
        }

        // The balance row depends only on balanceEnquiryEnabled.
        if(!isCheckBalanceEnabled){

            ivOverlayCheckBalance.setVisibility(View.VISIBLE);
            ivCheckBalance.setImageDrawable(VectorDrawableCompat.create(getResources(),R.drawable.ico_check_balance_inactive, null));

        }else{
            ivOverlayCheckBalance.setVisibility(View.GONE);
            ivCheckBalance.setImageDrawable(VectorDrawableCompat.create(getResources(),R.drawable.ico_check_balance, null));
        }

        return activityMainView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * The owner implements these callbacks, and each one receives the bankModel shown in this
     * fragment.
     */
    public interface BankActionListener{
        void unlinkBank(GenericRecyclerViewModel bankData);
        void depositToBank(GenericRecyclerViewModel bankData);
        void checkBalance(GenericRecyclerViewModel bankData);
        void loadWallet(GenericRecyclerViewModel bankData);
    }

    @OnClick({R.id.rl_check_balance, R.id.rl_bank_transfer, R.id.rl_load_wallet, R.id.rl_unlink_bank})
    public void onViewClicked(View view) {

        // Each case checks the same flag that chose the icons in onCreateView, so a row drawn as
        // inactive shows a snackbar instead of calling the listener. Unlink has no flag and is
        // always forwarded.
        switch (view.getId()) {
            case R.id.rl_check_balance:
                if(bankModel.balanceEnquiryEnabled)
                    listener.checkBalance(bankModel);
                else
                    AppUtils.showSnackbar(getString(R.string.feature_not_available),view);
                break;
            case R.id.rl_bank_transfer:
                if(bankModel.fundTransferEnabled)
                    listener.depositToBank(bankModel);
                else
                    AppUtils.showSnackbar(getString(R.string.feature_not_available),view);
                break;
            case R.id.rl_load_wallet:
                if(bankModel.fundTransferEnabled)
                    listener.loadWallet(bankModel);
                else
                    AppUtils.showSnackbar(getString(R.string.feature_not_available),view);
                break;
            case R.id.rl_unlink_bank:
                listener.unlinkBank(bankModel);
                break;
        }
    }
}
