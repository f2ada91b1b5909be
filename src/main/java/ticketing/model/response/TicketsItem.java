/*
 * Holds one ticket group mapped for Gson from the JSON names Key and Values: a key string and its
 * list of ValuesItem entries. It has read-only getters and a toString for logging.
 */
package ticketing.model.response;

import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;

import java.util.List;

public class TicketsItem {

    @SerializedName("Values")
    private List<ValuesItem> values;

    public String getKey() {
        return key;
    }

    public List<ValuesItem> getValues() {
        return values;
    }

    @SerializedName("Key")
    private String key;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TicketsItem{values = '");
        builder.append(values).append('\'').append(",key = '");
        return builder.append(key).append('\'').append("}").toString();
    }
}
