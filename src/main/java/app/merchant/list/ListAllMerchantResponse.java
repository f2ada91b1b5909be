/*
 * Gson model of one page of the merchant list, carrying paging counters (page, size, item count,
 * total pages, total objects) and the MerchantSummary items for that page. Callers read the items,
 * the page number and the total page count through getters, so a caller can compare page against
 * totalPages.
 */
package app.merchant.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ListAllMerchantResponse {
	/**
	 * Primitive ints, so any paging key missing from the JSON reads as 0.
	 */
	@Expose
	@SerializedName("page")
	private int page;
	@Expose
	@SerializedName("size")
	private int size;
	@Expose
	@SerializedName("currentPageItemCount")
	private int currentPageItemCount;
	@Expose
	@SerializedName("totalPages")
	private int totalPages;
	@Expose
	@SerializedName("totalObjects")
	private int totalObjects;
	@Expose
	@SerializedName("objects")
	private List<MerchantSummary> objects = null;

	public List<MerchantSummary> getObjects() {
		return objects;
	}
	public int getPage() {
		return page;
	}
	public int getTotalPages() {
		return totalPages;
	}
	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder("ListAllMerchantResponse{\u200bpage\u200b = '");
		stringBuilder.append(page);
		stringBuilder.append('\'');
		stringBuilder.append(",\u200bsize\u200b = '");
		stringBuilder.append(size);
		stringBuilder.append('\'');
		stringBuilder.append(",\u200btotalObjects\u200b = '");
		stringBuilder.append(totalObjects);
		stringBuilder.append('\'');
		stringBuilder.append(",\u200bobjects\u200b = '");
		stringBuilder.append(objects);
		stringBuilder.append('\'');
		stringBuilder.append(",\u200btotalPages\u200b = '");
		stringBuilder.append(totalPages);
		stringBuilder.append('\'');
		stringBuilder.append(",\u200bcurrentPageItemCount\u200b = '");
		return stringBuilder.append(currentPageItemCount).append('\'').append("}").toString();
	}
}
