/*
 * Stores a list of text in which each slot of items holds a String, an ImmutableBytes or a byte[].
 * The text and byte forms are converted lazily when read. get returns a String and getByteString
 * returns ImmutableBytes; each writes the converted form back into the slot so the next read of
 * that kind needs no conversion. add and set take only Strings, while addByteString stores bytes
 * unconverted. Every change in size increments modCount, so AbstractList iterators can detect
 * changes made during iteration.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyTextArrayList extends AbstractList implements RandomAccess, LazyTextList {
    /**
     * A shared empty list, built once in the static block and wrapped so it cannot be changed.
     */
    public static final UnmodifiableLazyTextList EMPTY;

    public final ArrayList items;

    static {
        LazyTextArrayList lazyTextArrayList = new LazyTextArrayList();
        EMPTY = new UnmodifiableLazyTextList(lazyTextArrayList);
    }

    public LazyTextArrayList(LazyTextList lazyTextList) {
        // Presized to the source's size. addAll copies the source's stored forms as they are, so
        // no element is decoded while copying.
        this.items = new ArrayList(lazyTextList.size());
        addAll(lazyTextList);
    }

    @Override
    public final void add(int i, Object obj) {
        // Only Strings are accepted here; any other type fails the cast with a ClassCastException.
        String str = (String) obj;
        this.items.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        Collection collection2 = collection;
        // A LazyTextList is read through its raw view, so bytes are added as bytes instead of
        // being decoded through get.
        if (collection2 instanceof LazyTextList) {
            collection2 = ((LazyTextList) collection2).asUnmodifiableList();
        }
        boolean added = this.items.addAll(i, collection2);
        this.modCount++;
        return added;
    }

    @Override
    public final void clear() {
        this.items.clear();
        this.modCount++;
    }

    @Override
    public final ImmutableBytes getByteString(int i) {
        ImmutableBytes immutableBytes;
        ArrayList arrayList = this.items;
        Object obj = arrayList.get(i);
        if (obj instanceof ImmutableBytes) {
            immutableBytes = (ImmutableBytes) obj;
        } else if (obj instanceof String) {
            try {
                immutableBytes = new ArrayBytes(((String) obj).getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                ErrorLog.log("UTF-8 not supported?", e);
                return null;
            }
        } else {
            // Any slot that is not a String or an ImmutableBytes is taken to be a byte[]. It is
            // copied, so later changes to the stored array do not affect the returned value.
            byte[] bytes = (byte[]) obj;
            byte[] copy = new byte[bytes.length];
            System.arraycopy(bytes, 0, copy, 0, bytes.length);
            immutableBytes = new ArrayBytes(copy);
        }
        // The slot is written only when a conversion happened. A slot that already held an
        // ImmutableBytes stays untouched.
        if (immutableBytes != obj) {
            arrayList.set(i, immutableBytes);
        }
        return immutableBytes;
    }

    @Override
    public final Object get(int i) {
        ArrayList arrayList = this.items;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ImmutableBytes) {
            ImmutableBytes immutableBytes = (ImmutableBytes) obj;
            String stringUtf8 = immutableBytes.toStringUtf8();
            // The decoded string is cached only for valid UTF-8. Invalid bytes keep their exact
            // form, so a later getByteString still returns the original bytes rather than a lossy
            // re-encoding.
            if (immutableBytes.isValidUtf8()) {
                arrayList.set(i, stringUtf8);
            }
            return stringUtf8;
        }
        byte[] bytes = (byte[]) obj;
        byte[] EMPTY_BYTE_ARRAY = ByteArrayConstants.EMPTY_BYTE_ARRAY;
        String str;
        try {
            str = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorLog.log("UTF-8 not supported?", e);
            return null;
        }
        // The decoded string is cached only when this check returns 0, just as valid
        // ImmutableBytes are cached above.
        if (AppHelpers.malformedUtf8Index(bytes, 0, bytes.length) == 0) {
            arrayList.set(i, str);
        }
        return str;
    }

    @Override
    public final List asUnmodifiableList() {
        return Collections.unmodifiableList(this.items);
    }

    @Override
    public final UnmodifiableLazyTextList asListView() {
        return new UnmodifiableLazyTextList(this);
    }

    @Override
    public final void addByteString(ArrayBytes arrayBytes) {
        // The bytes are stored as given and are decoded only when get is first called on that
        // slot.
        this.items.add(arrayBytes);
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        // The removed element is decoded to return it but not cached, since its slot is gone.
        Object removed = this.items.remove(i);
        this.modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof ImmutableBytes) {
            return ((ImmutableBytes) removed).toStringUtf8();
        }
        byte[] bytes = (byte[]) removed;
        byte[] EMPTY_BYTE_ARRAY = ByteArrayConstants.EMPTY_BYTE_ARRAY;
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorLog.log("UTF-8 not supported?", e);
            return null;
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        // Whatever form the slot held is replaced by the String. modCount is unchanged because the
        // size stays the same.
        Object previous = this.items.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ImmutableBytes) {
            return ((ImmutableBytes) previous).toStringUtf8();
        }
        byte[] bytes = (byte[]) previous;
        byte[] EMPTY_BYTE_ARRAY = ByteArrayConstants.EMPTY_BYTE_ARRAY;
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorLog.log("UTF-8 not supported?", e);
            return null;
        }
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the current end through the indexed addAll, so the same raw-view copying
        // applies.
        return addAll(this.items.size(), collection);
    }

    public LazyTextArrayList() {
        this.items = new ArrayList();
    }
}
