/*
 * Subscriber block of the bill reply, with names, a code, a list of smartcard strings and a purse
 * value. Only the two names and purse have getters, so code and smartcards are seen only through
 * toString.
 */
package f.q.a.e.d.merotv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subscriber {

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("code")
	private String code;

	@SerializedName("smartcards")
	private List<String> smartcards;

	@SerializedName("purse")
	private String purse;

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPurse() {
		return purse;
	}

	@Override
 	public String toString(){
		return 
			"Subscriber{" + 
			"firstName = '" + firstName + '\'' + 
			",lastName = '" + lastName + '\'' + 
			",code = '" + code + '\'' + 
			",smartcards = '" + smartcards + '\'' + 
			",purse = '" + purse + '\'' + 
			"}";
		}
}
