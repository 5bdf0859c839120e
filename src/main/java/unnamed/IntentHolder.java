/*
 * Pairs an Intent with its own TaskCompletionSource, which every new holder creates empty.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentHolder {
	public final TaskCompletionSource state = new TaskCompletionSource();
	public final Intent intent;

	public IntentHolder(Intent intent) {
		this.intent = intent;
	}
}
