/*
 * Gson model for a user check payload; getters expose only the existence flag and whether a
 * password is set.
 */
package app.model.usercheck;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCheckData {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @Expose
    @SerializedName("UserExist")
    private String userExist;
    /**
     * A primitive boolean, so a missing IsPasswordSet key leaves it false.
     */
    @Expose
    @SerializedName("IsPasswordSet")
    private boolean passwordSet;

    public String getUserExist() {
        return this.userExist;
    }

    public boolean getPasswordSet() {
        return this.passwordSet;
    }
}
