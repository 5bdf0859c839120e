package unnamed

/**
 * Passes the fragment manager and message unchanged to FragmentStateException.
 */
abstract class AbstractAdDialog(supportFragmentManager: androidx.fragment.app.l, message: String) :
    FragmentStateException(supportFragmentManager, message)
