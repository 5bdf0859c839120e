/*
 * Rebuilds objects of 30 parcelable classes from an Android Parcel, choosing the class by the
 * integer fixed at construction. createFromParcel reads that class's data and newArray allocates
 * an array of the same class. Indices 0 to 28 each have their own branch, and any other value
 * falls to FavaDiagnosticsEntity in both methods, so the two switches must stay aligned case for
 * case. Some branches read a flat sequence whose order must mirror the writer's. Others (0, 22,
 * 26, 27, 28 and the default) walk a length-bounded block of tagged fields through
 * ParcelFieldReader and skip ids they do not handle.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.Timestamp;
import com.google.firebase.messaging.RemoteMessage;

import ir.elrira.ocr_sdk.model.OcrSdkCaptureConfig;
import ir.elrira.ocr_sdk.model.OcrSdkGetCardOcrResult;
import ir.elrira.ocr_sdk.model.OcrSdkKeyValueDataModel;
import ir.elrira.ocr_sdk.model.OcrSdkOcrConfig;
import ir.elrira.ocr_sdk.model.OcrSdkOcrDataResult;
import ir.elrira.ocr_sdk.model.OcrSdkTextBlock;
import ir.elrira.ocr_sdk.model.OcrSdkUploadNewCardOcrImage;
import ir.elrira.ocr_sdk.model.OcrSdkUploadNewCardOcrImageTestApplication;
import ir.elrira.ocr_sdk.model.OcrSdkUriDataResult;

import java.util.ArrayList;
import java.util.Locale;

// Creator shared by several parcelable types; the type index selects which one is read.
public final class ParcelableDispatcher implements Parcelable.Creator {
    /**
     * Shared creator bound to index 0, so reading through it yields ApiMetadata; every other class
     * needs its own instance built with the matching index.
     */
    public static final ParcelableDispatcher CREATOR = new ParcelableDispatcher(0);
    /**
     * Set once in the constructor and read by both createFromParcel and newArray.
     */
    public final int type;

    public ParcelableDispatcher(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position and moves it past the consumed data, so each branch
     * must consume exactly what the matching writer produced or later reads from the same parcel
     * go out of step.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        Parcel parcel = source;
        int type = this.type;
        // Loop counter shared by cases 11, 19 and 20; as a local it starts at 0 on every call.
        int length = 0;
        // Holds the text of the default branch and stays null when that block has no field with id
        // 2.
        String string = null;
        // Stays null in case 23 when the parcel carries no binder.
        ResultReceiverCallback callback = null;
        switch (type) {
            case 0:
                Parcel metadataIn = parcel;
                int metadataStart = metadataIn.dataPosition();
                // Without the expected marker the position is rewound and the default metadata is used.
                if (metadataIn.readInt() != -204102970) {
                    metadataIn.setDataPosition(metadataStart - 4);
                    return ApiMetadata.A;
                }
                // readHeader returns the offset where the tagged block ends; the loop below keeps
                // reading fields until the position reaches it.
                int metadataEnd = ParcelFieldReader.readHeader(metadataIn);
                ComplianceOptions options = null;
                while (true) {
                    if (metadataIn.dataPosition() < metadataEnd) {
                        // Each pass reads one field header, then the matching ParcelFieldReader
                        // call consumes that field's payload and advances the position.
                        int metadataHeader = metadataIn.readInt();
                        // Casting the header to char keeps its low 16 bits, which this switch uses
                        // as the field id; for example, a header of 0x00080001 selects id 1.
                        switch ((char) metadataHeader) {
                            case 1:
                                options = (ComplianceOptions) ParcelFieldReader.readParcelable(metadataIn, metadataHeader, ComplianceOptions.CREATOR);
                                break;
                            default:
                                // Unhandled ids are skipped, not rejected, so a block with extra
                                // fields still parses, and options stays null when id 1 is absent.
                                ParcelFieldReader.skipField(metadataIn, metadataHeader);
                                break;
                        }
                    } else {
                        // checkEnd runs once the position reaches or passes the block end, before
                        // the object is built.
                        ParcelFieldReader.checkEnd(metadataIn, metadataEnd);
                        return new ApiMetadata(options);
                    }
                }
            case 1:
                Parcel activityIn = parcel;
                // ActivityResult reads its own fields from the parcel inside its constructor.
                ActivityResult activityResult = new ActivityResult(activityIn);
                return activityResult;
            case 2:
                Parcel stateIn = parcel;
                BadgeState.State state = new BadgeState.State(0);
                state.H = 255;
                state.J = -2;
                state.K = -2;
                state.L = -2;
                state.S = Boolean.TRUE;
                // The reads below must follow exactly the writer's order; the boxed fields come
                // from readSerializable and may be null, while z, H, J, K, L and P are read with
                // readInt.
                state.z = stateIn.readInt();
                state.A = (Integer) stateIn.readSerializable();
                state.B = (Integer) stateIn.readSerializable();
                state.C = (Integer) stateIn.readSerializable();
                state.D = (Integer) stateIn.readSerializable();
                state.E = (Integer) stateIn.readSerializable();
                state.F = (Integer) stateIn.readSerializable();
                state.G = (Integer) stateIn.readSerializable();
                state.H = stateIn.readInt();
                state.I = stateIn.readString();
                state.J = stateIn.readInt();
                state.K = stateIn.readInt();
                state.L = stateIn.readInt();
                state.N = stateIn.readString();
                state.O = stateIn.readString();
                state.P = stateIn.readInt();
                state.R = (Integer) stateIn.readSerializable();
                state.T = (Integer) stateIn.readSerializable();
                state.U = (Integer) stateIn.readSerializable();
                state.V = (Integer) stateIn.readSerializable();
                state.W = (Integer) stateIn.readSerializable();
                state.X = (Integer) stateIn.readSerializable();
                state.Y = (Integer) stateIn.readSerializable();
                state.b0 = (Integer) stateIn.readSerializable();
                state.Z = (Integer) stateIn.readSerializable();
                state.a0 = (Integer) stateIn.readSerializable();
                state.S = (Boolean) stateIn.readSerializable();
                // The locale arrives as a serialized object, and any other class in that slot
                // throws ClassCastException at the cast.
                state.M = (Locale) stateIn.readSerializable();
                state.c0 = (Boolean) stateIn.readSerializable();
                state.d0 = (Integer) stateIn.readSerializable();
                return state;
            case 3:
                // Both date validators are rebuilt from a single long read straight from the
                // parcel.
                DateValidatorPointBackward dateValidatorPointBackward = new DateValidatorPointBackward(parcel.readLong());
                return dateValidatorPointBackward;
            case 4:
                DateValidatorPointForward dateValidatorPointForward = new DateValidatorPointForward(parcel.readLong());
                return dateValidatorPointForward;
            case 5:
                Parcel requestIn = parcel;
                // Calling getClass on a null parcel throws NullPointerException, so this and the
                // matching calls in later branches act as null checks.
                requestIn.getClass();
                Parcelable senderParcelable = requestIn.readParcelable(IntentSender.class.getClassLoader());
                // Throws NullPointerException when the parcel holds no IntentSender, while the
                // Intent read next may be null.
                senderParcelable.getClass();
                // Java evaluates constructor arguments left to right, so the parcel is read as
                // sender, intent, then the two ints in constructor order.
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest((IntentSender) senderParcelable, (Intent) requestIn.readParcelable(Intent.class.getClassLoader()), requestIn.readInt(), requestIn.readInt());
                return intentSenderRequest;
            case 6:
                Parcel captureIn = parcel;
                captureIn.getClass();
                String captureFirstText = captureIn.readString();
                String captureSecondText = captureIn.readString();
                // An int flag comes before the optional block: 0 gives null, and any other value
                // means a nested OcrSdkTextBlock follows.
                OcrSdkTextBlock captureBlock = (OcrSdkTextBlock) (captureIn.readInt() == 0 ? null : OcrSdkTextBlock.CREATOR.createFromParcel(captureIn));
                OcrSdkCaptureConfig ocrSdkCaptureConfig = new OcrSdkCaptureConfig(captureFirstText, captureSecondText, captureBlock);
                return ocrSdkCaptureConfig;
            case 7:
                Parcel cardOutputIn = parcel;
                cardOutputIn.getClass();
                ArrayList cardResults;
                // A flag of 0 gives a null list; otherwise a count follows, and a count of 2 reads
                // exactly two Result entries before the trailing fields.
                if (cardOutputIn.readInt() == 0) {
                    cardResults = null;
                } else {
                    int cardResultCount = cardOutputIn.readInt();
                    cardResults = new ArrayList(cardResultCount);
                    for (int index = 0; index != cardResultCount; index++) {
                        cardResults.add(OcrSdkGetCardOcrResult.Result.CREATOR.createFromParcel(cardOutputIn));
                    }
                }
                // After the list come two strings, a long, and an int that becomes true for any
                // nonzero value.
                OcrSdkGetCardOcrResult.Output output = new OcrSdkGetCardOcrResult.Output(cardResults, cardOutputIn.readString(), cardOutputIn.readString(), cardOutputIn.readLong(), cardOutputIn.readInt() == 0 ? false : true);
                return output;
            case 8:
                Parcel resultIn = parcel;
                resultIn.getClass();
                OcrSdkGetCardOcrResult.Result result = new OcrSdkGetCardOcrResult.Result(resultIn.readString(), resultIn.readString());
                return result;
            case 9:
                Parcel keyValueIn = parcel;
                keyValueIn.getClass();
                OcrSdkKeyValueDataModel ocrSdkKeyValueDataModel = new OcrSdkKeyValueDataModel(keyValueIn.readString(), keyValueIn.readString());
                return ocrSdkKeyValueDataModel;
            case 10:
                Parcel configIn = parcel;
                configIn.getClass();
                // Each nullable number or Boolean is preceded by a presence int; a Boolean then
                // needs a second int for its value, so 1 followed by 0 yields Boolean.FALSE.
                Double firstNumber = configIn.readInt() == 0 ? null : Double.valueOf(configIn.readDouble());
                Double secondNumber = configIn.readInt() == 0 ? null : Double.valueOf(configIn.readDouble());
                String configFirstText = configIn.readString();
                String configSecondText = configIn.readString();
                Boolean firstFlag = configIn.readInt() == 0 ? null : Boolean.valueOf(configIn.readInt() != 0);
                String configThirdText = configIn.readString();
                OcrSdkTextBlock configBlock = (OcrSdkTextBlock) (configIn.readInt() == 0 ? null : OcrSdkTextBlock.CREATOR.createFromParcel(configIn));
                Boolean secondFlag = configIn.readInt() == 0 ? null : Boolean.valueOf(configIn.readInt() != 0);
                // The final nullable Integer is read last because argument evaluation runs left to
                // right after all earlier reads.
                OcrSdkOcrConfig ocrSdkOcrConfig = new OcrSdkOcrConfig(firstNumber, secondNumber, configFirstText, configSecondText, firstFlag, configThirdText, configBlock, secondFlag, configIn.readInt() == 0 ? null : Integer.valueOf(configIn.readInt()));
                return ocrSdkOcrConfig;
            case 11:
                Parcel dataResultIn = parcel;
                dataResultIn.getClass();
                String dataFirstText = dataResultIn.readString();
                // Unlike case 7, this list has no null flag, so the count always follows the first
                // string, and a count of 0 gives an empty list.
                int dataResultCount = dataResultIn.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before the loop starts.
                ArrayList dataResults = new ArrayList(dataResultCount);
                while (length != dataResultCount) {
                    dataResults.add(OcrSdkGetCardOcrResult.Result.CREATOR.createFromParcel(dataResultIn));
                    length++;
                }
                // The second string is read after the list even though it is the second
                // constructor argument, so the parcel order is text, list, text.
                OcrSdkOcrDataResult ocrSdkOcrDataResult = new OcrSdkOcrDataResult(dataFirstText, dataResultIn.readString(), dataResults);
                return ocrSdkOcrDataResult;
            case 12:
                Parcel textBlockIn = parcel;
                textBlockIn.getClass();
                // Five strings are read in constructor order, and any of them may be null.
                OcrSdkTextBlock textBlock = new OcrSdkTextBlock(textBlockIn.readString(), textBlockIn.readString(), textBlockIn.readString(), textBlockIn.readString(), textBlockIn.readString());
                return textBlock;
            case 13:
                Parcel uploadIn = parcel;
                uploadIn.getClass();
                // The string list is read before the single string even though the constructor
                // takes the string first, so this read order must mirror the writer.
                ArrayList<String> uploadItems = uploadIn.createStringArrayList();
                OcrSdkUploadNewCardOcrImage.Input input = new OcrSdkUploadNewCardOcrImage.Input(uploadIn.readString(), uploadItems);
                return input;
            case 14:
                Parcel uploadOutputIn = parcel;
                uploadOutputIn.getClass();
                OcrSdkUploadNewCardOcrImage.Output uploadOutput = new OcrSdkUploadNewCardOcrImage.Output(uploadOutputIn.readString());
                return uploadOutput;
            case 15:
                Parcel testInputIn = parcel;
                testInputIn.getClass();
                OcrSdkUploadNewCardOcrImageTestApplication.Input testInput = new OcrSdkUploadNewCardOcrImageTestApplication.Input(testInputIn.readString(), testInputIn.readString(), testInputIn.readString(), testInputIn.readString(), testInputIn.readString());
                return testInput;
            case 16:
                Parcel testOutputIn = parcel;
                testOutputIn.getClass();
                OcrSdkUploadNewCardOcrImageTestApplication.Output testOutput = new OcrSdkUploadNewCardOcrImageTestApplication.Output(testOutputIn.readString());
                return testOutput;
            case 17:
                Parcel uriIn = parcel;
                uriIn.getClass();
                // The Uri is read with this class's class loader before the trailing string.
                OcrSdkUriDataResult ocrSdkUriDataResult = new OcrSdkUriDataResult((Uri) uriIn.readParcelable(OcrSdkUriDataResult.class.getClassLoader()), uriIn.readString());
                return ocrSdkUriDataResult;
            case 18:
                // ParcelImpl reads its own contents inside its constructor.
                ParcelImpl parcelImpl = new ParcelImpl(parcel);
                return parcelImpl;
            case 19:
                Parcel booleanArrayIn = parcel;
                // The layout is a count, then all keys, then all values; with a count of 3,
                // keys[0..2] pair with values[0..2] in that order.
                int booleanCount = booleanArrayIn.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(booleanCount);
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                // Both array reads fill arrays pre-sized to the count above, so the stored array
                // lengths are expected to equal that count.
                booleanArrayIn.readIntArray(booleanKeys);
                booleanArrayIn.readBooleanArray(booleanValues);
                while (length < booleanCount) {
                    parcelableSparseBooleanArray.put(booleanKeys[length], booleanValues[length]);
                    length++;
                }
                return parcelableSparseBooleanArray;
            case 20:
                Parcel intArrayIn = parcel;
                // Same layout as case 19 but with int values: count, key array, value array.
                int intCount = intArrayIn.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(intCount);
                int[] intKeys = new int[intCount];
                int[] intValues = new int[intCount];
                intArrayIn.readIntArray(intKeys);
                intArrayIn.readIntArray(intValues);
                while (length < intCount) {
                    parcelableSparseIntArray.put(intKeys[length], intValues[length]);
                    length++;
                }
                return parcelableSparseIntArray;
            case 21:
                Parcel rangeIn = parcel;
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                rangeDateSelector.A = null;
                rangeDateSelector.B = null;
                rangeDateSelector.C = null;
                rangeDateSelector.D = null;
                // Only the first two Long fields come from the parcel; C and D stay null, and
                // either read may itself yield null.
                rangeDateSelector.A = (Long) rangeIn.readValue(Long.class.getClassLoader());
                rangeDateSelector.B = (Long) rangeIn.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            case 22:
                Parcel messageIn = parcel;
                // Only field id 2, a Bundle, is used; if it is absent the message is built with a
                // null bundle.
                int messageEnd = ParcelFieldReader.readHeader(messageIn);
                Bundle bundle = null;
                while (true) {
                    if (messageIn.dataPosition() < messageEnd) {
                        int messageHeader = messageIn.readInt();
                        switch ((char) messageHeader) {
                            case 2:
                                bundle = ParcelFieldReader.readBundle(messageIn, messageHeader);
                                break;
                            default:
                                ParcelFieldReader.skipField(messageIn, messageHeader);
                                break;
                        }
                    } else {
                        ParcelFieldReader.checkEnd(messageIn, messageEnd);
                        return new RemoteMessage(bundle);
                    }
                }
            case 23:
                Parcel receiverIn = parcel;
                ResultReceiver resultReceiver = new ResultReceiver();
                // A missing binder leaves the callback null.
                IBinder binder = receiverIn.readStrongBinder();
                int stubValue = ResultReceiverStub.value;
                if (binder != null) {
                    // When the binder lives in this process, queryLocalInterface returns the local
                    // implementation and it is used directly; otherwise the binder is wrapped in a
                    // proxy that holds it as the remote end.
                    IInterface localInterface = binder.queryLocalInterface(ResultReceiverCallback.DESCRIPTOR);
                    if (localInterface == null || !(localInterface instanceof ResultReceiverCallback)) {
                        ResultReceiverCallbackProxy proxy = new ResultReceiverCallbackProxy();
                        proxy.remote = binder;
                        callback = proxy;
                    } else {
                        callback = (ResultReceiverCallback) localInterface;
                    }
                }
                // The callback is stored on the receiver whether it is local, proxied or null.
                resultReceiver.z = callback;
                return resultReceiver;
            case 24:
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // readValue returns a boxed Long or null, so a selector with no selected date
                // round-trips as null.
                singleDateSelector.z = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            case 25:
                Parcel timestampIn = parcel;
                timestampIn.getClass();
                // The long is read before the int, matching the constructor, which takes the long first.
                // Swapping the reads would misassign both values.
                long timestampLong = timestampIn.readLong();
                int timestampInt = timestampIn.readInt();
                Timestamp timestamp = new Timestamp(timestampLong, timestampInt);
                return timestamp;
            case 26:
                Parcel teleporterIn = parcel;
                // Field ids 1 and 3 are ints and id 2 is the file descriptor; absent fields keep 0
                // or null.
                int teleporterEnd = ParcelFieldReader.readHeader(teleporterIn);
                ParcelFileDescriptor descriptor = null;
                int teleporterLastInt = 0;
                int teleporterFirstInt = 0;
                while (true) {
                    if (teleporterIn.dataPosition() < teleporterEnd) {
                        int teleporterHeader = teleporterIn.readInt();
                        switch ((char) teleporterHeader) {
                            case 1:
                                teleporterFirstInt = ParcelFieldReader.readInt(teleporterIn, teleporterHeader);
                                break;
                            case 2:
                                descriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(teleporterIn, teleporterHeader, ParcelFileDescriptor.CREATOR);
                                break;
                            case 3:
                                teleporterLastInt = ParcelFieldReader.readInt(teleporterIn, teleporterHeader);
                                break;
                            default:
                                ParcelFieldReader.skipField(teleporterIn, teleporterHeader);
                                break;
                        }
                    } else {
                        ParcelFieldReader.checkEnd(teleporterIn, teleporterEnd);
                        // Arguments follow field id order 1, 2, 3, not the order in which the
                        // locals were declared.
                        return new BitmapTeleporter(teleporterFirstInt, descriptor, teleporterLastInt);
                    }
                }
            case 27:
                Parcel identityIn = parcel;
                // Ids 1 and 2 fill the number and the text; absent ones keep 0 and null.
                int identityEnd = ParcelFieldReader.readHeader(identityIn);
                int identityNumber = 0;
                String identityText = null;
                while (true) {
                    if (identityIn.dataPosition() < identityEnd) {
                        int identityHeader = identityIn.readInt();
                        switch ((char) identityHeader) {
                            case 1:
                                identityNumber = ParcelFieldReader.readInt(identityIn, identityHeader);
                                break;
                            case 2:
                                identityText = ParcelFieldReader.readString(identityIn, identityHeader);
                                break;
                            default:
                                ParcelFieldReader.skipField(identityIn, identityHeader);
                                break;
                        }
                    } else {
                        ParcelFieldReader.checkEnd(identityIn, identityEnd);
                        return new ClientIdentity(identityNumber, identityText);
                    }
                }
            case 28:
                Parcel moduleIn = parcel;
                // Id 1 carries a boolean and id 2 an int; absent ones keep false and 0.
                int moduleEnd = ParcelFieldReader.readHeader(moduleIn);
                boolean moduleFlag = false;
                int moduleCode = 0;
                while (true) {
                    if (moduleIn.dataPosition() < moduleEnd) {
                        int moduleHeader = moduleIn.readInt();
                        switch ((char) moduleHeader) {
                            case 1:
                                moduleFlag = ParcelFieldReader.readBoolean(moduleIn, moduleHeader);
                                break;
                            case 2:
                                moduleCode = ParcelFieldReader.readInt(moduleIn, moduleHeader);
                                break;
                            default:
                                ParcelFieldReader.skipField(moduleIn, moduleHeader);
                                break;
                        }
                    } else {
                        ParcelFieldReader.checkEnd(moduleIn, moduleEnd);
                        // The constructor takes the int code before the boolean flag, the reverse
                        // of their field ids.
                        return new ModuleAvailabilityResponse(moduleCode, moduleFlag);
                    }
                }
            // Any index outside 0 to 28, negative ones included, lands here and yields a
            // FavaDiagnosticsEntity.
            default:
                Parcel entityIn = parcel;
                int entityEnd = ParcelFieldReader.readHeader(entityIn);
                int entityFirstInt = 0;
                int entitySecondInt = 0;
                while (true) {
                    if (entityIn.dataPosition() < entityEnd) {
                        int entityHeader = entityIn.readInt();
                        switch ((char) entityHeader) {
                            case 1:
                                entityFirstInt = ParcelFieldReader.readInt(entityIn, entityHeader);
                                break;
                            case 2:
                                string = ParcelFieldReader.readString(entityIn, entityHeader);
                                break;
                            case 3:
                                entitySecondInt = ParcelFieldReader.readInt(entityIn, entityHeader);
                                break;
                            default:
                                ParcelFieldReader.skipField(entityIn, entityHeader);
                                break;
                        }
                    } else {
                        ParcelFieldReader.checkEnd(entityIn, entityEnd);
                        // Argument order is id 1, then id 3, then the text from id 2.
                        return new FavaDiagnosticsEntity(entityFirstInt, entitySecondInt, string);
                    }
                }
        }
    }

    /**
     * Uses the same index mapping as createFromParcel and passes the length through unchanged, so
     * a negative length throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ApiMetadata[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new BadgeState.State[i];
            case 3:
                return new DateValidatorPointBackward[i];
            case 4:
                return new DateValidatorPointForward[i];
            case 5:
                return new IntentSenderRequest[i];
            case 6:
                return new OcrSdkCaptureConfig[i];
            case 7:
                return new OcrSdkGetCardOcrResult.Output[i];
            case 8:
                return new OcrSdkGetCardOcrResult.Result[i];
            case 9:
                return new OcrSdkKeyValueDataModel[i];
            case 10:
                return new OcrSdkOcrConfig[i];
            case 11:
                return new OcrSdkOcrDataResult[i];
            case 12:
                return new OcrSdkTextBlock[i];
            case 13:
                return new OcrSdkUploadNewCardOcrImage.Input[i];
            case 14:
                return new OcrSdkUploadNewCardOcrImage.Output[i];
            case 15:
                return new OcrSdkUploadNewCardOcrImageTestApplication.Input[i];
            case 16:
                return new OcrSdkUploadNewCardOcrImageTestApplication.Output[i];
            case 17:
                return new OcrSdkUriDataResult[i];
            case 18:
                return new ParcelImpl[i];
            case 19:
                return new ParcelableSparseBooleanArray[i];
            case 20:
                return new ParcelableSparseIntArray[i];
            case 21:
                return new RangeDateSelector[i];
            case 22:
                return new RemoteMessage[i];
            case 23:
                return new ResultReceiver[i];
            case 24:
                return new SingleDateSelector[i];
            case 25:
                return new Timestamp[i];
            case 26:
                return new BitmapTeleporter[i];
            case 27:
                return new ClientIdentity[i];
            case 28:
                return new ModuleAvailabilityResponse[i];
            // Matches the default branch of createFromParcel, so any unlisted index still gets a
            // FavaDiagnosticsEntity array.
            default:
                return new FavaDiagnosticsEntity[i];
        }
    }
}
