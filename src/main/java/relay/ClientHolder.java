/*
 * Pairs a presenter-side client with an ApiService. The constructor builds a new service through
 * ApiClient.createService for each holder.
 */
package relay;

import app.core.SessionData;
import app.api.ApiClient;
import app.api.ApiService;
import app.contract.service.Summarizable;

public class ClientHolder extends SessionData {
   public final Summarizable client;
   public final ApiService dispatcher;

   public ClientHolder(Summarizable client) {
      this.client = client;
      this.dispatcher = ApiClient.createService();
   }
}
