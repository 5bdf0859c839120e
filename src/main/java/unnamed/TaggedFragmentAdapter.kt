package unnamed

import androidx.fragment.app.l

/**
 * Adds nothing of its own; passes both arguments to FragmentStateException.
 */
class TaggedFragmentAdapter(
    fragmentManager: l,
    message: String
) : FragmentStateException(fragmentManager, message)
