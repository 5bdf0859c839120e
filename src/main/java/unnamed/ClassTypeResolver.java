/*
 * Resolves a constant that names an entry of a class into that class's default type, looking the
 * class up through a module. If the class is not found, or fails the kind check, an error type
 * naming the class and the entry is returned instead.
 */
package unnamed;

public final class ClassTypeResolver extends ConstantValueBase {
    public final ClassDescriptor sourceClass;
    public final Name typeName;

    public ClassTypeResolver(ClassDescriptor sourceClass, Name typeName) {
        super(new MatchPair(sourceClass, typeName));
        this.sourceClass = sourceClass;
        this.typeName = typeName;
    }

    @Override
    public final ClassifierDescriptor resolveType(ServiceLocator module) {
        ClassDescriptor sourceClass = this.sourceClass;
        ResolvedClass resolved = AmountFormatter.findClass(module, sourceClass);
        TypeParameter defaultType = null;
        if (resolved != null) {
            // A class that fails the kind check counts as not found, so the error type is returned
            // below.
            if (!DescriptorChecks.hasKind(resolved, 3)) {
                resolved = null;
            }
            if (resolved != null) {
                defaultType = resolved.defaultType();
            }
        }
        // Both a missing class and a failed kind check end here, and the class and entry name are
        // kept in the error type for diagnostics.
        if (defaultType == null) {
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, new String[]{sourceClass.toString(), this.typeName.text});
        }
        return defaultType;
    }

    @Override
    public final String toString() {
        // Renders as the class's short name, a dot, then the entry name.
        return this.sourceClass.shortClassName() + "." + this.typeName;
    }
}
