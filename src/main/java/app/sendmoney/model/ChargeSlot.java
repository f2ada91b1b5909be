package app.sendmoney.model;

import f.j.c.w.c_2;

/**
 * Bounds and charge are held as strings, so callers must parse them.
 */
public class ChargeSlot {

    @c_2("Min")
    private String min;

    @c_2("Max")
    private String max;

    @c_2("Charge")
    private String charge;

    public String getCharge() {
        return charge;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }
}
