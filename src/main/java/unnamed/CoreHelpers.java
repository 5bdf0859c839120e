/*
 * Gathers unrelated helpers in one class. Static AES-CBC helpers produce and read Base64 text laid
 * out as IV then ciphertext, and they share one lazily created Cipher that is used only under
 * ENCRYPT_LOCK. Other static helpers parse protobuf unknown fields, decode image data URLs and hex
 * strings, and keep cipher suites in the shared CipherSuiteHolder.INSTANCES map. The interface
 * methods mostly pass type queries to TypeSystemUtils, and some add fallbacks between the
 * TypeParameter and flexible forms of a type. loadAd works through a list of ad units by index,
 * and AdClickTracker.appMarket must be set before it is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;

import ir.elrira.ayanadmanager.model.api.AdUnit;
import ir.elrira.ayanadmanager.model.api.AddStatisticsInputParameters;
import ir.elrira.ayanadmanager.utils.AdManagerHelperKt;
import ir.elrira.ayanadmanager.utils.AdSizeType;
import ir.elrira.ayanadmanager.utils.ContainerType;
import ir.elrira.ayanadmanager.utils.constant.AdSource;
import ir.elrira.ayanadmanager.utils.constant.AppMarket;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CoreHelpers
        implements TypeSystemContext, LoaderFactory, ContextKey, TypeInferenceContext,
                ResourceEncoder, TaskContinuation, Callback2, ResourceConverter,
                SupertypesContext, LifecycleCallback, SuccessCallback {

    /**
     * Preconstructed instances that differ only in the variant value passed to the constructor.
     */
    public static final CoreHelpers TYPE_0 = new CoreHelpers(  0);

    public static final CoreHelpers TYPE_1 = new CoreHelpers(  1);

    public static final CoreHelpers TYPE_2 = new CoreHelpers(  2);

    public static final CoreHelpers TYPE_3 = new CoreHelpers(  3);

    public static final CoreHelpers TYPE_4 = new CoreHelpers( 4);

    public static final CoreHelpers TYPE_5 = new CoreHelpers( 5);

    public static final CoreHelpers TYPE_6 = new CoreHelpers( 6);

    public static final CoreHelpers TYPE_7 = new CoreHelpers( 7);

    public static final CoreHelpers TYPE_7B = new CoreHelpers( 7);

    public static final CoreHelpers TYPE_9 = new CoreHelpers( 9);

    public static final CoreHelpers TYPE_11 = new CoreHelpers(11);

    public final int variant;

    public CoreHelpers(int variant) {
        this.variant = variant;
    }

    /**
     * Created lazily by getCipher and shared by encryptToBase64 and decryptFromBase64. init and
     * doFinal change its state, so it is only used while ENCRYPT_LOCK is held.
     */
    public static Cipher cachedCipher;

    /**
     * ENCRYPT_LOCK covers a whole init/doFinal sequence on the shared cipher. CIPHER_INIT_LOCK
     * covers only its one-time creation in getCipher.
     */
    public static final Object ENCRYPT_LOCK = new Object();
    public static final Object CIPHER_INIT_LOCK = new Object();

    /**
     * Encrypts with AES/CBC/PKCS5Padding from getCipher. init gets no IV, so the cipher generates
     * a fresh one, which getIV reads back. The result is Base64 of IV followed by ciphertext, the
     * layout decryptFromBase64 expects. Example: 5 plaintext bytes pad to one 16-byte block, and
     * with the 16-byte IV that makes 32 bytes, or 44 Base64 characters. A key of a size AES
     * rejects fails at init, and like every other crypto failure it surfaces as CryptoException.
     */
    public static String encryptToBase64(byte[] key, byte[] plaintext) throws CryptoException {
        try {
            int keyLength = key.length;
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

            byte[] cipherBytes;
            byte[] iv;
            // The lock spans init, doFinal and getIV because decryptFromBase64 uses the same
            // cipher object. Another thread's init in between would change the mode or the IV
            // mid-operation.
            synchronized (ENCRYPT_LOCK) {
                Cipher cipher = getCipher();
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, (SecureRandom) null);
                cipherBytes = cipher.doFinal(plaintext);
                iv = cipher.getIV();
            }

            // Joins IV and ciphertext in one buffer. flip sets the limit to the bytes written, so
            // remaining() is their combined length. NO_WRAP gives single-line output and matches
            // the NO_WRAP decode in decryptFromBase64.
            ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + cipherBytes.length);
            byteBuffer.put(iv).put(cipherBytes);
            ((Buffer) byteBuffer).flip();
            byte[] buffer = new byte[byteBuffer.remaining()];
            byteBuffer.get(buffer);
            String encryptedData = Base64.encodeToString(buffer, Base64.NO_WRAP);
            return encryptedData;
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * A message starts out pointing at the shared UnknownFields.EMPTY. The first call swaps in a
     * fresh instance from create() and stores it on the message, so writes go to a set owned by
     * that message and not to the shared one. Later calls return that same instance.
     */
    public static UnknownFields unknownFieldsOf(Object message) {
        ProtoMessage proto = (ProtoMessage) message;
        UnknownFields unknownFields = proto.unknownFields;
        if (unknownFields == UnknownFields.EMPTY) {
            unknownFields = UnknownFields.create();
            proto.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    /**
     * Reverses encryptToBase64: decodes the Base64, takes the first 16 bytes as the CBC IV and the
     * rest as ciphertext. Malformed Base64, a wrong key or broken padding all end as
     * CryptoException, because IllegalArgumentException is caught along with the crypto
     * exceptions.
     */
    public static byte[] decryptFromBase64(String encryptedDataBase64, byte[] key) throws CryptoException {
        try {
            int keyLength = key.length;
            byte[] encryptedData = Base64.decode(encryptedDataBase64, Base64.NO_WRAP);
            // Non-empty text that decodes to zero bytes is treated as undecodable. The
            // IllegalArgumentException raised here is wrapped by the catch below.
            if (encryptedData.length == 0 && encryptedDataBase64.length() > 0) {
                throw new IllegalArgumentException("Unable to decode " + encryptedDataBase64);
            }
            // Sixteen decoded bytes or fewer would be only an IV with no ciphertext, so such input
            // is rejected.
            if (encryptedData.length <= 16) {
                throw new CryptoException();
            }
            ByteBuffer byteBuffer = ByteBuffer.allocate(encryptedData.length);
            byteBuffer.put(encryptedData);
            ((Buffer) byteBuffer).flip();
            // Splits at 16, the AES block size and CBC IV length. Example: 48 decoded bytes give a
            // 16-byte IV and 32 bytes of ciphertext.
            byte[] iv = new byte[16];
            byte[] cipherText = new byte[encryptedData.length - 16];
            byteBuffer.get(iv);
            byteBuffer.get(cipherText);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            // Same lock as encryption, so no other thread can re-initialize the shared cipher
            // between init and doFinal.
            synchronized (ENCRYPT_LOCK) {
                Cipher cipher = getCipher();
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                byte[] doFinal = cipher.doFinal(cipherText);
                return doFinal;
            }
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException(e);
        } catch (IllegalArgumentException e2) {
            throw new CryptoException(e2);
        }
    }

    /**
     * Creates the AES/CBC/PKCS5Padding cipher once and returns that same object on every later
     * call. This lock only makes creation happen once; callers must still hold ENCRYPT_LOCK while
     * they use the cipher.
     */
    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (CIPHER_INIT_LOCK) {
            Cipher cipher = cachedCipher;
            if (cipher != null) {
                return cipher;
            }
            Cipher cipher2 = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cachedCipher = cipher2;
            return cipher2;
        }
    }

    /**
     * Stores the field at the reader's current tag in the given UnknownFields, keyed by the
     * rebuilt tag (field number shifted left 3, OR wire type), and returns true. The protobuf wire
     * types are read as follows: 0 as an int64 varint, 1 as fixed64, 2 as length-delimited bytes,
     * 3 as a nested group, 5 as fixed32, and 6 or 7 throw invalidWireType. Example: tag 26 gives
     * field 3 with wire type 2, so the bytes are stored under key 26.
     */
    public static boolean parseUnknownField(Object unknownFieldsOfMessage, ProtoReader reader) {
        try {
            CodedInput input = (CodedInput) reader.input;
            int tag = reader.tag;
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                reader.requireWireType(0);
                ((UnknownFields) unknownFieldsOfMessage).put(fieldNumber << 3, input.readInt64());
                return true;
            }
            if (wireType == 1) {
                reader.requireWireType(1);
                ((UnknownFields) unknownFieldsOfMessage).put((fieldNumber << 3) | 1, input.readFixed64());
                return true;
            }
            if (wireType != 2) {
                if (wireType != 3) {
                    if (wireType != 4) {
                        if (wireType != 5) {
                            throw InvalidProtoException.invalidWireType();
                        }
                        reader.requireWireType(5);
                        ((UnknownFields) unknownFieldsOfMessage).put((fieldNumber << 3) | 5, input.readFixed32());
                        return true;
                    }
                    // End-group tag: nothing is stored, and false is what tells the group loop
                    // below to stop.
                    return false;
                }
                // Start-group: the nested fields are parsed recursively into their own set.
                UnknownFields group = UnknownFields.create();
                int groupTag = fieldNumber << 3;
                // Reads the group's fields until the end of input or the end-group tag.
                while (reader.readTag() != Integer.MAX_VALUE && parseUnknownField(group, reader)) {}
                // The loop ends on end of input or on any end-group tag, so this check admits only
                // the end-group of the same field. Example: group field 2 needs tag 2<<3|4 = 20.
                if ((groupTag | 4) != reader.tag) {
                    throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                }
                // The finished group is made immutable before it is stored under the start-group
                // key.
                if (group.mutable) {
                    group.mutable = false;
                }
                ((UnknownFields) unknownFieldsOfMessage).put(groupTag | 3, group);
                return true;
            }
            ((UnknownFields) unknownFieldsOfMessage).put((fieldNumber << 3) | 2, reader.readBytes());
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is while the
     * declared return type lets callers write throw sneakyThrow(t). It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Accepts only data URLs that start with data:image and whose header before the first comma
     * (char 44) ends with ;base64, e.g. data:image/png;base64,<payload>. Each failed check logs a
     * warning and returns null. A payload that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException, which is not caught here.
     */
    public static ByteArrayInputStream dataUrlToStream(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            ErrorLog.warn("Not a valid image data URL.");
            return null;
        }
        int indexOf = dataUrl.indexOf(44);
        if (indexOf == -1) {
            ErrorLog.warn("Missing comma in data URL.");
            return null;
        }
        if (!dataUrl.substring(0, indexOf).endsWith(";base64")) {
            ErrorLog.warn("Not a base64 image data URL.");
            return null;
        }
        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(indexOf + 1), 0));
    }

    /**
     * Odd-length input is logged and returns null. Otherwise each character pair fills one byte:
     * the first character's HexDigits.decode value shifted left 4, plus the second's, cut to 8
     * bits. A 6-character string gives 3 bytes.
     */
    public static ByteSequence hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            Logger2.error("Unexpected hex string: " + hex);
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((HexDigits.decode(hex.charAt(i * 2)) << 4) + HexDigits.decode(hex.charAt((i * 2) + 1)));
        }
        return new ByteSequence(bytes);
    }

    /**
     * getClass() throws NullPointerException for a null string. The source string is kept in utf8
     * next to the encoded bytes, so the sequence already holds its text form.
     */
    public static ByteSequence stringToBytes(String string) {
        string.getClass();
        ByteSequence sequence = new ByteSequence(string.getBytes(TextEncoding.DEFAULT));
        sequence.utf8 = string;
        return sequence;
    }

    /**
     * Always builds a new holder and puts it in the shared INSTANCES map, replacing any holder
     * already registered under the same name.
     */
    public static CipherSuiteHolder cacheCipherSuite(String str) {
        CipherSuiteHolder holder = new CipherSuiteHolder(str);
        CipherSuiteHolder.INSTANCES.put(str, holder);
        return holder;
    }

    @Override
    public boolean isStubType(SimpleType type) {
        return TypeSystemUtils.isStubType(type);
    }

    @Override
    public int getParameterCount(classifier abstractTypeConstructor) {
        int typeAbstractParameterCount = TypeSystemUtils.parameterCountOf(abstractTypeConstructor);
        return typeAbstractParameterCount;
    }

    @Override
    public TypeParameter getExpandedType(ExpandedTypeHolder holder) {
        return holder.expandedType;
    }

    /**
     * True only when the constructor converts to a TypeParameter and constructorOf finds a holder
     * for it. A constructor with no TypeParameter form gives false.
     */
    @Override
    public boolean hasNullableBound(TypeConstructor constructor) {
        constructor.getClass();
        TypeParameter typeParameter = TypeSystemUtils.asTypeParameter(constructor);
        return (typeParameter != null ? TypeSystemUtils.constructorOf(typeParameter) : null) != null;
    }

    @Override
    public void clearFlag(SimpleType type) {
        TypeSystemUtils.clearFlag(type);
    }

    @Override
    public SubstitutedType getSubstitutedType(SimpleType type) {
        return TypeSystemUtils.substitutedType(this, type);
    }

    /**
     * Wraps the message in an already-completed task result. A null message, or a Bundle
     * containing the google.messenger key, gives a null result; any other Bundle is passed
     * through. A non-null message that is not a Bundle fails the cast.
     */
    @Override
    public PendingTask parseBundle(Object msg) {
        int version = RpcConfig.version;
        if (msg != null) {
            Bundle bundle = (Bundle) msg;
            if (bundle.containsKey("google.messenger")) {
                return FlowCollector.forResult(null);
            }
            return FlowCollector.forResult(bundle);
        }
        return FlowCollector.forResult((Object) null);
    }

    @Override
    public TypeParameter makeNotNull(SimpleType simpleTypeMarker, boolean nullable) {
        TypeParameter result;
        result = TypeSystemUtils.withNullability(simpleTypeMarker, nullable);
        return result;
    }

    /**
     * Only an IOException from the write becomes false; any other exception propagates.
     */
    @Override
    public boolean writeBufferToFile(Object data, File file, EncodeOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferFiles.write(byteBuffer, file);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    public ResourceLoader getDefaultVariance(TaskQueue queue) {
        return EmptyLoader.INSTANCE;
    }

    @Override
    public int getArgumentCountOf(TypeArgument argument) {
        return TypeSystemUtils.argumentCountOf(argument);
    }

    @Override
    public boolean isNothingType(SimpleType simpleTypeMarker) {
        simpleTypeMarker.getClass();
        return TypeSystemUtils.isNothing(TypeSystemUtils.capturedConstructorOf(simpleTypeMarker));
    }

    @Override
    public ClassDescriptorBase getLowerBound(TypeConstructor flexibleTypeMarker) {
        ClassDescriptorBase lowerBound = TypeSystemUtils.lowerBoundOf(flexibleTypeMarker);
        return lowerBound;
    }

    @Override
    public TypeParameter getErasedUpperBound(SimpleType typeVariableMarker) {
        return TypeSystemUtils.erasedUpperBoundOf(typeVariableMarker);
    }

    @Override
    public ClassDescriptorBase getUpperBound(TypeArgument typeParam) {
        return TypeSystemUtils.upperBoundOf(typeParam);
    }

    @Override
    public int getParameterSize(TypeMarker type) {
        return TypeSystemUtils.parameterSizeOf(type);
    }

    @Override
    public boolean matchesTypeParameter(TypeParameter2 typeParam, TypeMarker type) {
        return TypeSystemUtils.matches(typeParam, type);
    }

    /**
     * If the constructor has a flexible form and primitiveTypeOf finds a result for it, that
     * result is returned. Otherwise the constructor's TypeParameter form is returned, and
     * getClass() turns a missing one into a NullPointerException.
     */
    @Override
    public TypeParameter getFlexibleLowerBound(TypeConstructor constructor) {
        constructor.getClass();
        KotlinTypeMarker kotlinTypeMarker = TypeSystemUtils.asFlexible(constructor);
        if (kotlinTypeMarker != null) {
            TypeParameter primitiveType = TypeSystemUtils.primitiveTypeOf(kotlinTypeMarker);
            if (primitiveType != null) {
                return primitiveType;
            }
        }
        TypeParameter typeParameter = TypeSystemUtils.asTypeParameter(constructor);
        typeParameter.getClass();
        return typeParameter;
    }

    @Override
    public ParameterizedType2 asCapturedTypeConstructor(SimpleType type) {
        return TypeSystemUtils.capturedConstructorOf(type);
    }

    /**
     * True when the type converts to a TypeParameter and classifierOf finds a classifier for it. A
     * null conversion gives false.
     */
    @Override
    public boolean isNullableType(SimpleType type) {
        type.getClass();
        TypeParameter typeParameter = TypeSystemUtils.asTypeParameter(type);
        return (typeParameter != null ? TypeSystemUtils.classifierOf(this, typeParameter) : null) != null;
    }

    @Override
    public classifier getTypeConstructor(SimpleType simpleTypeMarker) {
        return TypeSystemUtils.classifierOf(this, simpleTypeMarker);
    }

    /**
     * Applies isRecord to the result of getBoundOfType, which can itself fall back to
     * getLowerBoundOf, and excludes types that isNullableMarker reports.
     */
    @Override
    public boolean isPrimitiveType(SimpleType simpleType) {
        simpleType.getClass();
        return TypeSystemUtils.isRecord(this.getBoundOfType(simpleType)) && !TypeSystemUtils.isNullableMarker(simpleType);
    }

    /**
     * An empty list goes to ErrorLog.fail, and a one-element list returns that element unchanged.
     * Longer lists are reduced to their lower bounds and intersected; if any element is an error
     * type, an error type describing the whole list is returned instead.
     */
    @Override
    public ClassDescriptorBase intersectTypes(ArrayList types) {
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList(CollectionSizes.sizeOrDefault(types, 10));
                Iterator iterator = types.iterator();
                boolean hasErrorType = false;
                boolean hasFlexibleType = false;
                while (iterator.hasNext()) {
                    ClassDescriptorBase type = (ClassDescriptorBase) iterator.next();
                    // hasErrorType is sticky: once any element is an error type it stays true. It
                    // is only acted on after every element has been scanned.
                    if (!hasErrorType && !AppUtils.isErrorType(type)) {
                        hasErrorType = false;
                    } else {
                        hasErrorType = true;
                    }
                    TypeParameter lowerBound;
                    // Each element supplies its lower bound. A TypeParameter is its own lower
                    // bound. A KotlinTypeMarker supplies its lowerBound field and marks the list
                    // as holding flexible types. Any other kind ends in ErrorLog.unreachable.
                    if (type instanceof TypeParameter) {
                        lowerBound = (TypeParameter) type;
                    } else if (type instanceof KotlinTypeMarker) {
                        hasFlexibleType = true;
                        lowerBound = ((KotlinTypeMarker) type).lowerBound;
                    } else {
                        ErrorLog.unreachable();
                        return null;
                    }
                    lowerBounds.add(lowerBound);
                }
                if (hasErrorType) {
                    return ErrorTypes.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, new String[] {types.toString()});
                }
                TypeIntersector intersector = TypeIntersector.INSTANCE;
                // Without flexible types, the intersection of the lower bounds is the result.
                // Otherwise the upper bounds are intersected as well, and both intersections go to
                // AppHelpers.intersectTypes. Example: for [A, F] with F flexible, the lower side
                // is A with F.lowerBound and the upper side is upperBoundOf(A) with
                // upperBoundOf(F).
                if (!hasFlexibleType) {
                    return intersector.intersect(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList(CollectionSizes.sizeOrDefault(types, 10));
                Iterator upperIterator = types.iterator();
                while (upperIterator.hasNext()) {
                    upperBounds.add(AnnotationUtils.upperBoundOf((ClassDescriptorBase) upperIterator.next()));
                }
                return AppHelpers.intersectTypes(intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
            }
            return (ClassDescriptorBase) CollectionUtilsKt.single(types);
        }
        // null is returned only if ErrorLog.fail returns normally.
        ErrorLog.fail("Expected some types");
        return null;
    }

    @Override
    public int countTypeArguments(TypeConstructor constructor) {
        return TypeSystemUtils.argumentCount(constructor);
    }

    @Override
    public ArgumentTypeMarker getArgumentType(TypeConstructor constructor) {
        return TypeSystemUtils.argumentTypeOf(constructor);
    }

    @Override
    public boolean isErrorType(classifier typeSubstitutor) {
        return typeSubstitutor instanceof ErrorClassifier;
    }

    @Override
    public TypeParameter2 getParameter(TypeMarker type, int index) {
        return TypeSystemUtils.parameterAt(type, index);
    }

    @Override
    public void onStart2(Session session) {
    }

    @Override
    public boolean areEqualTypes(TypeMarker first, TypeMarker second) {
        return TypeSystemUtils.areEqual(first, second);
    }

    /**
     * Dispatches on the concrete list kind: a SimpleType counts its type arguments, and an
     * ArgumentArrayList gives its size. Any other kind is reported through Failures.appendAndThrow
     * with the value and its class description, and 0 is returned only if that call returns.
     */
    @Override
    public int sizeOfArgs(TypeArgumentList type) {
        type.getClass();
        if (type instanceof SimpleType) {
            return TypeSystemUtils.argumentCount((TypeConstructor) type);
        }
        if (type instanceof ArgumentArrayList) {
            return ((ArgumentArrayList) type).size();
        }
        StringBuilder sb3 = new StringBuilder("unknown type argument list type: ").append(type);
        Class<?> cls = type.getClass();
        Failures.appendAndThrow(sb3, ", ", MessageRenderer.INSTANCE.describe(cls));
        return 0;
    }

    @Override
    public boolean isSubtypeOf(SimpleType subtype, SimpleType supertype) {
        return TypeSystemUtils.isSubtype(subtype, supertype);
    }

    /**
     * Ends the session on stop, while the start callback above does nothing.
     */
    @Override
    public void onStop2(Session session) {
        session.end();
    }
    @Override
    public boolean isIntersectionType(TypeConstructor constructor) {
        constructor.getClass();
        return constructor instanceof IntersectionType;
    }
    /**
     * Encodes the bitmap as JPEG at quality 100 into memory. The source resource is recycled only
     * after compression has finished, so the returned BytesResource holds its own copy of the
     * data.
     */
    @Override
    public ResourceHandle compressBitmap(ResourceHandle resource, EncodeOptions options) {
        ByteArrayOutputStream byteArrayOutputStream;
        byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
    @Override
    public boolean isInlineClass(SimpleType type) {
        return TypeSystemUtils.isInline(type);
    }

    @Override
    public TypeArgumentList getArguments(SimpleType content) {
        return TypeSystemUtils.argumentsOf(content);
    }

    /**
     * Indexes below 0, or at or above the argument count, give null instead of reaching
     * argumentAt. Example: with 2 arguments, index 2 returns null.
     */
    @Override
    public TypeArgument getArgumentAt(SimpleType content, int index) {
        content.getClass();
        if (index < 0 || index >= TypeSystemUtils.argumentCount(content)) {
            return null;
        } else {
            return TypeSystemUtils.argumentAt(content, index);
        }
    }

    @Override
    public void resolveClassifier(TypeConstructor constructor) {
        constructor.getClass();
        TypeSystemUtils.asFlexible(constructor);
    }

    /**
     * Looks the name up in the shared INSTANCES map. On a miss it tries the same suite with the
     * TLS_ and SSL_ prefixes swapped, e.g. TLS_RSA_WITH_AES_128_CBC_SHA is also looked up as
     * SSL_RSA_WITH_AES_128_CBC_SHA. A name with neither prefix misses again and gets a new holder.
     * Whatever is found or created is stored under the requested name, so the next lookup hits
     * directly. The method is synchronized on this instance, and a null name fails at getClass().
     */
    public synchronized CipherSuiteHolder getCipherSuite(String javaName) {
        javaName.getClass();
        LinkedHashMap cipherSuites = CipherSuiteHolder.INSTANCES;
        CipherSuiteHolder result = (CipherSuiteHolder) cipherSuites.get(javaName);
        if (result == null) {
            // Falls back to the same suite registered under the other protocol prefix.
            result = (CipherSuiteHolder) cipherSuites.get(StringUtils.startsWith(javaName, "TLS_", false)
                    ? "SSL_".concat(javaName.substring(4))
                    : StringUtils.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
            if (result == null) {
                result = new CipherSuiteHolder(javaName);
            }
            cipherSuites.put(javaName, result);
        }
        return result;
    }
    @Override
    public boolean isMarkedNullable(TypeMarker type) {
        return TypeSystemUtils.isMarkedNullable(type);
    }

    @Override
    public boolean isStarProjection(TypeArgument argument) {
        return TypeSystemUtils.isStarProjection(argument);
    }

    @Override
    public void normalize(SimpleType type) {
        TypeSystemUtils.normalize(type);
    }

    @Override
    public ClassifierDescriptor getClassifierOf(classifier target) {
        return TypeSystemUtils.classifierDescriptorOf(target);
    }

    @Override
    public KotlinTypeMarker getFlexible(TypeConstructor constructor) {
        return TypeSystemUtils.asFlexible(constructor);
    }

    /**
     * A successful task yields its result cast to Bundle. A failed one becomes an IOException with
     * message SERVICE_NOT_AVAILABLE and the task's exception as cause.
     */
    @Override
    public Object getBundleResponse(TaskResult result) throws IOException {
        if (result.isSuccessful()) {
            return (Bundle) result.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            "Error making request: ".concat(String.valueOf(result.getException()));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", result.getException());
    }

    /**
     * Uses the constructor's TypeParameter form when there is one, otherwise getLowerBoundOf, and
     * returns capturedConstructorOf that owner.
     */
    @Override
    public ParameterizedType2 getBoundOfType(TypeConstructor typeConstructor) {
        typeConstructor.getClass();
        TypeParameter owner = TypeSystemUtils.asTypeParameter(typeConstructor);
        if (owner == null) {
            owner = getLowerBoundOf(typeConstructor);
        }
        return TypeSystemUtils.capturedConstructorOf(owner);
    }

    /**
     * Kind id 0 is rejected by throw null, which raises NullPointerException; other ids are mapped
     * by VarianceKinds.fromId.
     */
    @Override
    public int getVarianceKind(TypeParameter2 projectionKind) {
        projectionKind.getClass();
        int kindId = projectionKind.projectionKindId();
        if (kindId == 0) {
            throw null;
        }
        return VarianceKinds.fromId(kindId);
    }

    @Override
    public boolean isUnitType(TypeMarker type) {
        return TypeSystemUtils.isNothing(type);
    }

    @Override
    public boolean isEnumType(SimpleType type) {
        type.getClass();
        return TypeSystemUtils.isIntersection(TypeSystemUtils.capturedConstructorOf(type));
    }

    @Override
    public boolean isDynamicType(TypeMarker type) {
        return TypeSystemUtils.isDynamic(type);
    }

    @Override
    public TypeParameter getUpperBoundOf(TypeConstructor type) {
        return TypeSystemUtils.asTypeParameter(type);
    }

    @Override
    public boolean isSpecialType(classifier target) {
        return TypeSystemUtils.isSpecial(target);
    }

    @Override
    public TypeArgument getProjection(ProjectionHolder argumentProjection) {
        return TypeSystemUtils.projectionOf(argumentProjection);
    }

    @Override
    public boolean isRecordType(TypeMarker type) {
        return TypeSystemUtils.isRecord(type);
    }

    @Override
    public boolean isIntersection(TypeMarker type) {
        return TypeSystemUtils.isIntersection(type);
    }

    /**
     * Same dispatch as sizeOfArgs. In the ArgumentArrayList branch, getClass() rejects a null
     * element with NullPointerException. The index is not range-checked here, unlike in
     * getArgumentAt.
     */
    @Override
    public TypeArgument getArgumentOf(TypeArgumentList type, int index) {
        type.getClass();
        if (type instanceof SimpleType) {
            return TypeSystemUtils.argumentAt((TypeConstructor) type, index);
        }
        if (type instanceof ArgumentArrayList) {
            Object argument = ((ArgumentArrayList) type).get(index);
            argument.getClass();
            return (TypeArgument) argument;
        }
        StringBuilder sb3 = new StringBuilder("unknown type argument list type: ").append(type);
        Class<?> cls = type.getClass();
        Failures.appendAndThrow(sb3, ", ", MessageRenderer.INSTANCE.describe(cls));
        return null;
    }

    /**
     * True when isInline gives different answers for getLowerBoundOf and getFlexibleLowerBound of
     * the same type. Both fall back to the type's TypeParameter form, so a type with no flexible
     * form gives false.
     */
    @Override
    public boolean isDynamicBound(ClassDescriptorBase type) {
        type.getClass();
        return TypeSystemUtils.isInline(getLowerBoundOf(type)) != TypeSystemUtils.isInline(this.getFlexibleLowerBound(type));
    }

    /**
     * Returns withNullability(..., true) of the TypeParameter form when both that form and the
     * result exist; otherwise returns the argument unchanged.
     */
    public TypeConstructor toNullableType(TypeConstructor supertype) {
        supertype.getClass();
        TypeParameter typeParameter = TypeSystemUtils.asTypeParameter(supertype);
        if (typeParameter != null) {
            TypeParameter nullableSupertype = TypeSystemUtils.withNullability(typeParameter, true);
            if (nullableSupertype != null) {
                return nullableSupertype;
            }
        }
        return supertype;
    }
    @Override
    public TypeParameter getPrimitiveType(KotlinTypeMarker marker) {
        TypeParameter primitiveType;
        primitiveType = TypeSystemUtils.primitiveTypeOf(marker);
        return primitiveType;
    }
    @Override
    public boolean isTypeVariable(TypeMarker type) {
        return TypeSystemUtils.isTypeVariable(type);
    }

    /**
     * Prefers flexibleBoundOf of the flexible form. When there is no flexible form, or it yields
     * null, falls back to the constructor's TypeParameter form; a null there throws
     * NullPointerException at getClass().
     */
    @Override
    public TypeParameter getLowerBoundOf(TypeConstructor constructor) {
        TypeParameter lowerBound;
        constructor.getClass();
        KotlinTypeMarker flexibleBounds = TypeSystemUtils.asFlexible(constructor);
        if (flexibleBounds != null) {
            lowerBound = TypeSystemUtils.flexibleBoundOf(flexibleBounds);
        } else {
            lowerBound = null;
        }
        if (lowerBound != null) {
            return lowerBound;
        }
        lowerBound = TypeSystemUtils.asTypeParameter(constructor);
        lowerBound.getClass();
        return lowerBound;
    }

    /**
     * Returns the holder's expandedType when constructorOf finds a holder with a non-null
     * expansion; otherwise returns the input itself.
     */
    @Override
    public SimpleType unwrapTypeConstructor(SimpleType content) {
        content.getClass();
        ExpandedTypeHolder holder = TypeSystemUtils.constructorOf(content);
        if (holder != null) {
            TypeParameter expanded = holder.expandedType;
            if (expanded != null) {
                return expanded;
            }
        }
        return content;
    }

    @Override
    public ClassDescriptorBase getLowerBoundClassifier(classifier typeConstructor) {
        return TypeSystemUtils.lowerBoundClassifierOf(typeConstructor);
    }

    @Override
    public TypeArgument getArgumentCount(TypeConstructor typeConstructor, int index) {
        return TypeSystemUtils.argumentAt(typeConstructor, index);
    }

    @Override
    public void recordSubtype(SimpleType supertype, TypeMarker subtype) {

    }

    @Override
    public Collection getSupertypes(TypeMarker typeMarker) {
        return TypeSystemUtils.supertypesOf(typeMarker);
    }

    @Override
    public ClassDescriptorBase commonSupertype(SimpleType first, SimpleType second) {
        return TypeSystemUtils.commonSupertypeOf(this, first, second);
    }

    @Override
    public boolean isAbstract(TypeMarker type) {
        return TypeSystemUtils.isAbstract(type);
    }

    @Override
    public TypeConstructor makeNotNullable(TypeConstructor type) {
        return TypeSystemUtils.makeNotNullable(this, type);
    }

    @Override
    public TypeParameter getFlexibleBounds(KotlinTypeMarker content) {
        return TypeSystemUtils.flexibleBoundOf(content);
    }

    @Override
    public ExpandedTypeHolder getConstructorOf(SimpleType type) {
        ExpandedTypeHolder holder;
        holder = TypeSystemUtils.constructorOf(type);
        return holder;
    }

    @Override
    public Collection getConstructorsList(SimpleType type) {

        Collection constructors;
        constructors = TypeSystemUtils.constructorsOf(this, type);

        return constructors;
    }

    /**
     * Tries ad units in list order starting at index. The unit at index chooses a provider, and
     * its request carries a FallbackAdCallback that wraps adCallback together with every argument
     * of this call, index included. An index at or past the end of the list, which includes an
     * empty list, reports onAdFailed with the container type. AdClickTracker.appMarket must be set
     * beforehand, or the lateinit error is thrown.
     */
    public void loadAd(String adTag, List adUnits, int index, ContainerType containerType, AdLoadListener adCallback,
                       Source source, ViewGroup container, KeywordsProvider keywordsProvider, boolean isTestMode, AdSizeType adSizeType) {
        if (index >= adUnits.size()) {
            adCallback.onAdFailed("No available ad providers for " + containerType);
            return;
        }

        AdUnit adUnit = (AdUnit) adUnits.get(index);
        String containerKey = adUnit.getContainerKey();
        String adSourceName = adUnit.getAdSource().name();
        String adUnitId = adUnit.getAdUnitId();
        AppMarket appMarket = AdClickTracker.appMarket;
        String requestUnitId = null;
        if (appMarket == null) {
            LateinitErrors.throwUninitialized("appMarket");
            throw null;
        }
        String marketName = appMarket.getValue();
        long appVersion = AdManagerHelperKt.getAppVersion(source);
        int osVersion = AdManagerHelperKt.getOsVersion();
        // Statistics for this attempt: container key, unit id, source name, market value, app
        // version and OS version, plus fixed values.
        AddStatisticsInputParameters statisticsParams = new AddStatisticsInputParameters(containerKey, adUnitId,
                adSourceName, marketName, appVersion, null, null, "android", osVersion, 64, null);
        int[] sourceMapping = AdSourceMappings.$SwitchMap$ir$elrira$ayanadmanager$utils$constant$AdSource;
        AdProvider provider;
        // The switch map turns the AdSource ordinal into case 1 or 2; any other result ends in
        // ErrorLog.unreachable and nothing is loaded.
        switch (sourceMapping[adUnit.getAdSource().ordinal()]) {
            case 1:
                provider = new DefaultAdProvider();
                break;
            case 2:
                provider = new AlternateAdProvider();
                break;
            default:
                ErrorLog.unreachable();
                return;
        }
        FallbackAdCallback innerAdCallback = new FallbackAdCallback(adCallback, this, adTag, adUnits, index, containerType, source, container, keywordsProvider, isTestMode, adSizeType);
        int adBackgroundColor = Color.parseColor("#353535");
        int textColor = Color.parseColor("#424242");
        int buttonColor = Color.parseColor("#931FA8");
        int headerColor = Color.parseColor("#000000");
        int footerColor = Color.parseColor("#000000");
        AdSizeType requestSizeType;
        // The same mapping decides what the request receives. Case 1 passes the unit id and no
        // size type; case 2 passes the caller's size type and leaves the unit id null.
        switch (sourceMapping[adUnit.getAdSource().ordinal()]) {
            case 1:
                requestUnitId = adUnit.getAdUnitId();
                requestSizeType = null;
                break;
            case 2:
                requestSizeType = adSizeType;
                break;
            default:
                ErrorLog.unreachable();
                return;
        }
        AdSource adSource = adUnit.getAdSource();
        AdRequest request;
        // The request class is chosen from the AdSource constant itself. The request that takes a
        // unit id gets an empty string when no id was set above.
        switch (adSource) {
            case HamrahAd:
                request = new HamrahAdRequest(requestSizeType, container, keywordsProvider, isTestMode, containerType, source,
                        statisticsParams,
                        innerAdCallback);
                break;
            case AdMob: {
                String unitId = requestUnitId == null ? "" : requestUnitId;
                request = new AdMobRequest(containerType, unitId, source, requestSizeType, container, isTestMode,
                        keywordsProvider, statisticsParams, innerAdCallback);
                break;
            }
            default:
                ErrorLog.unreachable();
                return;
        }
        // Results of this attempt reach the caller through innerAdCallback.
        provider.load(request);
    }
}
