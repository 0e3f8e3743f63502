/*
 * A checked exception that carries a message along with the list of ErrorInfo entries, stored as
 * given.
 */
package unnamed;

import java.util.List;

public class ErrorListException extends Exception {
    public List<ErrorInfo> errors;

    public ErrorListException(String message, List<ErrorInfo> errors) {
        super(message);
        this.errors = errors;
    }
}
