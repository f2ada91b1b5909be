/*
 * Holds no fields, and the constructor does nothing beyond calling Object's.
 */
package app.model.response2;

public class EmptyResponse {



    public EmptyResponse() {
        super();
    }

}
