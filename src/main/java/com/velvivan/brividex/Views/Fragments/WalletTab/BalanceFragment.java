package com.velvivan.brividex.Views.Fragments.WalletTab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.HomeScreen.WalletFragmentV2;

/**
 * Balance tab of WalletFragmentV2. The parent stores the balance it receives in balance and shows
 * it in walletBalanceTextView; the refresh view asks the parent for the balance again and stays
 * disabled and spinning until the parent's answer re-enables it.
 */
public class BalanceFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.walletBalanceTextView)
    public TextView walletBalanceTextView;
    @BindView(R.id.walletBalanceRefreshView)
    public View walletBalanceRefreshView;

    public String balance;
    public Animation balanceAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_balance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        balanceAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_animation);
        walletBalanceRefreshView.setOnClickListener(this);
        // A balance that came before the view existed is shown now.
        if (balance != null) {
            walletBalanceTextView.setText("Rs." + balance);
        }
    }

    @Override
    public void onClick(View view) {
        if (!(getParentFragment() instanceof WalletFragmentV2)) {
            return;
        }
        walletBalanceRefreshView.setEnabled(false);
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        walletBalanceRefreshView.startAnimation(rotation);
        // 0 is the parent's balance request.
        ((WalletFragmentV2) getParentFragment()).refreshWalletData(0);
    }

    public void stopViewAnimation(View view) {
        if (view != null) {
            view.clearAnimation();
        }
    }
}
