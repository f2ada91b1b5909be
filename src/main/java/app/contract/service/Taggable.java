package app.contract.service;

/**
 * Neither this interface nor its nested listener declares any methods.
 */
public interface Taggable {
    void showError(String message);


    public interface TaggableListener{
    }

}
