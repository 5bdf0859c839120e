/*
 * Forwards each proxy call to a ServiceApi target. It reloads the method's declaring class through
 * ServiceApi's class loader, finds the method with the same name and parameter types, and invokes
 * it on the target.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final ServiceApi target;

    public ReflectiveInvocationHandler(ServiceApi serviceApi) {
        this.target = serviceApi;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ServiceApi service = this.target;
        ClassLoader classLoader = ServiceApi.class.getClassLoader();
        try {
            Class<?> declaringClass = method.getDeclaringClass();
            // The lookup repeats on every call, and getDeclaredMethod only sees methods declared
            // directly on that class, not inherited ones.
            return Class.forName(declaringClass.getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            throw new RuntimeException("Reflection failed for method " + method, e2);
        }
    }
}
