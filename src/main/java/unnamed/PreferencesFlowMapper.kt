/*
 * Transforms each value from an upstream flow and passes the result on to delegate, using the mode
 * chosen by the constructor. Mode 0 forwards a ValueState's value, rethrows an ErrorState's error
 * and fails on uninitialized or final states. Any other mode wraps the string stored under
 * PreferenceKeys.stringKey.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Mode 0 unwraps store states into their values, mode 1 maps preferences to a PreferenceState
internal class PreferencesFlowMapper private constructor(
    private val mode: Int,
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    constructor(delegate: FlowCollector<Any?>) : this(0, delegate)

    constructor(
        delegate: FlowCollector<Any?>,
        stateHolder: FlowStateHolder
    ) : this(1, delegate)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> when (val state = value as StoreState) {
                is ErrorState -> throw state.error
                is ValueState -> delegate.emit(state.value)
                is UninitializedState, is FinalState ->
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            else -> {
                // A missing key gives a PreferenceState holding null, and a non-String value
                // throws ClassCastException.
                val data = PreferenceState((value as PreferenceMap).get(PreferenceKeys.stringKey) as String?)
                delegate.emit(data)
            }
        }
    }
}
