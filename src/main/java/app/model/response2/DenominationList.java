package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

import java.util.List;

public class DenominationList {

    /**
     * Elements are boxed Integers, so a null element fails when unboxed.
     */
    @a
    @c_2("denoList")
    private List<Integer> denoList = null;


    public List<Integer> getDenoList() {
        return denoList;
    }


}
