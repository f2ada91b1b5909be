/*
 * When the error screen closes, the dashboard fragment's host activity is finished by posting a
 * FinishActivityTask 50 ms later.
 */
package app.card.listener;

import android.os.Handler;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.Features.nearex.views.IMEPaisaCardDashboardFragment;

public final class ErrorDismissListener implements ErrorScreenFragment.ErrorScreenListener {
   public final IMEPaisaCardDashboardFragment fragment;

   @Override
   public final void onClose() {
      IMEPaisaCardDashboardFragment target = fragment;
      // new Handler() binds to the calling thread's Looper, so onClose must run on a thread that
      // has one.
      new Handler().postDelayed(new FinishActivityTask(target), 50);
   }

   public ErrorDismissListener(IMEPaisaCardDashboardFragment fragment) {
      this.fragment = fragment;
   }
}
