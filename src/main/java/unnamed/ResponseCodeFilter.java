/*
 * Decides whether an int response code is accepted. The outcome depends on the kind chosen for the
 * instance, and four shared instances cover kinds 0 to 3.
 */
package unnamed;

public final class ResponseCodeFilter {
    public static final ResponseCodeFilter ALLOW_SUCCESS_ONLY = new ResponseCodeFilter(0);
    public static final ResponseCodeFilter ALLOW_NONE = new ResponseCodeFilter(1);
    public static final ResponseCodeFilter ALLOW_EXCEPT_3_5 = new ResponseCodeFilter(2);
    public static final ResponseCodeFilter ALLOW_SUCCESS_DEFAULT = new ResponseCodeFilter(3);
    public final int kind;

    public ResponseCodeFilter(int i) {
        this.kind = i;
    }

    public final boolean accepts(int i) {
        switch (this.kind) {
            case 0:
                return i == 2;
            case 1:
                return false;
            case 2:
                return (i == 3 || i == 5) ? false : true;
            // Kind 3 and any other value land here. ALLOW_SUCCESS_DEFAULT therefore behaves
            // exactly like ALLOW_SUCCESS_ONLY and accepts only code 2.
            default:
                return i == 2;
        }
    }
}
