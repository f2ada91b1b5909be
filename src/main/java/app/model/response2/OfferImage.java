package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Both fields start null and their getters return them unchanged.
 */
public class OfferImage {

    @a
    @c_2("Link")
    private String link;
    @a
    @c_2("ExtraText")
    private String extraText;

    public String getExtraText() {
        return extraText;
    }

    public String getLink() {
        return link;
    }
}
