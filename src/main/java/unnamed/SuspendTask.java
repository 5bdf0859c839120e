/*
 * One coroutine lambda class serving five tasks picked by kind, each with one captured object.
 * create builds a fresh instance with the same kind and capture for a new completion, invoke
 * creates one and runs invokeSuspend, and invokeSuspend does the work. Kind 0 starts mobile ads
 * and a consent request for an activity. Kind 1 returns a WebView user agent. Kind 2 trims and may
 * rebuild a journal cache. Kind 3 uploads OCR card images or fetches the result. Any other kind
 * disposes a held handle.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.finesdetail.MainActivity;
import ir.elrira.ocr_sdk.model.OcrSdkUploadNewCardOcrImage$Input;
import ir.elrira.ocr_sdk.ui.OcrSdkOcrFragment;
import ir.elrira.ocr_sdk.ui.OcrSdkOcrFragment$callingApi$1$invokeSuspend$$inlined$ayanCall$default$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public final class SuspendTask extends SuspendLambdaBase implements Function2 {
    public final int kind;
    public final Object captured;

    public SuspendTask(Object captured, ContinuationHandle completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Journal maintenance for kind 2, run entirely under the cache lock. It does nothing on an
     * uninitialized or closed cache. A trim failure is only flagged and does not stop the rebuild
     * check. A rebuild happens at 2000 operations or more, so 1999 skips it.
     */
    private final Object flushPendingState(Object result) {
        ResultChecks.throwOnFailure(result);
        JournalCache cache = (JournalCache) this.captured;
        synchronized (cache.lock) {
            if (!cache.initialized || cache.closed) {
                return UnitValue.INSTANCE;
            }
            try {
                // Keeps the IOException catch valid for callees without a throws clause.
                if (false) {
                    throw (IOException) null;
                }
                cache.trimToSize();
            } catch (IOException e) {
                cache.trimFailed = true;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Rebuild the journal once enough operations have piled up.
                if (cache.operationCount >= 2000) {
                    cache.rebuildJournal();
                }
            } catch (IOException e) {
                cache.rebuildFailed = true;
                // After a failed rebuild, journal writes go to a discarding sink, so later writes
                // are dropped instead of throwing.
                cache.journalWriter = new BufferingSink(new DiscardingSink());
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Casts the capture to the type its kind expects; any kind other than 0 to 3 becomes kind 4.
     */
    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                return new SuspendTask((MainActivity) captured, completion, 0);
            case 1:
                return new SuspendTask((Context) captured, completion, 1);
            case 2:
                return new SuspendTask((JournalCache) captured, completion, 2);
            case 3:
                return new SuspendTask((OcrSdkOcrFragment) captured, completion, 3);
            default:
                return new SuspendTask((DisposableHolder) captured, completion, 4);
        }
    }

    /**
     * Kinds 1 and 2 return invokeSuspend's value, the user agent string or unit; the other kinds
     * discard it and return unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        switch (kind) {
            case 0: {
                SuspendTask suspendTask = (SuspendTask) create(coroutineScopeHolder, continuation);
                suspendTask.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((SuspendTask) create(coroutineScopeHolder, continuation)).invokeSuspend(unit);
            case 2:
                return ((SuspendTask) create(coroutineScopeHolder, continuation)).invokeSuspend(unit);
            case 3: {
                SuspendTask suspendTask = (SuspendTask) create(coroutineScopeHolder, continuation);
                suspendTask.invokeSuspend(unit);
                return unit;
            }
            default: {
                SuspendTask suspendTask = (SuspendTask) create(coroutineScopeHolder, continuation);
                suspendTask.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        // Stays null and is returned for kind 1 when the WebView throws IllegalArgumentException.
        String str = null;
        switch (kind) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                MobileAds.initialize((MainActivity) this.captured, new AdsInitListener());
                MainActivity activity = (MainActivity) this.captured;
                ConsentCallback consentCallback = new ConsentCallback(25);
                // The consent client is stored in ConsentState even when null, but a request
                // starts only when one exists.
                ConsentInfoClient consentInfo = (ConsentInfoClient) ((LazyProvider) ConsentComponent.from(activity).consentInfoProvider).get();
                ConsentState.consentInfo = consentInfo;
                if (consentInfo != null) {
                    ConsentParams consentParams = new ConsentParams(activity);
                    ConfigAdapter configAdapter = new ConfigAdapter(5);
                    // requestStarted is set under the client's own lock.
                    synchronized (consentInfo.lock) {
                        consentInfo.requestStarted = true;
                    }
                    // The failure listener is set before the gather task reaches the component's
                    // executor, so a failure there can reach it.
                    consentInfo.failureListener = consentCallback;
                    ConsentComponent component = consentInfo.component;
                    GdprConsentGatherHolder gdprConsentGatherHolder = new GdprConsentGatherHolder(component, activity, consentCallback, consentParams, configAdapter, 7, false);
                    ((Executor) component.executor).execute(gdprConsentGatherHolder);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultChecks.throwOnFailure(result);
                try {
                    str = new WebView((Context) this.captured).getSettings().getUserAgentString();
                } catch (IllegalArgumentException unused) {
                }
                return str;
            }
            case 2:
                return flushPendingState(result);
            case 3: {
                ResultChecks.throwOnFailure(result);
                OcrSdkOcrFragment ocrSdkOcrFragment = (OcrSdkOcrFragment) this.captured;
                UnitValue unit = UnitValue.INSTANCE;
                // When not yet uploading, the images are sent; otherwise the OCR result is
                // requested for the stored file id.
                if (!ocrSdkOcrFragment.uploading) {
                    ProgressDialogView progressDialog = ocrSdkOcrFragment.progressDialog;
                    if (progressDialog != null) {
                        String string = ocrSdkOcrFragment.getString(OcrStrings.ocr_sending);
                        // Show is called only if the dialog isn't already showing; the message is
                        // set only when a string was found.
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                        if (string != null) {
                            progressDialog.setMessage(string);
                        }
                    }
                    ocrSdkOcrFragment.getAyanApi().setTimeout(90L);
                    String str2 = ocrSdkOcrFragment.onCardBase64;
                    String str3 = ocrSdkOcrFragment.backCardBase64;
                    // A missing back image becomes "", which the filter below removes.
                    if (str3 == null) {
                        str3 = "";
                    }
                    Iterable iterable = (Iterable) CollectionHelpers.listOf(new String[]{str2, str3});
                    // Keeps only non-null, non-empty images: a set front and a null back give a
                    // one-item list.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        String str4 = (String) obj;
                        if (str4 != null && str4.length() > 0) {
                            arrayList.add(obj);
                        }
                    }
                    OcrSdkUploadNewCardOcrImage$Input ocrSdkUploadNewCardOcrImage$Input = new OcrSdkUploadNewCardOcrImage$Input(ocrSdkOcrFragment.effectiveCardType(), arrayList);
                    AyanApi ayanApi = ocrSdkOcrFragment.getAyanApi();
                    String endpoint = AppHelper.getUploadCardOcrEndpoint();
                    AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new OcrCallStatusHandler(ocrSdkOcrFragment, 1));
                    String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
                    UnaryFunction checkTokenValidation = ayanApi.getCheckTokenValidation();
                    ValueFunction getUserToken = ayanApi.getGetUserToken();
                    // An invalid token is refreshed first and the call is made afterwards.
                    if (!(Boolean) checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)
                            && ayanApi.getRefreshToken() != null) {
                        ValueFunction tokenSource = ayanApi.getGetUserToken();
                        String token;
                        if (tokenSource != null) {
                            token = (String) tokenSource.invoke();
                        } else {
                            token = null;
                        }
                        // A refresh happens only when a non-empty token exists. The pending call
                        // carries the request so it can be made after the refresh, and this branch
                        // returns without calling directly. With no token, control falls through
                        // to the direct call.
                        if (token != null && token.length() != 0) {
                            Function2 refreshToken = ayanApi.getRefreshToken();
                            if (refreshToken != null) {
                                ValueFunction currentToken = ayanApi.getGetUserToken();
                                // str is still null here, so a missing token getter passes null to
                                // the refresh.
                                refreshToken.invoke(currentToken != null ? (String) currentToken.invoke() : str,
                                        new PendingApiCall(ayanApi, ayanCallStatus, endpoint, ocrSdkUploadNewCardOcrImage$Input, defaultBaseUrl, 9));
                            }
                            return unit;
                        }
                    }
                    // Direct call, made when the token checks valid, no refresh function exists,
                    // or no token is present.
                    ayanApi.callSite(new OcrSdkOcrFragment$callingApi$1$invokeSuspend$$inlined$ayanCall$default$1(),
                            ayanCallStatus, endpoint, ocrSdkUploadNewCardOcrImage$Input, null, true, null, defaultBaseUrl);
                } else {
                    ocrSdkOcrFragment.callingApi(AppHelper.getCardOcrResultEndpoint(), ocrSdkOcrFragment.getFileID());
                }
                return unit;
            }
            default: {
                ResultChecks.throwOnFailure(result);
                // Disposes the held handle if there is one and then clears the field, so a second
                // run finds null and disposes nothing.
                DisposableHolder holder = (DisposableHolder) this.captured;
                DisposableHandle handle = holder.handle;
                if (handle != null) {
                    handle.dispose();
                }
                holder.handle = null;
                return UnitValue.INSTANCE;
            }
        }
    }
}
