/*
 * Read-only view of a type parameter: its declaring type, position, upper bounds and raw or
 * recursive status. unwrap yields another such view.
 */
package unnamed;

import java.util.List;

public interface TypeParameter2 extends ClassifierRef {
    SupertypeLoader getDeclaringType();

    int getDepth();

    int getIndex();

    List getUpperBounds();

    boolean isRaw();

    boolean isRecursive();

    TypeParameter2 unwrap();
}
