/*
 * Mutable holder pairing a provider ResponseDataItem with name, key, value and icon URL strings.
 */
package app.government.provider.model;

import com.velvivan.brividex.Features.governmentPayment.Model.ResponseDataItem;

public class ProviderSelection {
    public ResponseDataItem item;

    public String name;
    public String key;
    public String value;
    public String iconUrl;

}
