package app.contract.service;

/**
 * Neither this interface nor its nested listener declares any methods.
 */
public interface Taggable {

    public interface TaggableListener{
    }

}
