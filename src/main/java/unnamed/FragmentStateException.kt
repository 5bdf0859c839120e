/*
 * Runtime exception base holding the affected fragment; subclasses supply the message.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentStateException(val fragment: Fragment, s: String) : RuntimeException(s)
