package app.status;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound record of a field name and its status string; the empty constructor lets Gson create
 * an instance before filling its fields.
 */
public class FieldStatus {

	@SerializedName("FieldName")
	private String fieldName;

	@SerializedName("Status")
	private String status;

	public FieldStatus(){
	}

	public String getFieldName(){
		return fieldName;
	}

	public String getStatus(){
		return status;
	}

}
