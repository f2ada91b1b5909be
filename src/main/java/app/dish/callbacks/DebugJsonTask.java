/*
 * Holds a listener and a message so that a later run() can pass the message to the bill-fetch
 * presenter, with a null commission response.
 */
package app.dish.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.garlaVel.callback.GarlaVelBillFetchPresenter;

public final class DebugJsonTask implements EcommerceWebController.Task {
   public final BillRequestListener client;
   public final String message;

   /**
    * The service is cast when this runs, not at construction.
    */
   @Override
   public final void run() {
      ((GarlaVelBillFetchPresenter)this.client.holder.service).handleConfirmation((CommissionResponse)null, this.message);
   }

   public DebugJsonTask(BillRequestListener client, String message) {
      this.client = client;
      this.message = message;
   }
}
