package app.contract.service;

/**
 * Declares no methods; ArchivableListener is empty as well.
 */
public interface Archivable{

    public interface ArchivableListener{
    }

}
