/*
 * Handles the result of a search request for NewSearchFragment, and both callbacks first hide the
 * progress indicator. A successful response with ResponseCode 100 is mapped to an item list,
 * stored on the fragment and pushed into its results adapter. HTTP 401 and 500 show a snackbar,
 * and a network failure shows an offline message and reports the request parameters kept in tag.
 */
package app.qr.handler;

import com.velvivan.brividex.Features.newqr.NewSearchFragment;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;

import app.ui.adapter2.NearbyItemAdapter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.ItemListResponse;
import app.data.JsonMapper;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResponseCallback implements Callback<ResponseBody> {

    public final NewSearchFragment fragment;
    public final JsonObject tag;

    public SearchResponseCallback(NewSearchFragment newSearchFragment, JsonObject requestParams) {
        this.fragment = newSearchFragment;
        this.tag = requestParams;
    }

    @Override
    public void onResponse(Call<ResponseBody> apiCall, Response<ResponseBody> response) {
        fragment.setProgressVisible(false, "Processing Query");
        if (response.isSuccessful()) {
            try {
                // The body is read once into a string and reused below for the full mapping; a
                // missing ResponseCode throws and lands in the outer catch.
                String responseString = response.body().string();
                JSONObject jsonObject = new JSONObject(responseString);
                int code = jsonObject.getInt("ResponseCode");
                // Any other ResponseCode leaves the previous results untouched and shows no
                // message.
                if (code == 100) {
                    try {
                        ItemListResponse listResponse = JsonMapper.getInstance().fromJson(responseString, ItemListResponse.class);
                        fragment.searchResults = listResponse.getResponseData();
                        // Results show only for a non-null list with at least one item; otherwise
                        // the no-result text is passed.
                        NewSearchFragment.updateResultVisibility(fragment, fragment.searchResults != null && fragment.searchResults.size() > 0, fragment.getString(R.string.search_no_result_found));
                        NearbyItemAdapter resultsAdapter = fragment.resultsAdapter;
                        List<GenericMapBasedItemModel> searchResults = fragment.searchResults;
                        // A null list keeps the adapter's old items, while an empty list replaces
                        // them.
                        if (searchResults != null) {
                            resultsAdapter.items = searchResults;
                            resultsAdapter.notifyDataSetChanged();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            int statusCode = response.code();
            // Other error codes, such as 404, show nothing.
            switch (statusCode) {
                case 401:
                    fragment.showMessageInSnackbar("You are unauthorized to use this service. Please contact Walletly Customer Support. Phone no: 015550100");
                    break;
                case 500:
                    fragment.showMessageInSnackbar("Your request could not be processed. Please contact Walletly support if you are getting this message frequently. Phone no: 015550100");
                    break;
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> apiCall, Throwable throwable) {
        fragment.setProgressVisible(false, "Processing Query");
        fragment.showMessageInSnackbar("It seems that you are not connected to internet.");
        // The request parameters given at construction go with the error text, so the failed query
        // can be identified.
        ErrorReporter.getInstance().reportError(ErrorReporter.PaymentModule.TECHMINDS_PAYMENT_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, tag, throwable.toString());
    }
}
