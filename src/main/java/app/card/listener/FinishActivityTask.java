package app.card.listener;

import com.velvivan.brividex.Features.nearex.views.IMEPaisaCardDashboardFragment;

/**
 * Posted by ErrorDismissListener. It calls finish() on what the fragment's getActivity() returns.
 */
public class FinishActivityTask implements Runnable {
   public final IMEPaisaCardDashboardFragment fragment;

   @Override
   public void run() {
      fragment.getActivity().finish();
   }

   public FinishActivityTask(IMEPaisaCardDashboardFragment fragment) {
      this.fragment = fragment;
   }
}
