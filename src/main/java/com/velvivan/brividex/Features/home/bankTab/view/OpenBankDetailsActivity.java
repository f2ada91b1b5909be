/*
 * Hosts a BanksHomeFragment for the single bank passed in the bankItem extra and shows that bank's
 * name in the toolbar. Every activity result is forwarded to the fragment, which is how the PIN
 * screen result started on this activity reaches it. As ActivityHost, it answers the fragment's
 * add-money handoff by starting TransactionWithLaterPinRequestActivity with the given layout id,
 * title and extras.
 */
package com.velvivan.brividex.Features.home.bankTab.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.ui.listeners.ActivityHost;
import app.ui.listeners.BaseActivity;

public class OpenBankDetailsActivity extends BaseActivity implements ActivityHost {
    public BanksHomeFragment bankFragment;

    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_open_bank_details);
        ButterKnife.bind(this, getWindow().getDecorView());


        bankFragment = new BanksHomeFragment();
        Bundle bundle = new Bundle();
        // The item is passed on even when null. In that case the fragment loads the full bank list
        // instead of one bank's details, and the title is left as it was.
        GenericRecyclerViewModel item = getIntent().getParcelableExtra("bankItem");
        bundle.putParcelable("bankItem", item);
        bankFragment.setArguments(bundle);
        replaceFragmentWithoutBackStack(R.id.fl_container, bankFragment, false);
        if (item != null) {
            toolbarTitle.setText(item.view);
        }

        // A tap anywhere on the toolbar closes the activity.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called, so each result goes only to this fragment.
        bankFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleSuccess(int fragmentId, String fragmentTitle, Bundle extras) {

    }

    @Override
    public void handleFailure(int fragmentId, String fragmentTitle, Bundle extras) {
        Intent intent = new Intent(this, TransactionWithLaterPinRequestActivity.class);
        intent.putExtra("fragmentId", fragmentId);
        intent.putExtra("fragmentTitle", fragmentTitle);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        // Zero animation ids switch to the new screen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }
}
