/*
 * Declares no methods, and the nested ScheduledListener is empty.
 */
package app.contract.service;

public interface Scheduled {

    public interface ScheduledListener{
    }

}
