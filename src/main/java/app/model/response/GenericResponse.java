package app.model.response;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Only the code and description can be read. Status and message are stored but have no getters.
 */
public class GenericResponse {
    @a
    @c_2("ResponseCode")
    private String responseCode;
    @a
    @c_2("ResponseDescription")
    private String responseDescription;
    @a
    @c_2("Status")
    private String status;
    @a
    @c_2("Message")
    private String message;

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }
}
