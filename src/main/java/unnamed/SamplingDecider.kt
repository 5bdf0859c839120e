/*
 * Decides whether to sample by checking a remote override, then a local one, defaulting to on, and
 * then comparing a single per-process random roll to the configured rate.
 */
package unnamed

class SamplingDecider(
    val configSource: ConfigSource,
    val deviceSource: DeviceSource,
    val samplingConfig: SamplingConfig,
    val tracker: Tracker,
    val context: Sink
) {

    companion object {
        const val INITIAL_STATE = 0

        // Drawn once per process and compared against the configured rate
        @JvmField
        val SAMPLE_ROLL = Math.random()
    }

    suspend fun shouldSample(): Boolean {
        samplingConfig.prepare()
        val isSamplingOn = samplingConfig.remoteOverride.get() ?: samplingConfig.localOverride.get() ?: true
        if (!isSamplingOn) return false
        val targetRate = samplingConfig.rate()
        // For example, with a roll of 0.42, a rate of 0.5 samples and a rate of 0.4 does not.
        return SAMPLE_ROLL <= targetRate
    }
}
