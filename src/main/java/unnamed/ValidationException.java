/*
 * Exception type for validation failures that carries only a message, passed on to AppException.
 */
package unnamed;

public class ValidationException extends AppException {
    public ValidationException(String s) {
        super(s);
    }
}
