/*
 * Collects static helpers of three sorts: string assembly on StringBuilder, mappings between small
 * ordinals and enum-style names, and the bill payment requests made through a
 * BillsPaymentChannelsInterface. Each of the four request methods takes the interface's AyanApi,
 * wraps the caller's callbacks into one AyanApiCallback inside an AyanCallStatus, and checks the
 * current user token. It then either hands the call to the API's refresh handler or sends it at
 * once with callSite. The three $default methods sit in front of the interface's own request
 * methods and null out optional callbacks by flag bits. The only static state is two public int
 * arrays, of which copyIndices reads indexSequence.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanApiCallback;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$callBillPayment$$inlined$call$1;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$callBillPayment$$inlined$call$2;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$callBillPayment$$inlined$call$3;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$callUserBillsPaymentSummary$$inlined$call$1;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$callUserBillsPaymentSummary$$inlined$call$2;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$callUserBillsPaymentSummary$$inlined$call$3;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$getBillsPaymentChannels$$inlined$call$1;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$getBillsPaymentChannels$$inlined$call$2;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$getBillsPaymentChannels$$inlined$call$3;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$payBillsViaWallet$$inlined$call$1;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$payBillsViaWallet$$inlined$call$2;
import ir.elrira.pishkhansdk.helper.payment.channels.BillsPaymentChannelsInterface$payBillsViaWallet$$inlined$call$3;
import ir.elrira.pishkhansdk.model.api.BillsPayment;
import ir.elrira.pishkhansdk.model.api.BillsPaymentChannels;
import ir.elrira.pishkhansdk.model.api.UserBillsPaymentSummary;
import ir.elrira.pishkhansdk.model.api.WalletPayment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public abstract class ErrorMessageBuilder {
    /**
     * Output order is s, then i, then s1, unlike the parameter order; for example (3, "a", "b")
     * yields a builder holding "a3b", left open for more appends.
     */
    public static StringBuilder newBuilderIntString(int i, String s, String s1) {
        return new StringBuilder(s).append(i).append(s1);
    }

    public static StringBuilder newBuilderStrings(String s, String s1, String s2) {
        return new StringBuilder(s).append(s1).append(s2);
    }

    /**
     * Appends to the caller's builder and returns its whole text, so the builder keeps the added
     * parts after the call.
     */
    public static String appendTwoAndBuild(StringBuilder sb, String s, String s1) {
        sb.append(s);
        sb.append(s1);
        return sb.toString();
    }

    public static String appendThreeAndBuild(StringBuilder sb, String s, String s1, String s2) {
        sb.append(s);
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * The long goes between the two strings: ("id=", ";", 42) gives a builder holding "id=42;".
     */
    public static StringBuilder newBuilderLong(String s, String s1, long j) {
        return new StringBuilder(s).append(j).append(s1);
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concat4(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * Maps ordinals 1 to 4 to their kind names; any other value, 0 included, throws a
     * NullPointerException, whereas kindName returns the text "null" instead.
     */
    public static String callableKindName(int ordinal) {
        switch (ordinal) {
            case 1: return "DECLARATION";
            case 2: return "FAKE_OVERRIDE";
            case 3: return "DELEGATION";
            case 4: return "SYNTHESIZED";
            default: throw null;
        }
    }

    /**
     * Wrapper for default arguments: a non-null last argument is reported through Logger2.fail and
     * no call is made; otherwise the call goes to the interface's own callBillPayment, not to the
     * static one below.
     */
    public static void callBillPayment$default(BillsPaymentChannelsInterface bpci, BillsPayment.Input input,
            UnaryFunction failure, UnaryFunction onStatusChanged, UnaryFunction success, int flags, Object ignored) {
        if (ignored != null) {
            Logger2.fail("Super calls with default arguments not supported in this target, function: callBillPayment");
            return;
        }
        // Bits 2 and 4 mark the failure and status callbacks as omitted
        if ((flags & 2) != 0) failure = null;
        if ((flags & 4) != 0) onStatusChanged = null;
        // Input and success are forwarded unchanged whatever the flags; for example flags 6 drops
        // both optional callbacks, while flags 1 or 8 changes nothing.
        bpci.callBillPayment(input, failure, onStatusChanged, success);
    }

    /**
     * Ordinals 1 to 4 map to status names; any other value yields the four-letter text "null"
     * rather than a null reference or an exception.
     */
    public static String responseStatusName(int ordinal) {
        switch (ordinal) {
            case 1: return "OK";
            case 2: return "TRANSIENT_ERROR";
            case 3: return "FATAL_ERROR";
            case 4: return "INVALID_PAYLOAD";
            default: return "null";
        }
    }

    /**
     * Same default-argument handling as the bill payment wrapper, forwarding the token to the
     * interface's payBillsViaWallet.
     */
    public static void payBillsViaWallet$default(BillsPaymentChannelsInterface bpci, String token,
            UnaryFunction failure, UnaryFunction onStatusChanged, UnaryFunction success, int flags, Object ignored) {
        if (ignored != null) {
            Logger2.fail("Super calls with default arguments not supported in this target, function: payBillsViaWallet");
            return;
        }
        if ((flags & 2) != 0) failure = null;
        if ((flags & 4) != 0) onStatusChanged = null;
        bpci.payBillsViaWallet(token, failure, onStatusChanged, success);
    }

    /**
     * Appends the RecyclerView's exception label to the caller's builder and returns the whole
     * text, so the builder is changed as well.
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.exceptionLabel());
        return sb.toString();
    }

    /**
     * Inverse of requirementName: "UNKNOWN", "NOT_REQUIRED" and "REQUIRED" give 1, 2 and 3; a null
     * name or any other text is reported and gives 0, so 0 means no match.
     */
    public static int privacyRequirementFromName(String name) {
        if (name == null) {
            io.sentry.x1.h("Name is null");
            return 0;
        }
        // Matching is exact and case-sensitive, so "required" falls to the default branch and
        // gives 0.
        switch (name) {
            case "UNKNOWN": return 1;
            case "NOT_REQUIRED": return 2;
            case "REQUIRED": return 3;
            default:
                ErrorLog.fail("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus." + name);
                return 0;
        }
    }

    /**
     * Default-argument wrapper for getBillsPaymentChannels, with the same flag bits and the same
     * refusal of a non-null last argument.
     */
    public static void getBillsPaymentChannels$default(BillsPaymentChannelsInterface bpci, BillsPaymentChannels.Input input,
            UnaryFunction failure, UnaryFunction onStatusChanged, UnaryFunction success, int flags, Object ignored) {
        if (ignored != null) {
            Logger2.fail("Super calls with default arguments not supported in this target, function: getBillsPaymentChannels");
            return;
        }
        if ((flags & 2) != 0) failure = null;
        if ((flags & 4) != 0) onStatusChanged = null;
        bpci.getBillsPaymentChannels(input, failure, onStatusChanged, success);
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Sends input to the v1/BillsPayment endpoint through the interface's AyanApi; input and
     * success must be non-null, as getClass on them throws a NullPointerException first, while
     * failure and onStatusChanged are wrapped as given, even when null.
     */
    public static void callBillPayment(BillsPaymentChannelsInterface bpci, BillsPayment.Input input,
            UnaryFunction failure, UnaryFunction onStatusChanged, UnaryFunction success) {
        input.getClass();
        success.getClass();
        AyanApi api = bpci.getCorePishkhan24AyanApi();
        AyanApiCallback callback = new AyanApiCallback<>();
        callback.success(new BillPaymentSuccessCallback(success));
        callback.failure(new BillPaymentFailureCallback(failure));
        callback.changeStatusCallback(new BillPaymentStatusCallback(onStatusChanged));
        // callStatus, built around the callback, is handed to both the deferred and the direct
        // call path.
        AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new BillsPaymentChannelsInterface$callBillPayment$$inlined$call$1(callback));
        // The base URL is read before any refresh starts, so a deferred call still uses the URL
        // read at this moment.
        String baseUrl = api.getDefaultBaseUrl();
        UnaryFunction checkTokenValidation = api.getCheckTokenValidation();
        NullaryFunction currentUserToken = api.getGetUserToken();
        // With an invalid token and a refresh handler, the call is made once the token has been refreshed
        if (!((Boolean) checkTokenValidation.invoke(currentUserToken != null ? (String) currentUserToken.invoke() : null)).booleanValue()
                && api.getRefreshToken() != null) {
            NullaryFunction getUserToken = api.getGetUserToken();
            String token = getUserToken != null ? (String) getUserToken.invoke() : null;
            // The refresh path is taken only for a non-empty token; with a null or empty token the
            // code falls through and calls the endpoint directly even though validation failed.
            // Example: invalid token "abc" with a refresh handler defers the call, an empty token
            // does not.
            if (token != null && token.length() != 0) {
                Function2 refreshToken = api.getRefreshToken();
                if (refreshToken != null) {
                    NullaryFunction getUserToken2 = api.getGetUserToken();
                    refreshToken.invoke(getUserToken2 != null ? (String) getUserToken2.invoke() : null,
                            new BillsPaymentChannelsInterface$callBillPayment$$inlined$call$3(api, callStatus, "v1/BillsPayment", input, null, true, null, baseUrl));
                }
                // Returning here means the direct call below is not made on this path; the refresh
                // continuation carries the request instead.
                return;
            }
        }
        // Direct path: token valid, no refresh handler, or no usable token; null and true are
        // passed in the same positions as on the deferred path.
        api.callSite(new BillsPaymentChannelsInterface$callBillPayment$$inlined$call$2(), callStatus, "v1/BillsPayment", input, null, true, null, baseUrl);
    }

    /**
     * Shared by all callers; its four entries are a permutation of 1 to 4.
     */
    public static final int[] sortNetworkOrder = {2, 1, 4, 3};

    /**
     * Rejects 0 with a NullPointerException and otherwise returns one less: 5 gives 4, 1 gives 0,
     * and negatives pass through, such as -3 giving -4.
     */
    public static int decrementChecked(int i) {
        if (i == 0) throw null;
        return i - 1;
    }

    /**
     * Returns a new, mutable HashMap with the single entry cls to value, so callers may add more
     * entries to it.
     */
    public static HashMap singletonMap(Class cls, TypeBinding value) {
        HashMap map = new HashMap();
        map.put(cls, value);
        return map;
    }

    /**
     * Maps 1, 2 and 3 to "UNKNOWN", "NOT_REQUIRED" and "REQUIRED", the reverse of
     * privacyRequirementFromName; any other value, including the 0 that method returns for no
     * match, throws a NullPointerException.
     */
    public static String requirementName(int ordinal) {
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) return "REQUIRED";
                throw null;
            }
            return "NOT_REQUIRED";
        }
        return "UNKNOWN";
    }

    /**
     * Either operand being 0 throws a NullPointerException; otherwise plain subtraction, so (5, 2)
     * gives 3 and (2, 5) gives -3.
     */
    public static int subtractChecked(int a, int b) {
        if (a == 0 || b == 0) throw null;
        return a - b;
    }

    /**
     * Wraps the token in a WalletPayment.Input and sends it to v1/WalletPayment with the same
     * token check and refresh flow as callBillPayment; token and success must be non-null.
     */
    public static void payBillsViaWallet(BillsPaymentChannelsInterface bpci, String token,
            UnaryFunction failure, UnaryFunction onStatusChanged, UnaryFunction success) {
        token.getClass();
        success.getClass();
        AyanApi api = bpci.getCorePishkhan24AyanApi();
        WalletPayment.Input input = new WalletPayment.Input(token);
        AyanApiCallback callback = new AyanApiCallback<>();
        // Success is registered as given, unlike the other requests, while failure and status
        // share the WalletPaymentCallback type, told apart by the second argument, 0 for failure
        // and 1 for status.
        callback.success(success);
        callback.failure(new WalletPaymentCallback(failure, 0));
        callback.changeStatusCallback(new WalletPaymentCallback(onStatusChanged, 1));
        AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new BillsPaymentChannelsInterface$payBillsViaWallet$$inlined$call$1(callback));
        String baseUrl = api.getDefaultBaseUrl();
        UnaryFunction checkTokenValidation = api.getCheckTokenValidation();
        NullaryFunction currentUserToken = api.getGetUserToken();
        // The validator is passed null when no token getter is set, and its answer alone decides
        // loggedIn.
        boolean loggedIn = ((Boolean) checkTokenValidation.invoke(currentUserToken != null ? (String) currentUserToken.invoke() : null)).booleanValue();
        if (!loggedIn && api.getRefreshToken() != null) {
            NullaryFunction getUserToken = api.getGetUserToken();
            String token2 = getUserToken != null ? (String) getUserToken.invoke() : null;
            // As in callBillPayment, a null or empty token skips the refresh and the request is
            // sent directly.
            if (token2 != null && token2.length() != 0) {
                Function2 refreshToken = api.getRefreshToken();
                if (refreshToken != null) {
                    NullaryFunction getUserToken2 = api.getGetUserToken();
                    refreshToken.invoke(getUserToken2 != null ? (String) getUserToken2.invoke() : null,
                            new BillsPaymentChannelsInterface$payBillsViaWallet$$inlined$call$3(api, callStatus, "v1/WalletPayment", input, null, true, null, baseUrl));
                }
                return;
            }
        }
        api.callSite(new BillsPaymentChannelsInterface$payBillsViaWallet$$inlined$call$2(), callStatus, "v1/WalletPayment", input, null, true, null, baseUrl);
    }

    /**
     * Forwards to featureViewModel.request with null as the last argument and returns its result
     * unchanged.
     */
    public static Object callWithContinuation(FeatureViewModel featureViewModel, PhoneNumberInput phoneNumber, int recaptchaMode, ResultContinuation continuation) {
        return featureViewModel.request(phoneNumber, recaptchaMode, continuation, null);
    }

    /**
     * Sends input to v1/UserBillsPaymentSummary with the same callback wrapping, token validation
     * and deferred refresh as callBillPayment.
     */
    public static void callUserBillsPaymentSummary(BillsPaymentChannelsInterface bpci, UserBillsPaymentSummary.Input input,
            UnaryFunction failure, UnaryFunction onStatusChanged, UnaryFunction success) {
        input.getClass();
        success.getClass();
        AyanApi api = bpci.getCorePishkhan24AyanApi();
        AyanApiCallback callback = new AyanApiCallback<>();
        callback.success(new UserBillsSummarySuccessCallback(success));
        callback.failure(new UserBillsSummaryFailureCallback(failure));
        callback.changeStatusCallback(new UserBillsSummaryStatusCallback(onStatusChanged));
        AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new BillsPaymentChannelsInterface$callUserBillsPaymentSummary$$inlined$call$1(callback));
        String baseUrl = api.getDefaultBaseUrl();
        UnaryFunction checkTokenValidation = api.getCheckTokenValidation();
        NullaryFunction currentUserToken = api.getGetUserToken();
        if (!((Boolean) checkTokenValidation.invoke(currentUserToken != null ? (String) currentUserToken.invoke() : null)).booleanValue()
                && api.getRefreshToken() != null) {
            NullaryFunction getUserToken = api.getGetUserToken();
            String token = getUserToken != null ? (String) getUserToken.invoke() : null;
            if (token != null && token.length() != 0) {
                Function2 refreshToken = api.getRefreshToken();
                if (refreshToken != null) {
                    NullaryFunction getUserToken2 = api.getGetUserToken();
                    refreshToken.invoke(getUserToken2 != null ? (String) getUserToken2.invoke() : null,
                            new BillsPaymentChannelsInterface$callUserBillsPaymentSummary$$inlined$call$3(api, callStatus, "v1/UserBillsPaymentSummary", input, null, true, null, baseUrl));
                }
                return;
            }
        }
        api.callSite(new BillsPaymentChannelsInterface$callUserBillsPaymentSummary$$inlined$call$2(), callStatus, "v1/UserBillsPaymentSummary", input, null, true, null, baseUrl);
    }

    /**
     * Requests v1/BillsPaymentChannels following the same steps; only the wrapper types and the
     * endpoint differ from the other three requests.
     */
    public static void getBillsPaymentChannels(BillsPaymentChannelsInterface bpci, BillsPaymentChannels.Input input,
            UnaryFunction failure, UnaryFunction onStatusChanged, UnaryFunction success) {
        input.getClass();
        success.getClass();
        AyanApi api = bpci.getCorePishkhan24AyanApi();
        AyanApiCallback callback = new AyanApiCallback<>();
        callback.success(new PaymentChannelsSuccessCallback(success));
        callback.failure(new PaymentChannelsFailureCallback(failure));
        callback.changeStatusCallback(new PaymentChannelsStatusCallback(onStatusChanged));
        AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new BillsPaymentChannelsInterface$getBillsPaymentChannels$$inlined$call$1(callback));
        String baseUrl = api.getDefaultBaseUrl();
        UnaryFunction checkTokenValidation = api.getCheckTokenValidation();
        NullaryFunction currentUserToken = api.getGetUserToken();
        if (!((Boolean) checkTokenValidation.invoke(currentUserToken != null ? (String) currentUserToken.invoke() : null)).booleanValue()
                && api.getRefreshToken() != null) {
            NullaryFunction getUserToken = api.getGetUserToken();
            String token = getUserToken != null ? (String) getUserToken.invoke() : null;
            if (token != null && token.length() != 0) {
                Function2 refreshToken = api.getRefreshToken();
                if (refreshToken != null) {
                    NullaryFunction getUserToken2 = api.getGetUserToken();
                    refreshToken.invoke(getUserToken2 != null ? (String) getUserToken2.invoke() : null,
                            new BillsPaymentChannelsInterface$getBillsPaymentChannels$$inlined$call$3(api, callStatus, "v1/BillsPaymentChannels", input, null, true, null, baseUrl));
                }
                return;
            }
        }
        api.callSite(new BillsPaymentChannelsInterface$getBillsPaymentChannels$$inlined$call$2(), callStatus, "v1/BillsPaymentChannels", input, null, true, null, baseUrl);
    }

    /**
     * Maps 1 to 9 to side names, NONE through CENTER_Y; 0 and values above 9 throw a
     * NullPointerException.
     */
    public static String constraintSideName(int sideId) {
        switch (sideId) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }

    /**
     * Holds 1 to 29 in order and is read by copyIndices; changing an entry changes every later
     * copy.
     */
    public static final int[] indexSequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
            24, 25, 26, 27, 28, 29};

    /**
     * Returns a new array with the first count entries of indexSequence: 3 gives {1, 2, 3} and 0
     * gives an empty array; a count above 29 makes arraycopy throw IndexOutOfBoundsException, and
     * a negative count fails when the array is created.
     */
    public static int[] copyIndices(int count) {
        int[] copy = new int[count];
        System.arraycopy(indexSequence, 0, copy, 0, count);
        return copy;
    }

    /**
     * Same names as callableKindName, but an unknown ordinal gives the text "null" instead of
     * throwing.
     */
    public static String kindName(int ordinal) {
        switch (ordinal) {
            case 1: return "DECLARATION";
            case 2: return "FAKE_OVERRIDE";
            case 3: return "DELEGATION";
            case 4: return "SYNTHESIZED";
            default: return "null";
        }
    }

    /**
     * Each label comes before its number: (7, 2, "v=", ", i=") gives "v=7, i=2".
     */
    public static String buildLabeledPair(int value, int index, String valueLabel, String indexLabel) {
        return new StringBuilder(valueLabel).append(value).append(indexLabel).append(index).toString();
    }

    /**
     * The builder is appended through its string form, so its contents are copied and the builder
     * itself is not changed; a null builder adds the text "null".
     */
    public static String concatWithBuilder(String prefix, StringBuilder builder) {
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    /**
     * Appends the number, then the text, to the caller's builder and returns its whole content.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Appends the name kClass gives for cls; the caller's builder keeps the added text.
     */
    public static String appendClassName(ClassNameResolver kClass, Class cls, StringBuilder sb) {
        sb.append(kClass.nameOf(cls));
        return sb.toString();
    }

    /**
     * Like appendThreeAndBuild but with four parts and no result; the caller reads the builder
     * afterwards.
     */
    public static void appendAll(StringBuilder sb, String a1, String a2, String a3, String a4) {
        sb.append(a1);
        sb.append(a2);
        sb.append(a3);
        sb.append(a4);
    }

    /**
     * Checks a1, a2, a3 in that order; the first null throws a NullPointerException and the later
     * ones are not checked.
     */
    public static void requireNonNulls(String a1, String a2, String a3) {
        a1.getClass();
        a2.getClass();
        a3.getClass();
    }

    /**
     * v1 equal to 0 throws a NullPointerException even if v2 is also 0; v2 is not checked, so (3,
     * 0) simply gives false.
     */
    public static boolean equalsChecked(int v1, int v2) {
        if (v1 == 0) throw null;
        return v1 == v2;
    }

    /**
     * Copies the map first, so later changes to the source are not seen, then wraps the copy so
     * the result rejects changes.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static final boolean isSixOrFour(int i) {
        return i == 6 || i == 4;
    }

    /**
     * Chooses one of eight parity tests on nodeIndex and period; rule 8 and any value outside 1 to
     * 7 use the default. Example: rule 1 with 2 and 3 gives 5 % 2 = 1, false; rule 7 with 2 and 4
     * gives 8 % 6 = 2, below 3, true.
     */
    public static boolean matchesModuloRule(int rule, int nodeIndex, int period) {
        switch (rule) {
            case 1: return ((nodeIndex + period) % 2) == 0;
            case 2: return (nodeIndex % 2) == 0;
            case 3: return period % 3 == 0;
            case 4: return ((nodeIndex + period) % 3) == 0;
            case 5: return (((nodeIndex / 2) + (period / 3)) % 2) == 0;
            case 6: return ((nodeIndex * period) % 6) == 0;
            case 7: return ((nodeIndex * period) % 6) < 3;
            // Example: nodeIndex 2 and period 3 give (6 % 3) + (5 % 2) = 1, which is odd, so
            // false.
            default: return (((nodeIndex * period) % 3) + ((nodeIndex + period) % 2)) % 2 == 0;
        }
    }
}
