/*
 * Invokes a reflected constructor with caller-supplied arguments after checking them against this
 * caller, and kind picks how the argument array is prepared.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ConstructorCaller extends BaseCaller {
    public final int kind;

    public ConstructorCaller(Member constructor, Type container, Class defaultConstructor, Type[] parameterTypes, int kind) {
        super(constructor, container, defaultConstructor, parameterTypes);
        this.kind = kind;
    }

    @Override
    public final Object call(Object[] arguments) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // Kind 0 passes the arguments through an ArgumentCollector and uses its collected values
        // as the constructor arguments, while any other kind passes a copy of the array unchanged.
        switch (this.kind) {
            case 0:
                // Throws NullPointerException on a null array before any check or construction
                // runs.
                arguments.getClass();
                AnnotationUtils.checkArguments(this, arguments);
                Constructor constructor = (Constructor) this.member;
                ArgumentCollector arguments2 = new ArgumentCollector(2);
                arguments2.addAll(arguments);
                arguments2.finish(null);
                return constructor.newInstance(arguments2.values.toArray(new Object[arguments2.values.size()]));
            default:
                arguments.getClass();
                AnnotationUtils.checkArguments(this, arguments);
                return ((Constructor) this.member).newInstance(Arrays.copyOf(arguments, arguments.length));
        }
    }

}
