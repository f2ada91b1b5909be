/*
 * View contract with seven callbacks, each taking a typed payload and a message string. They cover
 * URL data, card, URL, nested URL, basic, generic API and customer KYC responses.
 */
package app.notify.callback;

import app.base.view.BaseView;
import app.event.response.ApiResponse;
import app.visacard.api.card.CardResponse;
import app.visacard.api.kyc.CustomerKycResponse;
import app.visacard.api.nested.NestedUrlResponse;
import app.visacard.api.response.BasicResponse;
import app.visacard.api.url.UrlResponse;
import app.visacard.api.urldata.UrlData;

public interface ResultListener extends BaseView {
   void onDetailLoaded(UrlData data, String message);

   void onProfileLoaded(CardResponse data, String message);

   void onStatusLoaded(UrlResponse data, String message);

   void onListLoaded(NestedUrlResponse data, String message);

   void onNotice(BasicResponse data, String message);

   void onModelLoaded(ApiResponse data, String message);

   void onItemLoaded(CustomerKycResponse data, String message);

   /**
    * Empty nested interface with no methods, so implementing it adds no obligations.
    */
   public static interface Marker {
   }
}
