package unnamed;

import android.content.Intent;

/**
 * Pairs an intent with its own new CompletionSource.
 */
public final class IntentHolder {
	public final CompletionSource state = new CompletionSource();
	public final Intent intent;

	public IntentHolder(Intent intent) {
		this.intent = intent;
	}
}
