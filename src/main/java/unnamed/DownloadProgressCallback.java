/*
 * Relays download events to a DownloadFileDialog. Progress updates the bar and the percent label,
 * a downloaded file is opened before the dialog closes, and finish closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.elrira.pushsdk.R;
import ir.elrira.pushsdk.activity.DownloadFileDialog;
import ir.elrira.pushsdk.model.action.DownloadFileAction;

public final class DownloadProgressCallback extends DownloadFileCallback {
    public final DownloadFileDialog dialog;

    public DownloadProgressCallback(DownloadFileDialog downloadFileDialog) {
        this.dialog = downloadFileDialog;
    }

    @Override
    public final void onFinish() {
        this.dialog.finish();
    }

    @Override
    public final void onProgress(long totalProgress, long currentProgress) {
        // The integer percent is 100 times the first argument divided by the second: 50 and 200
        // give 25, shown as "%25". A zero second argument throws ArithmeticException.
        long progress = (100 * totalProgress) / currentProgress;
        ((ProgressBar) this.dialog.findViewById(R.id.progressBar)).setProgress((int) progress);
        ((TextView) this.dialog.findViewById(R.id.progressTv)).setText("%" + progress);
    }

    @Override
    public final void onDownloaded(String filename) {
        Activity downloadFileDialog = this.dialog;
        // If openFile throws, the dialog stays open and the stack trace is printed.
        try {
            DownloadFileAction.openFile(downloadFileDialog, filename);
            downloadFileDialog.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
