package app.contract.service;

/**
 * Neither this interface nor PriceableListener declares any methods.
 */
public interface Priceable {

    public interface PriceableListener {
    }
}
