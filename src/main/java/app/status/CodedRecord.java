package app.status;

/**
 * Declares a type built from two int values and a field name string.
 */
public class CodedRecord {
    public CodedRecord(int firstValue, String field_name, int secondValue) {
    }
}
