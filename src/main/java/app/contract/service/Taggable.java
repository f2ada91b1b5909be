/*
 * Declares one handler that shows an error message, and the nested listener is empty.
 */
package app.contract.service;

public interface Taggable {
    void showError(String message);


    public interface TaggableListener{
    }

}
