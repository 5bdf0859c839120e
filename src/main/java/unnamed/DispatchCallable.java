/*
 * Packs many unrelated deferred actions into one Function0. kind picks the branch, and first and
 * second carry that branch's two arguments, cast to the types it expects. The branches cover image
 * decoding, HTTP/2 stream and settings callbacks, building serial descriptors from enums,
 * validating suggested names, extracting SMS codes, regex matching and fragment calls. Kind 5
 * schedules a kind 6 instance on the connection's callback queue, and the two share a
 * SettingsHolder so that kind 6 reports the settings that kind 5 merged. If kind and argument
 * types don't match, invoke fails with ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;

import com.google.android.gms.common.api.Status;

import ir.elrira.finesdetail.MainActivity;
import ir.elrira.finesdetail.core.presentation.extension.ComponentCarPlateInputKt;
import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment;
import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment;
import ir.elrira.finesdetail.service.MySMSBroadcastReceiver;
import ir.elrira.finesdetail.ui.pishkhan_services.auth.LoginFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.presentation.VehicleAuthenticityBarcodeResultFragment;
import ir.elrira.ocr_sdk.ui.OcrSdkOcrFragment;
import ir.elrira.pishkhansdk.model.api.CnpgGetCardList;
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3;
import ir.elrira.pushsdk.model.action.TargetedClassAction;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

public final class DispatchCallable implements Function0 {
    /**
     * Values 0 to 14 select their own case; any other value runs the vehicle-authenticity result
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is (first, kind, second), with the kind in the middle.
     */
    public DispatchCallable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Decodes the body into a Drawable. It uses a decoder source built straight from
                // the body when one is available, and otherwise reads the whole stream into a
                // direct ByteBuffer. The body is closed on both the success and the failure path.
                DecodeRequest decodeRequest = (DecodeRequest) this.first;
                DecodeListener decodeListener = (DecodeListener) this.second;
                ApiResponse body = AppUtils.wrapGzipIfNeeded(decodeRequest.input, decodeRequest.wrapInput);
                Drawable decodeDrawable;
                try {
                    ImageDecoder.Source decodeStaticImageSource = MiscUtils.toDecoderSource(body, decodeRequest.options, true);
                    if (decodeStaticImageSource == null) {
                        ByteSource source = body.source();
                        ByteBuffer byteBuffer;
                        try {
                            try {
                                // Each require asks for one byte more than is already buffered, so
                                // the loop pulls the entire source into memory. The EOFException
                                // at the end of data is the loop's normal exit.
                                while (true) {
                                    source.require(source.buffer().size + 1);
                                }
                            } catch (EOFException ignored) {
                            }
                            // Sized to the buffered byte count, so the direct buffer holds exactly
                            // the body.
                            byteBuffer = ByteBuffer.allocateDirect((int) source.buffer().size);
                            while (!source.buffer().exhausted()) {
                                source.buffer().read(byteBuffer);
                            }
                            ((Buffer) byteBuffer).flip();
                        } catch (Throwable th) {
                            // On failure the source is closed with the original throwable kept as
                            // the primary one, and then that throwable is rethrown.
                            CloseUtils.closeFinally(source, th);
                            throw th;
                        }
                        source.close();
                        // flip above set the position back to 0 and the limit to the bytes
                        // written, so the decoder reads the body from its start.
                        decodeStaticImageSource = ImageDecoder.createSource(byteBuffer);
                    }
                    decodeDrawable = ImageDecoder.decodeDrawable(decodeStaticImageSource, new DecodeCallback(decodeRequest, decodeListener, 0));
                } catch (Throwable th) {
                    ArrayChecks.closeFinally(body, th);
                    // sneakyThrow lets checked exceptions from decoding pass out of invoke, even
                    // though invoke declares none.
                    throw sneakyThrow(th);
                }
                ArrayChecks.closeFinally(body, (Throwable) null);
                return decodeDrawable;
            case 1:
                return ComponentCarPlateInputKt.showMiddleDigitsKeyboard((PishkhanServicesBaseFragment) this.first, (CarPlateInputBinding) this.second);
            case 2:
                return CollectionUtils.wrap(new MatchPair((MatchKey) this.first, (MatchValue) this.second));
            case 3:
                EnumSource enumSource = (EnumSource) this.first;
                // Creates one descriptor element per enum constant, named by Enum.name(), in
                // declaration order and with the flag false.
                DescriptorBuilder descriptorBuilder = new DescriptorBuilderImpl((String) this.second, enumSource.values.length);
                for (Enum value : enumSource.values) {
                    descriptorBuilder.addElement(value.name(), false);
                }
                return descriptorBuilder;
            case 4:
                // Tells the connection's listener about a new stream. If that throws IOException,
                // the failure is logged at level 4 and the stream is closed with PROTOCOL_ERROR,
                // and any error from that close is ignored.
                Http2Connection connection = (Http2Connection) this.first;
                Http2Stream http2Stream = (Http2Stream) this.second;
                try {
                    // the listener may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.listener.onStream(http2Stream);
                } catch (IOException e) {
                    PlatformLogger.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                    try {
                        // the stream may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Applies settings from the peer. The new values are merged over the current peer
                // settings, stored as peerSettings, reported to the listener later and passed to
                // the writer. Open streams' write windows are adjusted last.
                Http2Stream[] http2StreamArr = null;
                ConnectionTask connectionTask = (ConnectionTask) this.first;
                Settings settings = (Settings) this.second;
                SettingsHolder holder = new SettingsHolder();
                Http2Connection http2Connection = (Http2Connection) connectionTask.connection;
                long delta;
                // Holding the writer lock through both the merge and the write keeps the settings
                // write in step with the peerSettings update. The connection lock is nested inside
                // the writer lock.
                synchronized (http2Connection.writer) {
                    synchronized (http2Connection) {
                        Settings settings2 = http2Connection.peerSettings;
                        Settings settings3 = new Settings();
                        settings2.getClass();
                        // Copies each of the ten setting ids whose bit is set in the old mask. The
                        // loop below then overlays the incoming ids, so incoming values win: an
                        // old id 4 of 65535 and a new id 4 of 1000 merge to 1000.
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & settings2.mask) != 0) {
                                settings3.put(i, settings2.values[i]);
                            }
                        }
                        for (int i2 = 0; i2 < 10; i2++) {
                            if (((1 << i2) & settings.mask) != 0) {
                                settings3.put(i2, settings.values[i2]);
                            }
                        }
                        holder.value = settings3;
                        // The change of the initial window size (id 7, 65535 when unset), by which
                        // each open stream's write window moves.
                        delta = ((long) ((settings3.mask & (1 << 7)) != 0 ? settings3.values[7] : 65535)) - ((settings2.mask & (1 << 7)) != 0 ? settings2.values[7] : 65535);
                        // Streams are snapshotted only if the window changes and streams exist.
                        // For example, an unset old value (65535) and a new value of 131070 give a
                        // delta of 65535 for each stream.
                        if (delta != 0 && !http2Connection.streams.isEmpty()) {
                            http2StreamArr = (Http2Stream[]) http2Connection.streams.values().toArray(new Http2Stream[0]);
                        }
                        Settings settings4 = (Settings) holder.value;
                        settings4.getClass();
                        http2Connection.peerSettings = settings4;
                        // The listener is called later on the callback queue by a kind 6 instance,
                        // and that instance reads the merged settings from the shared holder.
                        TaskScheduler.schedule(http2Connection.callbackQueue, http2Connection.connectionName + " onSettings", new DispatchCallable(http2Connection, 6, holder));
                    }
                    try {
                        http2Connection.writer.applySettings((Settings) holder.value);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // If the write fails, the whole connection is closed with PROTOCOL_ERROR
                        // as both error codes.
                        http2Connection.close(errorCode, errorCode, e);
                    }
                }
                // Windows are changed outside the connection lock, each one under its own stream's
                // monitor. notifyAll wakes threads waiting on that stream only when the window
                // grows; a shrinking window wakes no one.
                if (!(http2StreamArr == null)) {
                    for (Http2Stream http2Stream2 : http2StreamArr) {
                        synchronized (http2Stream2) {
                            http2Stream2.writeWindow += delta;
                            if (delta > 0) {
                                http2Stream2.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ((Http2Connection) this.first).listener.onSettings((Http2Connection) this.first, (Settings) ((SettingsHolder) this.second).value);
                return Unit.INSTANCE;
            case 7:
                // Maps every suggested name of every element to that element's index. A name
                // already claimed by any element, including the same one, throws an exception that
                // names both elements and the descriptor.
                ProtoDescriptor descriptor = (ProtoDescriptor) this.first;
                TypeRegistry typeRegistry = (TypeRegistry) this.second;
                Map linkedHashMap = new LinkedHashMap();
                ViewFinder.validate(typeRegistry, descriptor);
                int elementCount = descriptor.elementsCount();
                for (int index = 0; index < elementCount; index++) {
                    Iterable iterable = (Iterable) descriptor.elementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        if (next instanceof SuggestedNames) {
                            arrayList.add(next);
                        }
                    }
                    // Only the first SuggestedNames annotation on an element is used.
                    SuggestedNames suggestedNames = (SuggestedNames) CollectionUtilsKt.firstOrNull(arrayList);
                    if (suggestedNames != null) {
                        String[] names = suggestedNames.names();
                        if (names != null) {
                            for (String str : names) {
                                // The choice between "enum value" and "property" only changes the
                                // wording of the error message.
                                String str2 = Intrinsics.areEqual(descriptor.kind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                if (!linkedHashMap.containsKey(str)) {
                                    linkedHashMap.put(str, Integer.valueOf(index));
                                } else {
                                    throw new BaseStringException("The suggested name '" + str + "' for " + str2 + " " + descriptor.elementName(index) + " is already one of the names for " + str2 + " " + descriptor.elementName(((Number) MapUtils.getValue(str, linkedHashMap)).intValue()) + " in " + descriptor);
                                }
                            }
                        }
                    }
                }
                // When no names were found, the shared EmptyMap is returned instead of a new empty
                // map.
                return linkedHashMap.isEmpty() ? EmptyMap.INSTANCE : linkedHashMap;
            case 8:
                return LoginFragment.requestOtp((LoginViewBinding) this.first, (LoginFragment) this.second);
            case 9:
                return MainActivity.openTargetedFragment((TargetedClassAction.Model) this.first, (MainActivity) this.second);
            case 10:
                // Extracts a one-time code from an SMS-retrieved broadcast. It takes the message's
                // last line, splits it on ':' and trims the second part, so a last line of "Code:
                // 12345" yields "12345".
                Intent intent = (Intent) this.first;
                MySMSBroadcastReceiver mySMSBroadcastReceiver = (MySMSBroadcastReceiver) this.second;
                int receiverState = MySMSBroadcastReceiver.state;
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    BaseBundle extras = intent.getExtras();
                    extras.getClass();
                    Object status = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    status.getClass();
                    // Only a status whose z field is 0 is handled; broadcasts with any other
                    // status produce no callback.
                    if (((Status) status).z == 0) {
                        try {
                            Object message = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                            message.getClass();
                            String code = StringUtils.trim((String) StringUtils.split((String) CollectionUtilsKt.lastItem(StringUtils.split((String) message, new String[]{"\n"}, 6)), new String[]{":"}, 6).get(1)).toString();
                            TextCallback callback = mySMSBroadcastReceiver.onCodeReceived;
                            if (callback != null) {
                                callback.invoke(code);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Other broadcast actions are ignored, and the result is Unit either way.
                return Unit.INSTANCE;
            case 11:
                return OcrSdkOcrFragment.handleResult((OcrSdkOcrFragment) this.first, (String) this.second);
            case 12:
                PaymentHistoryFragment fragment = (PaymentHistoryFragment) this.first;
                return PaymentHistoryFragment.loadTransactionHistory((PaymentHistoryView) this.second, fragment);
            case 13:
                CardSelectionListener cardSelectionListener = (CardSelectionListener) this.first;
                CnpgGetCardList.BankCard bankCard = (CnpgGetCardList.BankCard) this.second;
                cardSelectionListener.onCardSelected.invoke(bankCard);
                return Unit.INSTANCE;
            case 14:
                RegexHolder regexHolder = (RegexHolder) this.first;
                String str3 = (String) this.second;
                // The search starts at index 0 of the given string, using the holder's compiled
                // pattern.
                Matcher matcher = regexHolder.pattern.matcher(str3);
                matcher.getClass();
                return MiscUtils.findMatch(matcher, 0, str3);
            default:
                return VehicleAuthenticityBarcodeResultFragment.showResult((VehicleAuthenticityV3.Result) this.first,
                        (VehicleAuthenticityBarcodeResultFragment) this.second);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw
        // without a checked declaration. The return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
