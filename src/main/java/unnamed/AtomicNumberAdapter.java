/*
 * Converts atomic long holders to and from a JSON token stream. Each individual number is handed
 * to elementAdapter, and this class adds only the array framing and the atomic wrapping.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * typeTag 0 handles AtomicLong values, any other tag handles AtomicLongArray values.
 */
public final class AtomicNumberAdapter extends TypeAdapter {
    public final TypeAdapter elementAdapter;
    public final int typeTag;

    public AtomicNumberAdapter(TypeAdapter elementAdapter, int typeTag) {
        this.typeTag = typeTag;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final Object read(JsonStreamReader reader)
            throws MalformedURLException, UnknownHostException, JsonReadException {
        int i = this.typeTag;
        TypeAdapter typeAdapter = this.elementAdapter;
        switch (i) {
            case 0:
                // The element adapter's result is accepted as any Number and narrowed with
                // longValue().
                return new AtomicLong(((Number) typeAdapter.read(reader)).longValue());
            default:
                // Values are buffered in a list first because the array length is unknown until
                // endArray. An empty JSON array yields a zero-length AtomicLongArray.
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) typeAdapter.read(reader)).longValue()));
                }
                reader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int index = 0; index < size; index++) {
                    atomicLongArray.set(index, ((Long) arrayList.get(index)).longValue());
                }
                return atomicLongArray;
        }
    }

    @Override
    public final void write(JsonStreamWriter writer, Object obj)
            throws IOException {
        int i = this.typeTag;
        TypeAdapter typeAdapter = this.elementAdapter;
        switch (i) {
            case 0:
                // The long is boxed and passed to the element adapter, so the output format is
                // whatever that adapter writes.
                typeAdapter.write(writer, Long.valueOf(((AtomicLong) obj).get()));
                return;
            default:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                // Writes the elements between beginArray and endArray, reading each slot once with
                // get().
                writer.beginArray();
                int length = atomicLongArray.length();
                for (int index = 0; index < length; index++) {
                    typeAdapter.write(writer, Long.valueOf(atomicLongArray.get(index)));
                }
                writer.endArray();
                return;
        }
    }

}
