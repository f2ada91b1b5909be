/*
 * Handles the reply to a search request and fills the search screen's list from it. A successful
 * HTTP reply is read as text, and only when its ResponseCode is 100 is it mapped to an
 * ItemListResponse whose items are stored on the fragment and handed to the adapter. Unsuccessful
 * replies show a snackbar only for 401 and 500. A transport failure shows a no-connection message
 * and reports the JSON object supplied at construction with the throwable text.
 */
package app.home.handlers;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.HomeScreen.SearchFragment;

import app.data.JsonMapper;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.ItemListResponse;
import app.ui.adapter2.NearbyItemAdapter;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResponseCallback implements Callback<ResponseBody> {
    public final SearchFragment fragment;
    public final JsonObject errorLogger;

    public SearchResponseCallback(SearchFragment fragment, JsonObject errorLogger) {
        this.fragment = fragment;
        this.errorLogger = errorLogger;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Runs first so the progress indicator is hidden on every reply, whatever its status.
        fragment.setProgressVisible(false, "Processing Query");
        if (response.isSuccessful()) {
            try {
                // The body is read once into a string because an OkHttp body can only be consumed
                // once; the same text feeds both the code check and the Gson mapping.
                String responseString = response.body().string();
                JSONObject jsonObject = new JSONObject(responseString);
                // Any other code leaves the previous items and adapter untouched, and a missing
                // ResponseCode throws JSONException, which the outer catch swallows.
                if (jsonObject.getInt("ResponseCode") == 100) {
                    try {
                        JsonMapper mapper = JsonMapper.getInstance();
                        ItemListResponse itemListResponse = mapper.fromJson(responseString, ItemListResponse.class);
                        fragment.searchItems = itemListResponse.getResponseData();
                        // Results count as present only when the list is non-null and non-empty,
                        // so an empty list of size 0 shows the not-found text.
                        SearchFragment.updateSearchResultVisibility(fragment, fragment.searchItems != null && fragment.searchItems.size() > 0, fragment.getString(R.string.search_no_result_found));
                        NearbyItemAdapter adapter = fragment.adapter;
                        List<GenericMapBasedItemModel> items = fragment.searchItems;
                        // Throws NullPointerException if the fragment has no adapter yet.
                        adapter.getClass();
                        // A null list keeps the adapter's old items, even though the not-found
                        // text is already shown.
                        if (items != null) {
                            adapter.items = items;
                            // Notifies the adapter's observers that the data changed
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Also catches a null body and IOException from reading it; the screen then stays
                // as it was.
                e.printStackTrace();
            }

        } else {
            // Other codes such as 404 show nothing to the user.
            switch (response.code()) {
                case 401:
                    fragment.showMessageInSnackbar("You are unauthorized to use this service. Please contact Acme Wallet Customer Support. Phone no: 015550100");
                    break;
                case 500:
                    fragment.showMessageInSnackbar("Your request could not be processed. Please contact Acme Wallet support if you are getting this message frequently. Phone no: 015550100");
                    break;
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        fragment.setProgressVisible(false, "Processing Query");
        fragment.showMessageInSnackbar("It seems that you are not connected to internet.");
        ErrorReporter.getInstance().reportError(
                ErrorReporter.PaymentModule.TECHMINDS_PAYMENT_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                errorLogger,
                throwable.toString()
        );
    }
}
