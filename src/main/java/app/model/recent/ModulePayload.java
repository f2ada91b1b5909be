/*
 * Pairs a module name and a dateTime with moduleJson, a JSON document held as a string. Gson
 * therefore writes it as an escaped string, and a reader must parse it in a second step. The class
 * declares its own dateTime rather than extending PaymentRequestBase.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public class ModulePayload {

	@SerializedName("dateTime")
	private long dateTime;

	@SerializedName("moduleName")
	private String moduleName;

	@SerializedName("moduleJson")
	private String moduleJson;

	public ModulePayload() {
	}

	public long getDateTime() {
		return dateTime;
	}

	public String getModuleJson() {
		return moduleJson;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setDateTime(long dateTime) {
		this.dateTime = dateTime;
	}

	public void setModuleJson(String moduleJson) {
		this.moduleJson = moduleJson;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}


}
