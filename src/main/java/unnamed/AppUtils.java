/*
 * Gathers static helpers and an abstract base decoder. The helpers read and reset integer counters
 * in a private preferences file, set up RecyclerViews and Material text fields, merge sets,
 * convert durations to milliseconds with saturation, and walk protobuf wire-format data into
 * SimpleMessage, NestedMessage and ProtoRecord values. parseRecordInto calls the other two parsers
 * for its nested fields. Two more helpers decide how a serial descriptor is written as JSON. The
 * instance part implements Decoder and CompositeDecoder: element reads delegate to the plain typed
 * reads, and any typed read a subclass does not override throws through throwUntypedUnsupported.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.elrira.pishkhansdk.helper.extensions.EditTextExtentionKt;
import ir.elrira.whygoogle.helper.RecyclerViewExtentionKt$rtlSetup$1;
import ir.elrira.whygoogle.helper.RecyclerViewExtentionKt$verticalSetup$1;

import java.io.EOFException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * decodeByte, decodeInt, decodeLong and decodeShort are abstract, so each concrete subclass must
 * supply them. Boolean, char, double, float, enum and string reads throw unless a subclass
 * overrides them.
 */
public abstract class AppUtils implements Decoder, CompositeDecoder {
    public static Method cachedMethod;
    public static boolean isLoaded;
    public static final IndexedLambda lambdaFive = new IndexedLambda(5);
    public static final IndexedLambda lambdaSix = new IndexedLambda(6);
    public static final Object lock = new Object();
    public static final DispatcherHolder dispatcher = new DispatcherHolder(17);
    public static final DefaultHolder defaultInstance = new DefaultHolder(0);

    /**
     * Mode 0 is Context.MODE_PRIVATE. The result is 0 in three cases: the preferences object is
     * null, the key is absent (the getInt default), or the key holds a non-int value, which makes
     * getInt throw ClassCastException.
     */
    public static final int getPrefInt(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        if (sharedPreferences == null) {
            return 0;
        }
        try {
            return sharedPreferences.getInt(str, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    /**
     * Zeroes both counters in the same file that getPrefInt reads, so getPrefInt returns 0 for
     * either key afterwards. commit writes synchronously on the calling thread, unlike apply.
     */
    public static void resetInitCounters(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putInt("init_without_write", 0).putInt("crash_without_write", 0).commit();
    }

    public static void addDefaultDivider(RecyclerView recyclerView) {
        DividerDecoration itemDecoration = new DividerDecoration(recyclerView.getContext());
        Drawable drawable = recyclerView.getContext().getDrawable(DrawableResources.default_divider);
        // Calling getClass acts as a null check: a missing drawable throws NullPointerException
        // here, before the decoration is added to the view.
        drawable.getClass();
        itemDecoration.divider = drawable;
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * String.valueOf turns a null canonical name, as anonymous and local classes have, into
     * "null", so the message is still built.
     */
    public static void checkFieldSet(Class cls, Object obj) {
        if (obj != null) {
            return;
        }
        StateErrors.illegalState(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
    }

    /**
     * On a worker thread without a looper, myLooper is null, which also fails the comparison.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        StateErrors.illegalState("Must be called from the main thread.");
    }

    public static void checkProvidesNotNull(Object obj) {
        if (obj != null) {
            return;
        }
        io.sentry.x1.h("Cannot return null from a non-@Nullable @Provides method");
    }

    public static void checkNotNull(String message, Object obj) {
        if (obj != null) {
            return;
        }
        io.sentry.x1.h(message);
    }

    /**
     * Bits of i2 mark which optional arguments fall back to defaults, whatever was passed: 2
     * clears the hint, 16 sets input type 1, 64 drops the length limit, 512 drops the icon and
     * 8192 drops the touch listener. For example, i2 = 528 (16 | 512) forces input type 1 and no
     * icon, while the hint, max length and listener are used as given.
     */
    public static void configureEditText(FieldBindingWithIcon fieldBindingWithIcon, Context context, String str, int i, Integer num, Integer num2, View.OnTouchListener onTouchListener, int i2) {
        if ((i2 & 2) != 0) {
            str = null;
        }
        if ((i2 & 16) != 0) {
            i = 1;
        }
        if ((i2 & 64) != 0) {
            num = null;
        }
        if ((i2 & 512) != 0) {
            num2 = null;
        }
        if ((i2 & 8192) != 0) {
            onTouchListener = null;
        }
        // The binding's drawable, fragment and location fields are cast to the icon view, the edit
        // text and its layout; fields of any other type fail with ClassCastException.
        AppCompatImageView appCompatImageView = (AppCompatImageView) fieldBindingWithIcon.drawable;
        TextInputEditText editText = (TextInputEditText) fieldBindingWithIcon.fragment;
        TextInputLayout textInputLayout = (TextInputLayout) fieldBindingWithIcon.location;
        context.getClass();
        editText.setHint(str);
        // Text and helper text are cleared on every call, so a reused binding starts empty.
        editText.setText(null);
        editText.setInputType(i);
        // TextView.setTextAppearance(int) exists only from API 23, so older devices keep their
        // current text appearance.
        if (Build.VERSION.SDK_INT >= 23) {
            editText.setTextAppearance(StyleResources2.GlobalTextInputEditText);
        }
        // With no max length, this method leaves the existing input filters untouched.
        if (num != null) {
            EditTextExtentionKt.setMaxLength(editText, num.intValue());
        }
        textInputLayout.setHelperText(null);
        // Visibility is passed num2 != null, and the image is replaced only when num2 is non-null,
        // so with no icon the view keeps whatever image it had.
        AmountFormatter.setIconVisible(appCompatImageView, num2 != null, false);
        if (num2 != null) {
            appCompatImageView.setImageResource(num2.intValue());
        }
        // A null listener leaves any listener attached earlier in place rather than removing it.
        if (onTouchListener != null) {
            appCompatImageView.setOnTouchListener(onTouchListener);
        }
    }

    /**
     * maxLength is unboxed, so a null value throws NullPointerException after the hint, text and
     * input type are already set. setFilters replaces every existing input filter with the single
     * length filter.
     */
    public static void setupLengthLimitedField(FieldBinding fieldBinding, androidx.fragment.app.q host, String hint, int inputType, Integer maxLength) {
        TextInputLayout inputLayout = (TextInputLayout) fieldBinding.inputLayout;
        TextInputEditText editText = (TextInputEditText) fieldBinding.editText;
        editText.setHint(hint);
        editText.setText(null);
        editText.setInputType(inputType);
        if (Build.VERSION.SDK_INT >= 23) {
            editText.setTextAppearance(StyleResources.GlobalTextInputEditText);
        }
        int intValue = maxLength.intValue();
        editText.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(intValue)});
        inputLayout.setHelperText(null);
    }

    /**
     * Re-applies the text appearance after the input type changes, under the same API 23 guard as
     * configureEditText.
     */
    public static final void setInputType(FieldBindingWithIcon fieldBindingWithIcon, int inputType) {
        TextInputEditText editText = (TextInputEditText) fieldBindingWithIcon.fragment;
        editText.setInputType(inputType);
        if (Build.VERSION.SDK_INT >= 23) {
            editText.setTextAppearance(StyleResources2.GlobalTextInputEditText);
        }
    }

    /**
     * placeCursorToEnd then moves the cursor after the new text, so further typing appends to it.
     */
    public static final void setTextAndMoveCursor(FieldBindingWithIcon fieldBindingWithIcon, String text) {
        fieldBindingWithIcon.getClass();
        TextInputEditText editText = (TextInputEditText) fieldBindingWithIcon.fragment;
        editText.setText(text);
        EditTextExtentionKt.placeCursorToEnd(editText);
    }

    // Multiplier to milliseconds for the unit, saturating at Long.MAX_VALUE / 2.
    public static final long convertToMillis(long j, DurationUnit durationUnit) {
        // Ordinals 2 to 6 map to multipliers of 1, 1000, 60000, 3600000 and 86400000. Every other
        // ordinal goes to illegalArgument, and the method returns 0. The unit is checked before j,
        // so a bad unit reaches illegalArgument even when j is 0.
        int ordinal = durationUnit.ordinal();
        long multiplier;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            ArgumentErrors.illegalArgument("Wrong unit for millisMultiplier: ", durationUnit);
                            return 0L;
                        }
                        multiplier = 86400000L;
                    } else {
                        multiplier = 3600000L;
                    }
                } else {
                    multiplier = 60000L;
                }
            } else {
                multiplier = 1000L;
            }
        } else {
            multiplier = 1L;
        }
        // 0 and 1 skip the multiplication: 0 stays 0, and 1 returns the multiplier, which is never
        // above the cap.
        if (j == 0L) {
            return 0L;
        }
        if (j == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (j <= 4611686018427387903L) {
                return j;
            }
        } else {
            // For positive j, bits is the sum of the bit lengths of j and the multiplier, and the
            // product of an a-bit and a b-bit number is below 2 to the power a + b. Up to 62 bits
            // the product stays below 2^62 and so within the cap. At exactly 63 bits it still fits
            // in a long but must be compared with the cap. Above 63 it saturates. Example: j = 5
            // minutes gives 128 - 61 - 48 = 19 bits, so 300000 is returned.
            int bits = 128 - Long.numberOfLeadingZeros(j) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return j * multiplier;
            }
            if (bits <= 63) {
                long product = j * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        // Reached for a large j with multiplier 1 and for a product above the cap, so such results
        // are clamped to Long.MAX_VALUE / 2.
        return 4611686018427387903L;
    }

    /**
     * Returns the rule's description when the candidate fails the rule and null when it passes, so
     * a null result means valid.
     */
    public static String findErrorMessage(ValidationRule validationRule, Candidate candidate) {
        if (!validationRule.matches(candidate)) {
            return validationRule.getDescription();
        }
        return null;
    }

    /**
     * When the plain name is not found (index -1), the backtick-quoted form is tried, e.g. "id"
     * becomes "`id`". If that is missing too, getColumnIndexOrThrow throws
     * IllegalArgumentException.
     */
    public static int getColumnIndex(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex < 0) {
            columnIndex = cursor.getColumnIndexOrThrow("`" + str + "`");
        }
        return columnIndex;
    }

    /**
     * Never returns null: a null Editable yields the empty string. getTextOf does the same for the
     * editText field of the plain binding.
     */
    public static final String getEditTextString(FieldBindingWithIcon fieldBindingWithIcon) {
        fieldBindingWithIcon.getClass();
        Editable text = ((TextInputEditText) fieldBindingWithIcon.fragment).getText();
        if (text != null) {
            String obj = text.toString();
            if (obj != null) {
                return obj;
            }
        }
        return "";
    }

    public static final String getTextOf(FieldBinding fieldBinding) {
        Editable text = ((TextInputEditText) fieldBinding.editText).getText();
        if (text != null) {
            String obj = text.toString();
            if (obj != null) {
                return obj;
            }
        }
        return "";
    }

    /**
     * The handler is bound to the main looper, so the action runs on the main thread after
     * delayMillis. Returning the handler lets the caller cancel it with
     * removeCallbacksAndMessages(null) before it runs.
     */
    public static final Handler runOnMainDelayed(long delayMillis, Action action) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new IndexedRunnable(3, action), delayMillis);
        return handler;
    }

    // Returns null as soon as one holder has no values.
    public static final HashSet collectAll(Iterable iterable) {
        // An empty iterable gives an empty set, not null. Values from all holders merge, so a
        // value found in several holders appears once.
        HashSet set = new HashSet<>();
        for (ValueHolder holder : (Iterable<ValueHolder>) iterable) {
            Iterable values = (Iterable) holder.getValue();
            if (values == null) {
                return null;
            }
            CollectionHelpers.addAll(set, values);
        }
        return set;
    }

    /**
     * The result is a new LinkedHashSet: elements of set come first in their iteration order, then
     * the new elements of iterable, and duplicates keep their first position. Capacity is sized
     * from an expected count: set size plus the collection size, or twice the set size when
     * iterable is not a Collection. For example, 3 elements plus a list of 4 gives 7.
     */
    public static LinkedHashSet plus(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        Number size;
        if (iterable instanceof Collection) {
            size = ((Collection) iterable).size();
        } else {
            size = null;
        }
        int expected;
        if (size != null) {
            int intValue = size.intValue();
            expected = set.size() + intValue;
        } else {
            expected = set.size() * 2;
        }
        int capacity = CapacityHelper.mapCapacity(expected);
        LinkedHashSet result = new LinkedHashSet<>(capacity);
        result.addAll((Collection) set);
        CollectionHelpers.addAll(result, iterable);
        return result;
    }

    /**
     * Works like plus for a single element: the element is appended last unless it is already
     * present, and capacity is sized for set.size() + 1.
     */
    public static LinkedHashSet plusElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet<>(CapacityHelper.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    /**
     * Collections.singleton returns an immutable set, so adding to or removing from the result
     * throws UnsupportedOperationException.
     */
    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        set.getClass();
        return set;
    }

    /**
     * With motion event splitting off, a touch sequence goes to one child only, so two items
     * cannot be pressed at once. The layout manager is built with spanCount and the view's
     * context.
     */
    public static void setupRtl(RecyclerView recyclerView, int spanCount) {
        recyclerView.setMotionEventSplittingEnabled(false);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new RecyclerViewExtentionKt$rtlSetup$1(null, spanCount, context));
    }

    /**
     * Applies the same touch setting as setupRtl before installing a different layout manager.
     */
    public static void setupVertical(RecyclerView recyclerView) {
        recyclerView.getClass();
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new RecyclerViewExtentionKt$verticalSetup$1(1));
    }

    /**
     * Unwraps only one level: a WrappedType around a MarkerType gives true, but a WrappedType
     * around another WrappedType around a MarkerType gives false.
     */
    public static final boolean isMarkerType(TypedNode node) {
        node.getClass();
        NodeType type = node.getType();
        return type instanceof MarkerType || type instanceof WrappedType && ((WrappedType) type).getWrapped() instanceof MarkerType;
    }

    /**
     * With z false, the source comes back untouched. With z true, its start is compared against
     * two headers. Only when one of them matches is the source read through a WrappingSource and
     * rebuilt on the original file system; otherwise the same object is returned.
     */
    public static final ImageSource unwrapSource(ImageSource imageSource, boolean z) {
        if (z) {
            ByteSource byteSource = imageSource.source();
            if (!byteSource.rangeEquals(0L, SourceHeaders.SECONDARY_HEADER) && !byteSource.rangeEquals(0L, SourceHeaders.PRIMARY_HEADER)) {
                return imageSource;
            }
            WrappingSource wrappingSource = new WrappingSource(imageSource.source());
            imageSource = ImageSources.create(new SourceBuffer(wrappingSource), imageSource.getFileSystem());
        }
        return imageSource;
    }

    // Maps 0..4 to 1..5, anything else to 0.
    public static int shiftedCode(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * A test device only logs a confirmation. Otherwise, after calling zzay.zzb, the method logs a
     * hint that embeds the value zzf.zzz returns for this context.
     */
    public static void logTestDeviceHint(Context context, boolean isTestDevice) {
        if (isTestDevice) {
            zzm.zzi("This request is sent from a test device.");
            return;
        }
        zzay.zzb();
        zzm.zzi("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + zzf.zzz(context)
                + "\")) to get test ads on this device.");
    }

    /**
     * The code and message are always logged. For error code 3 the method stops there; every other
     * code is also passed on to zzu.zzo().h.
     */
    public static void logAdLoadFailure(int errorCode, String message, Throwable e) {
        zzm.zzi("Ad failed to load : " + errorCode);
        zze.zzb(message, e);
        if (errorCode == 3) {
            return;
        }
        zzu.zzo().h(message, e);
    }

    /**
     * Every reflection failure is wrapped in IllegalStateException. If the loader class cannot be
     * found, the size of list decides the result: one entry is returned directly, none gives null,
     * and several are merged through a reflective call to ExtensionRegistryLite.combine.
     */
    public static ExtensionRegistryLite loadExtensionRegistry() {
        ClassLoader classLoader = AppUtils.class.getClassLoader();
        String className;
        if (!ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
            if (!ExtensionRegistryLite.class.getPackage().equals(AppUtils.class.getPackage())) {
                StateErrors.illegalStateFor(ExtensionRegistryLite.class.getName());
                return null;
            }
            className = ExtensionRegistryLite.class.getPackage().getName() + ".BlazeGenerated" + ExtensionRegistryLite.class.getSimpleName() + "Loader";
        } else {
            className = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
        }
        try {
            Class<?> loaderClass = Class.forName(className, true, classLoader);
            try {
                CastErrors.failCast(loaderClass.getConstructor((Class<?>[]) null).newInstance((Object[]) null));
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            } catch (InstantiationException e) {
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
        } catch (ClassNotFoundException e) {
            Iterator iterator;
            try {
                iterator = Arrays.asList(new AppUtils[0]).iterator();
            } catch (Throwable e1) {
                throw new ServiceConfigurationError(e1.getMessage(), e1);
            }
            ArrayList list = new ArrayList<>();
            while (iterator.hasNext()) {
                try {
                    if (iterator.next() != null) {
                        throw new ClassCastException();
                    }
                } catch (ServiceConfigurationError e1) {
                    Logger.getLogger(ExtensionRegistryLoader.class.getName())
                            .logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                            "Unable to load ".concat(ExtensionRegistryLite.class.getSimpleName()), e1);
                    continue;
                }
                throw null;
            }
            if (list.size() == 1) {
                return (ExtensionRegistryLite) list.get(0);
            }
            if (list.size() == 0) {
                return null;
            }
            try {
                return (ExtensionRegistryLite) ExtensionRegistryLite.class.getMethod("combine", Collection.class).invoke(null, list);
            } catch (NoSuchMethodException e1) {
                throw new IllegalStateException(e1);
            } catch (IllegalAccessException e1) {
                throw new IllegalStateException(e1);
            } catch (InvocationTargetException e1) {
                throw new IllegalStateException(e1);
            }
        }
        throw null;
    }

    /**
     * Each tag holds the field number in its upper bits and the protobuf wire type in its low
     * three bits, and readTag returning 0 ends the loop. Only fields 2 (varint), 4 and 6 (strings)
     * are kept; fields 1, 3, 5, 7 and 8 are read and dropped, and unknown fields are skipped.
     * Absent fields stay "" or 0, and a repeated field keeps its last value.
     */
    public static SimpleMessage parseSimpleMessage(ProtoReader protoReader) throws EOFException {
        long value = 0L;
        String first = "";
        String second = "";
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                return new SimpleMessage(first, second, value);
            }
            // Example: tag 34 gives field 34 >>> 3 = 4 and wire type 34 & 7 = 2, a
            // length-delimited string stored in first.
            int field = tag >>> 3;
            int wireType = tag & 7;
            switch (field) {
                case 1:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        protoReader.readVarint();
                        continue;
                    }
                case 2:
                    ProtoReader.checkWireType(field, 0, wireType);
                    value = protoReader.readVarint();
                    continue;
                case 3:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        protoReader.readVarint();
                        continue;
                    }
                case 4:
                    ProtoReader.checkWireType(field, 2, wireType);
                    first = protoReader.readString();
                    continue;
                case 5:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        protoReader.readVarint();
                        continue;
                    }
                case 6:
                    ProtoReader.checkWireType(field, 2, wireType);
                    second = protoReader.readString();
                    continue;
                case 7:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        protoReader.readVarint();
                        continue;
                    }
                case 8:
                    {
                        ProtoReader.checkWireType(field, 2, wireType);
                        protoReader.readString();
                        continue;
                    }
                default:
                    protoReader.skipField(wireType);
                    continue;
            }
        }
    }

    // Reads the message to its end; the read values are not kept.
    public static NestedMessage parseNestedMessage(ProtoReader protoReader) throws EOFException {
        // The label lets the inner loop over a field 6 sub-message go straight back to reading the
        // outer message once the sub-message ends.
        outer: while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                return new NestedMessage(1);
            }
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (field != 1) {
                if (field != 2) {
                    if (field != 3) {
                        if (field != 4) {
                            if (field != 6) {
                                protoReader.skipField(wireType);
                                continue;
                            }
                            ProtoReader.checkWireType(field, 2, wireType);
                            // Field 6 holds a sub-message whose field 1 entries are read as bytes
                            // and dropped; its other fields are skipped.
                            ProtoReader inner = protoReader.readMessage();
                            while (true) {
                                int innerTag = inner.readTag();
                                if (innerTag == 0) {
                                    continue outer;
                                }
                                int innerField = innerTag >>> 3;
                                int innerWireType = innerTag & 7;
                                if (innerField != 1) {
                                    inner.skipField(innerWireType);
                                    continue;
                                }
                                ProtoReader.checkWireType(innerField, 2, innerWireType);
                                inner.readBytes();
                            }
                        }
                        ProtoReader.checkWireType(field, 2, wireType);
                        protoReader.readBytes();
                        continue;
                    }
                    ProtoReader.checkWireType(field, 0, wireType);
                    protoReader.readVarint();
                    continue;
                }
                ProtoReader.checkWireType(field, 2, wireType);
                protoReader.readString();
                continue;
            }
            ProtoReader.checkWireType(field, 2, wireType);
            protoReader.readString();
        }
    }

    /**
     * Field 1 gives the key and field 2 the record. The map is written only after the outer loop,
     * so the two may come in either order. If field 2 repeats, only the last record is kept. With
     * no field 2 nothing is stored, and without field 1 the key is 0. An existing entry under the
     * same key is replaced.
     */
    public static void parseRecordInto(ProtoReader protoReader, HashMap map) throws EOFException {
        ProtoRecord record = null;
        int key = 0;
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                break;
            }
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (field != 1) {
                if (field != 2) {
                    protoReader.skipField(wireType);
                    continue;
                }
                ProtoReader.checkWireType(field, 2, wireType);
                // Each record sub-message is parsed into fresh lists, so a repeated field 2 starts
                // over rather than merging into the earlier record.
                ProtoReader recordReader = protoReader.readMessage();
                ArrayList namedValues = new ArrayList<>();
                ArrayList firstStrings = new ArrayList<>();
                ArrayList secondStrings = new ArrayList<>();
                ArrayList simpleMessages = new ArrayList<>();
                ArrayList nestedMessages = new ArrayList<>();
                String name = "";
                int number = 0;
                while (true) {
                    int recordTag = recordReader.readTag();
                    if (recordTag == 0) {
                        break;
                    }
                    int recordField = recordTag >>> 3;
                    int recordWireType = recordTag & 7;
                    switch (recordField) {
                        case 1:
                            ProtoReader.checkWireType(recordField, 0, recordWireType);
                            // The cast keeps only the low 32 bits of the varint; for example,
                            // 4294967301 (2^32 + 5) becomes 5. The key read from outer field 1 is
                            // cast the same way.
                            number = (int) recordReader.readVarint();
                            break;
                        case 2:
                            ProtoReader.checkWireType(recordField, 2, recordWireType);
                            name = recordReader.readString();
                            break;
                        case 3:
                            {
                                ProtoReader.checkWireType(recordField, 2, recordWireType);
                                // A field 3 sub-message holds a name (field 1, string) and a value
                                // (field 2, varint). Every occurrence adds a NamedValue, with ""
                                // and 0 for missing parts.
                                ProtoReader valueReader = recordReader.readMessage();
                                String valueName = "";
                                long value = 0L;
                                while (true) {
                                    int valueTag = valueReader.readTag();
                                    if (valueTag == 0) {
                                        break;
                                    }
                                    int valueField = valueTag >>> 3;
                                    int valueWireType = valueTag & 7;
                                    if (valueField != 1) {
                                        if (valueField != 2) {
                                            valueReader.skipField(valueWireType);
                                        } else {
                                            ProtoReader.checkWireType(valueField, 0, valueWireType);
                                            value = valueReader.readVarint();
                                        }
                                    } else {
                                        ProtoReader.checkWireType(valueField, 2, valueWireType);
                                        valueName = valueReader.readString();
                                    }
                                }
                                namedValues.add(new NamedValue(valueName, value));
                                break;
                            }
                        case 4:
                            {
                                ProtoReader.checkWireType(recordField, 2, recordWireType);
                                // Fields 4 and 5 are handed to parseSimpleMessage and
                                // parseNestedMessage on their own sub-readers. Fields 7 and 9
                                // append to two separate string lists, and 6 and 8 are read and
                                // dropped.
                                simpleMessages.add(parseSimpleMessage(recordReader.readMessage()));
                                break;
                            }
                        case 5:
                            {
                                ProtoReader.checkWireType(recordField, 2, recordWireType);
                                nestedMessages.add(parseNestedMessage(recordReader.readMessage()));
                                break;
                            }
                        case 6:
                            {
                                ProtoReader.checkWireType(recordField, 0, recordWireType);
                                recordReader.readVarint();
                                break;
                            }
                        case 7:
                            {
                                ProtoReader.checkWireType(recordField, 2, recordWireType);
                                firstStrings.add(recordReader.readString());
                                break;
                            }
                        case 8:
                            {
                                ProtoReader.checkWireType(recordField, 0, recordWireType);
                                recordReader.readVarint();
                                break;
                            }
                        case 9:
                            {
                                ProtoReader.checkWireType(recordField, 2, recordWireType);
                                secondStrings.add(recordReader.readString());
                                break;
                            }
                        default:
                            recordReader.skipField(recordWireType);
                            break;
                    }
                }
                record = new ProtoRecord(number, name, namedValues, firstStrings, secondStrings, simpleMessages, nestedMessages);
                continue;
            }
            ProtoReader.checkWireType(field, 0, wireType);
            key = (int) protoReader.readVarint();
        }
        if (record != null) {
            map.put(key, record);
        }
    }

    /**
     * Follows inline descriptors through their element 0 until it reaches a non-inline one; for
     * example, an inline class wrapping another inline class around a string yields the string
     * descriptor. A contextual descriptor is passed to checkDescriptor and returned as is, even if
     * inline. The module is only null-checked and passed along.
     */
    public static final SerialDescriptor unwrapInlineDescriptor(SerialDescriptor serialDescriptor, SerializersModule serializersModule) {
        serialDescriptor.getClass();
        serializersModule.getClass();
        if (Objects2.equals(serialDescriptor.getKind(), SerialKinds.CONTEXTUAL)) {
            SerialChecks.checkDescriptor(serialDescriptor);
            return serialDescriptor;
        }
        return serialDescriptor.isInline() ? unwrapInlineDescriptor(serialDescriptor.getElementDescriptor(0), serializersModule) : serialDescriptor;
    }

    /**
     * Returns POLY_OBJ for any polymorphic kind, LIST for a kind equal to PoolHolder.SECOND_POOL,
     * MAP for PoolHolder.THIRD_POOL, and OBJ for all others.
     */
    public static final WriteMode getJsonKind(JsonEncodeSupport jsonEncodeSupport, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        SerialKind kind = serialDescriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Objects2.equals(kind, PoolHolder.SECOND_POOL)) {
            return WriteMode.LIST;
        }
        if (Objects2.equals(kind, PoolHolder.THIRD_POOL)) {
            // Element 0, which the error message treats as the map key, is unwrapped past inline
            // wrappers. A key that is neither primitive nor enum throws PlainStringException
            // instead of returning MAP.
            SerialDescriptor unwrapInlineDescriptor = unwrapInlineDescriptor(serialDescriptor.getElementDescriptor(0), jsonEncodeSupport.module);
            SerialKind kind2 = unwrapInlineDescriptor.getKind();
            if (!(kind2 instanceof PrimitiveSerialKind) && !Objects2.equals(kind2, SerialKinds.ENUM)) {
                throw new PlainStringException("Value of type '" + unwrapInlineDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + unwrapInlineDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
            }
            return WriteMode.MAP;
        }
        return WriteMode.OBJ;
    }

    /**
     * Always throws NodeBase, naming the runtime subclass as rendered by MessageRenderer, so the
     * typed reads below fail for any type the subclass does not supply.
     */
    public void throwUntypedUnsupported() {
        Class<?> cls = getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(MessageRenderer.INSTANCE.render(cls));
        sb.append(" can't retrieve untyped values");
        throw new NodeBase(sb.toString());
    }

    /**
     * Returns the same decoder, so nested structures are read from the same state and endStructure
     * has nothing to undo.
     */
    @Override
    public CompositeDecoder beginStructure(SerialDescriptor sd) {
        sd.getClass();
        return this;
    }

    @Override
    public boolean decodeBoolean() {
        // throwUntypedUnsupported always throws, so the throw null that follows is never reached;
        // it only lets the method end without a return statement.
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public boolean decodeBooleanElement(ArrayTypeDescriptor arrayTypeDescriptor, int i) {
        // Element reads ignore the descriptor and index and delegate to the matching plain read,
        // so overriding the plain read also covers the element form.
        return decodeBoolean();
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public byte decodeByteElement(ArrayTypeDescriptor arrayTypeDescriptor, int i) {
        return decodeByte();
    }

    @Override
    public char decodeChar() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public char decodeCharElement(ArrayTypeDescriptor arrayTypeDescriptor, int i) {
        return decodeChar();
    }

    @Override
    public double decodeDouble() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public double decodeDoubleElement(ArrayTypeDescriptor arrayTypeDescriptor, int i) {
        return decodeDouble();
    }

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        enumDescriptor.getClass();
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public float decodeFloat() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public float decodeFloatElement(ArrayTypeDescriptor arrayTypeDescriptor, int i) {
        return decodeFloat();
    }

    @Override
    public Decoder decodeInline(SerialDescriptor inlineDescriptor) {
        inlineDescriptor.getClass();
        return this;
    }

    @Override
    public Decoder decodeInlineElement(ArrayTypeDescriptor arrayTypeDescriptor, int i) {
        return decodeInline(arrayTypeDescriptor.getElementDescriptor(i));
    }

    @Override
    public abstract int decodeInt();

    @Override
    public int decodeIntElement(ArrayTypeDescriptor arrayTypeDescriptor, int i) {
        return decodeInt();
    }

    @Override
    public abstract long decodeLong();

    @Override
    public long decodeLongElement(ArrayTypeDescriptor arrayTypeDescriptor, int i) {
        return decodeLong();
    }

    /**
     * Always true here, so decodeNullableSerializableElement decodes a value in every case unless
     * a subclass overrides this.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor sd, int i, DeserializationStrategy deserializationStrategy, Object obj) {
        sd.getClass();
        deserializationStrategy.getClass();
        // A value is decoded when the target accepts null or a not-null mark is present; null is
        // returned only when neither holds. The previous value obj is ignored.
        if (deserializationStrategy.getDescriptor().isNullable() || decodeNotNullMark()) {
            return decodeSerializableValue(deserializationStrategy);
        }
        return null;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor sd, int i, DeserializationStrategy deserializationStrategy, Object obj) {
        sd.getClass();
        deserializationStrategy.getClass();
        // The previous value obj is ignored; each element is decoded fresh through the strategy.
        return decodeSerializableValue(deserializationStrategy);
    }

    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializationStrategy) {
        deserializationStrategy.getClass();
        // Hands this decoder to the strategy, which calls back into the typed reads above.
        return deserializationStrategy.deserialize(this);
    }

    @Override
    public abstract short decodeShort();

    @Override
    public short decodeShortElement(ArrayTypeDescriptor arrayTypeDescriptor, int i) {
        return decodeShort();
    }

    @Override
    public String decodeString() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public String decodeStringElement(SerialDescriptor sd, int i) {
        sd.getClass();
        return decodeString();
    }

    /**
     * Only the null check runs; nothing needs closing, since beginStructure returned this.
     */
    @Override
    public void endStructure(SerialDescriptor sd) {
        sd.getClass();
    }
}
