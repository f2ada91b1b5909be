/*
 * Holds one criterion from a wallet criteria list: a Title string and a Status boolean, read-only
 * once Gson fills them.
 */
package app.payment.wallet;

import com.google.gson.annotations.SerializedName;

public class WalletCriteriaItem {

    @SerializedName("Status")
	private boolean status;

    @SerializedName("Title")
	private String title;

	public String getTitle() {
		return title;
	}

	public boolean isStatus() {
		return status;
	}

	/**
	 * The boolean prints quoted, as 'true' or 'false'.
	 */
	@Override
	public String toString() {
		return "WalletCriteriaItem{" +
				"status = '" + status + '\'' +
				",title = '" + title + '\'' +
				"}";
	}
}
