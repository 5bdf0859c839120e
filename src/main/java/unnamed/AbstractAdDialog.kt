/*
 * Declares an abstract subclass passing a fragment and message to FragmentStateException.
 */
package unnamed

abstract class AbstractAdDialog(supportFragmentManager: androidx.fragment.app.Fragment, message: String) :
    FragmentStateException(supportFragmentManager, message)
