/*
 * Reflective callable that exposes its argument list, return type and underlying member, and
 * invokes that member with an argument array, reporting reflection failures as checked exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Invoker {
    List getArguments();

    Type getReturnType();

    Member getMember();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
