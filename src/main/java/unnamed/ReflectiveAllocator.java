/*
 * Creates objects by reflectively calling a stored static method with the requested class and a
 * fixed index.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectAllocator {
    public final Method method;
    public final int index;

    public ReflectiveAllocator(Method method, int index) {
        super();
        this.method = method;
        this.index = index;
    }

    @Override
    public final Object createInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        // A non-null problem blocks the call: the message goes to the assertion helper, and null
        // is returned if that helper does not throw.
        String problem = InstantiationChecks.checkInstantiable(type);
        if(problem == null) {
            Object[] args = new Object[]{type, this.index};
            return this.method.invoke(null, args);
        }
        ConfigAdapter.throwAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(String.valueOf(problem)));
        return null;
    }
}
