/*
 * Looks up three hidden Android list methods once, when the class is initialized, and makes them
 * accessible for reflective calls elsewhere. positionSelector is declared on AbsListView with an
 * (int, View, boolean, float, float) signature, and the two position setters each take one int and
 * are declared on AdapterView. reflectionAvailable is true only when all three lookups succeed, so
 * callers should test it before invoking any Method field.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final boolean reflectionAvailable;

    // Hidden list view methods, reached through reflection
    static {
        // Locals let each final field be assigned exactly once below, whether or not a lookup
        // throws.
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        boolean available = false;
        try {
            Class[] parameterTypes = new Class[]{int.class, View.class, boolean.class, float.class, float.class};
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", parameterTypes);
            positionSelector.setAccessible(true);
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            setSelectedPositionInt.setAccessible(true);
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            setNextSelectedPositionInt.setAccessible(true);
            available = true;
        } catch (NoSuchMethodException e) {
            // A failed lookup leaves the later Method fields null and available false.
            e.printStackTrace();
        }
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        reflectionAvailable = available;
    }
}
