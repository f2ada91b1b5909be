package app.model.response2;

import f.j.c.m_2;
import f.j.c.w.a;
import f.j.c.w.c_2;

public class ResponseEnvelope {
    /**
     * An int field starts at 0, so an unset code reads as 0.
     */
    @a
    @c_2("ResponseCode")
    private int responseCode;

    @c_2("ResponseData")
    private m_2 data;

    @a
    @c_2("ResponseDescription")
    private String responseDescription;

    public int getResponseCode() {
        return responseCode;
    }

    public m_2 getData() {
        return data;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
