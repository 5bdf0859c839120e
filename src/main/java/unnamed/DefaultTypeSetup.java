/*
 * Builds a single synthetic class descriptor once, at class load, and publishes it as OBJECT_TYPE.
 * The descriptor sits in the builtins package of the error module, takes the short name of the
 * builtin object name, and gets a default visibility and one type parameter. Its type constructor
 * is built from that parameter list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class DefaultTypeSetup {

    public static final MutableClassInfo OBJECT_TYPE;

    static {
        MutableClassInfo result;
        ErrorTypes errorTypes = ErrorTypes.INSTANCE;
        PackageFragmentStub packageFragment = new PackageFragmentStub(ErrorTypes.ERROR_MODULE, BuiltinNames.BUILTINS_PACKAGE, 0);
        Name className = BuiltinNames.OBJECT_NAME.shortName();
        SourceInfo source = SupertypeLoader.NO_SOURCE;
        MutableClassInfo classInfo = new MutableClassInfo(packageFragment, className, source);
        classInfo.modalityCode = 4;
        Visibility visibility = Visibilities.DEFAULT_VISIBILITY;
        // A guard that reports and throws only if the visibility constant is null.
        if (visibility == null) {
            MutableClassInfo.reportNull(9);
            throw null;
        }
        classInfo.visibility = visibility;
        // A single type parameter with an empty identifier, owned by this descriptor.
        List parameters = CollectionUtils.listOf(TypeParameterModel.create(classInfo, 2, Name.identifier(""), 0, source));
        // Type parameters may be set only once. If they are already present, ErrorLog.fail is
        // called and the existing descriptor is still published.
        if (classInfo.typeParameters == null) {
            classInfo.typeParameters = new ArrayList(parameters);
            // The constructor is built after the parameter list is copied in, so it sees that
            // list.
            classInfo.typeConstructor = new ClassTypeConstructor(classInfo, classInfo.typeParameters, classInfo.supertypes, classInfo.loader);
            // The iterated set is empty, so this loop links no parameters to the default type.
            Set set = Collections.EMPTY_SET;
            if (set == null) {
                MutableClassInfo.reportNull(13);
                throw null;
            }
            Iterator it = set.iterator();
            while (it.hasNext()) {
                TypeParameterRef parameter = (TypeParameterRef) it.next();
                ((TypeParameterBase) parameter).ownerType = classInfo.defaultType();
            }
            result = classInfo;
        } else {
            ErrorLog.fail("Type parameters are already set for ", classInfo.getName());
            result = classInfo;
        }
        OBJECT_TYPE = result;
    }
}
