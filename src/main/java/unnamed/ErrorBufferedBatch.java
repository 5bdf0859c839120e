/*
 * Clearable model that holds a shared factory constant and an object list buffer, which clear()
 * empties in place.
 */
package unnamed;

public class ErrorBufferedBatch extends ClearableModel {
    public static final ModelFactory THROWABLE_FACTORY = new ModelFactory(27);
    public final ObjectArrayList buffer = new ObjectArrayList();

    @Override
    public final void clear() {
        ObjectArrayList list = buffer;
        int n = list.size;
        Object[] elements = list.values;
        // Each used slot is set to null so that the backing array keeps no old references.
        for (int i = 0; i < n; i++) {
            elements[i] = null;
        }

        list.size = 0;
    }
}
