/*
 * Handles a choice in the additional-info sheet. It copies the option's key, extra1 and extra into
 * the fragment's full name, purpose and relationship. After 100 ms it runs an AmountSelectRunnable
 * with the same fragment and option.
 */
package app.sendrequest.callback;

import android.os.Handler;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class CashPickUpOptionListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final SendMoneyCashPickUpAmountSelectFragment fragment;

    public CashPickUpOptionListener(SendMoneyCashPickUpAmountSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel model) {
        this.fragment.fullName = model.key;
        this.fragment.purpose = model.extra1;
        this.fragment.relationship = model.extra;
        // A Handler built with no arguments is bound to the calling thread's looper, so the
        // runnable later runs on that same thread.
        new Handler().postDelayed(new AmountSelectRunnable(this.fragment, model), 100L);
    }
}
