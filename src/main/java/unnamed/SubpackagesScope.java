/*
 * Scope that lists the child packages of one package, looked up through a service locator. It
 * contributes no function names. getContributedPackages filters the child names by nameFilter and
 * returns the class-like descriptors found for them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SubpackagesScope extends BaseScope {
    public final ServiceLocator scope;
    public final FqName packageView;

    public SubpackagesScope(ServiceLocator serviceLocator, FqName packageName) {
        this.scope = serviceLocator;
        this.packageView = packageName;
    }

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection getContributedPackages(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        if (kindFilter.acceptsKinds(DescriptorKindFilter.PACKAGES)) {
            FqName packagePath = this.packageView;
            // A filter that does not accept packages contributes nothing, and neither does the
            // root package when SUBPACKAGES is excluded. Both cases return the empty list.
            if (!packagePath.isRoot() || !kindFilter.excludes.contains(DescriptorKindExclude.SUBPACKAGES)) {
                Collection<FqName> packageNames = this.scope.getPackageMembers(packagePath, nameFilter);
                // The list is sized for every candidate name, so names that get filtered out leave
                // capacity unused.
                ArrayList descriptors = new ArrayList(packageNames.size());
                Iterator<FqName> iterator = packageNames.iterator();
                while (iterator.hasNext()) {
                    Name name = iterator.next().shortName();
                    if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
                        ClassLikeDescriptor descriptor = null;
                        // Special names are skipped, and a descriptor whose lazyFlag reads true is
                        // left out, so only non-special names with a false flag are added.
                        if (!name.isSpecial) {
                            ClassLikeDescriptor packageDescriptor = this.scope.getClassDescriptor(packagePath.child(name));
                            if (!((Boolean) Preconditions.getValue(packageDescriptor.lazyFlag, ClassLikeDescriptor.PROPERTIES[1])).booleanValue()) {
                                descriptor = packageDescriptor;
                            }
                        }
                        if (descriptor != null) {
                            descriptors.add(descriptor);
                        }
                    }
                }
                return descriptors;
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.packageView + " from " + this.scope;
    }
}
