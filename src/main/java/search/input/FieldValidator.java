/*
 * Empty marker interface, the argument type accepted by
 * TextValidatedInput.setTextValidationWatcher.
 */
package search.input;

public interface FieldValidator {


}
