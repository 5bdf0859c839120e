/*
 * Reports an HTTP response with an unaccepted status code as error 2004 with type 1, and keeps the
 * code for callers.
 */
package unnamed;

public final class InvalidResponseCodeException extends HttpIoException {
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode, xj6 cause) {
        // The message is "Response code: " combined with the code by StringUtils.i.
        super(StringUtils.i(responseCode, "Response code: "), cause, 2004, 1);
        this.responseCode = responseCode;
    }
}
