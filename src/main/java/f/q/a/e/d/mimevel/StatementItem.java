/*
 * Single statement entry of date, amount and description, which Gson reads from short JSON keys.
 * It has no getters, so only toString exposes the values.
 */
package f.q.a.e.d.mimevel;

import com.google.gson.annotations.SerializedName;

public class StatementItem {

	@SerializedName("date")
	private String date;

	/**
	 * Parsed as a double, so a missing "amt" reads as 0.0.
	 */
	@SerializedName("amt")
	private double amount;

	@SerializedName("desc")
	private String description;


	@Override
 	public String toString(){
		return 
			"StatementItem{" + 
			"date = '" + date + '\'' + 
			",amt = '" + amount + '\'' + 
			",desc = '" + description + '\'' + 
			"}";
		}
}
