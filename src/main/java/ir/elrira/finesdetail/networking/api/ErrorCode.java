package ir.elrira.finesDetail.networking.api;

/**
 * Model class to store result codes.
 */
public class ErrorCode {
    /**
     * Result code string that marks success. It is compared as an exact, case-sensitive string.
     */
    public static final String RESULT_SUCCESS = "G00000";
}
