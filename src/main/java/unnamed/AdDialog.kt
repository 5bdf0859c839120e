/*
 * Concrete class forwarding its fragment and message to BaseFragmentAdapter's constructor.
 */
package unnamed

class AdDialog(supportFragmentManager: androidx.fragment.app.Fragment, message: String) :
    BaseFragmentAdapter(supportFragmentManager, message)
