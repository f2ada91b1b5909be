package app.contract.service;

/**
 * Neither this interface nor its nested callback declares any methods.
 */
public interface Cacheable {

    public interface CacheableCallback{
    }

}
