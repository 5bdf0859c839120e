/*
 * Subclass that passes a Fragment and a message unchanged to FragmentStateException.
 */
package unnamed

import androidx.fragment.app.Fragment

class TaggedFragmentAdapter(
    fragmentManager: Fragment,
    message: String
) : FragmentStateException(fragmentManager, message)
