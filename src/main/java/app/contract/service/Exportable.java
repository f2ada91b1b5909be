package app.contract.service;

/**
 * Neither this interface nor ExportableListener declares any methods.
 */
public interface Exportable {

    public interface ExportableListener{
    }

}
