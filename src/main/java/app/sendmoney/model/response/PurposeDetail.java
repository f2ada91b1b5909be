package app.sendmoney.model.response;

import f.j.c.w.c_2;

/**
 * One purpose entry, keyed Text, Url and Value in JSON. toString prints value before url, which
 * differs from the field order.
 */
@SuppressWarnings("unused")
public class PurposeDetail {

    @c_2("Text")
    @f.j.c.w.a
    private String text;
    @c_2("Url")
    @f.j.c.w.a
    private String url;
    @c_2("Value")
    @f.j.c.w.a
    private String value;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "PurposeDetail{" +
                "text='" + text + '\'' +
                ", value='" + value + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
