package app.model.response2;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import f.j.c.w.a;
import f.j.c.w.c_2;

import java.util.ArrayList;
import java.util.List;

public class ItemListResponse {
    @a
    @c_2("ResponseData")
    private List<GenericMapBasedItemModel> responseData = null;

    /**
     * Field initializers run before the constructor body, so this replaces the null with an empty
     * list.
     */
    public ItemListResponse() {
        this.responseData =new ArrayList<>();
    }

    public List<GenericMapBasedItemModel> getResponseData() {
        return responseData;
    }
}
