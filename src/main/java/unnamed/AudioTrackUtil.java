/*
 * Unwraps an optional device wrapper and passes its AudioDeviceInfo, or null when no wrapper is
 * given, to the helper as the track's preferred output device.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioTrackUtil {
    public static void setPreferredDevice(AudioTrack audioTrack, DeviceWrapper audioDeviceInfoApiImpl) {
        AudioDeviceInfo audioDeviceInfo = audioDeviceInfoApiImpl == null ? null : audioDeviceInfoApiImpl.device;
        AudioTrackHelper.setPreferredDevice(audioTrack, audioDeviceInfo);
    }
}
