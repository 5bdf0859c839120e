/*
 * Stateless GraphProvider that knows nothing: every lookup returns null, and every name or member
 * query returns the shared empty set or list.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyGraphProvider implements GraphProvider {
    public static final EmptyGraphProvider INSTANCE = new EmptyGraphProvider();

    @Override
    public final ClassDescriptor findClass(Name name) {
        // Dereferences the name, so a null argument throws NullPointerException, unlike
        // findDescriptor.
        name.getClass();
        return null;
    }

    @Override
    public final MemberDescriptor findDescriptor(Name name) {
        return null;
    }

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection getMembers(Name name) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getNestedNames() {
        return EmptySet.INSTANCE;
    }
}
