package app.contract.service;

/**
 * Declares no methods; ReportableListener is empty as well.
 */
public interface Reportable {

    public interface ReportableListener{
    }

}
