/*
 * Declares no methods, and the nested ApprovableListener is empty as well.
 */
package app.contract.service;

public interface Approvable {

    public interface ApprovableListener{
    }

}
