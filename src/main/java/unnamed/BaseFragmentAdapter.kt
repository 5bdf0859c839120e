/*
 * Abstract base that only passes its host fragment and name up to FragmentStateException.
 */
package unnamed

abstract class BaseFragmentAdapter(
    host: androidx.fragment.app.Fragment,
    name: String
) : FragmentStateException(host, name)
