/*
 * One name/value pair from an insurance response; toString prints both values quoted, for example
 * InsuranceFieldsItem{fieldValue = 'x',fieldName = 'y'}.
 */
package app.insurance;

import com.google.gson.annotations.SerializedName;

public class InsuranceField{

	@SerializedName("FieldValue")
	@lombok.Getter
	private String fieldValue;

	@SerializedName("FieldName")
	@lombok.Getter
	private String fieldName;

	@Override
 	public String toString(){
		return 
			"InsuranceFieldsItem{" + 
			"fieldValue = '" + fieldValue + '\'' + 
			",fieldName = '" + fieldName + '\'' + 
			"}";
		}
}
