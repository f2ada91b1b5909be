/*
 * Click handler for one add-money option row. It reads the option's feature code and routes to the
 * matching action on the AddMoneyPromptFragment, reached through the adapter's listener.
 */
package app.addmoney.home.ui;

import android.view.View;

import com.velvivan.brividex.Features.addMoney.home.AddMoneyOptionAdapter;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyPromptFragment;

import app.addmoney.home.model.AddMoneyOption;
import app.analytics.CategoryEvent;
import app.util.AppUtils;
import app.ui.addmoney.AddMoneyPromptOptionListener;

public class AddMoneyOptionClickListener implements View.OnClickListener {
    public final AddMoneyOptionAdapter adapter;
    public final AddMoneyOption option;

    public AddMoneyOptionClickListener(AddMoneyOptionAdapter adapter, AddMoneyOption option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the adapter's listener is an AddMoneyPromptOptionListener; any other
        // type throws ClassCastException on click.
        AddMoneyPromptOptionListener optionListener = (AddMoneyPromptOptionListener)this.adapter.listener;
        String featureCode = this.option.getFeatureCode();
        // A String switch calls hashCode on the code, so a null feature code throws
        // NullPointerException; unknown codes fall to default and do nothing.
        switch (featureCode) {
            case "mBanking":
                optionListener.fragment.onMobileBankingClick();
                break;
            case "connectIps":
                optionListener.fragment.openConnectIps();
                break;
            case "debitCard":
                optionListener.fragment.openDebitCreditCards();
                break;
            case "nearByAgent":
                {
                    AddMoneyPromptFragment fragment = optionListener.fragment;
                    // Only the nearby-agent path checks connectivity; offline it shows a toast and
                    // breaks out before opening the screen or logging analytics.
                    if (!AppUtils.isConnected(fragment.getContext())) {
                        AppUtils.showToast(fragment.getContext(), "It seems that you are not connected to internet.");
                        break;
                    }
                    // Opens the agent list by its layout id with a screen title and no extra data,
                    // then records the product view under the add-money category.
                    fragment.listener.startActivityWithId(R.layout.fragment_agent_list_bottom_sheet, "Nearby Agents", null);
                    CategoryEvent.create().trackProductViewed("ADD MONEY", "Nearby Agents");
                    break;
                }
            case "eBanking":
                optionListener.fragment.openEBanking();
                break;
            default:
                break;
        }
    }
}
