package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The Boolean property delegates the result screens declare isPaidService with: each is a plain
 * backing field that starts at the given value and keeps whatever is assigned later.
 */
open class BooleanBackingField(private var value: Boolean) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        this.value = value
    }
}

class ValueDelegate(initial: Boolean) : BooleanBackingField(initial)

class PropertyDelegate(initial: Boolean) : BooleanBackingField(initial)

class BooleanStateDelegate(initialValue: Boolean) : BooleanBackingField(initialValue)

class PaidServiceFlag(initial: Boolean) : BooleanBackingField(initial)
