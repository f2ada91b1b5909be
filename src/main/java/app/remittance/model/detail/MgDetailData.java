package app.remittance.model.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each list stays null when its key is missing. toString prints the label ResponseData, so logs
 * never show MgDetailData.
 */
public class MgDetailData{

	@SerializedName("Purpose")
	private List<PurposeItem> purpose;

	@SerializedName("Usage")
	private List<UsageItem> usage;

	@SerializedName("Relationship")
	private List<RelationshipItem> relationship;

	public List<PurposeItem> getPurpose() {
		return purpose;
	}

	public List<RelationshipItem> getRelationship() {
		return relationship;
	}

	public List<UsageItem> getUsage() {
		return usage;
	}

	@Override public String toString() {
		return "ResponseData{" + "usage = '" + usage + '\''
				+ ",relationship = '"
				+ relationship
				+ '\''
				+ ",purpose = '"
				+ purpose
				+ '\''
				+ "}";
	}
}
