/*
 * Declares no methods, and its nested TrackableListener declares none.
 */
package app.contract.service;

public interface Trackable {

    public interface TrackableListener{
    }

}
