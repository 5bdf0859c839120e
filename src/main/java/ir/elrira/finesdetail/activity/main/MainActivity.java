/*
 * Hosts the old app's screens in one activity. onCreate gives the api layer this activity first,
 * then puts in the splash only on a fresh start. From then on, startFragment swaps the screens.
 * The screens call back into the activity for toasts, a shared loading dialog, the keyboard,
 * payment links, sms and barcode scans. fragmentAnimating is set through setFragmentAnimating and
 * gates the back button. barcodeResultListener carries a scan request over to onActivityResult.
 */
package ir.elrira.finesDetail.activity.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import ir.elrira.finesDetail.dialog.BlockingDialog;
import ir.elrira.finesDetail.fragment.SplashFragment;
import ir.elrira.finesDetail.navigation.FragmentRequest;
import ir.elrira.finesDetail.networking.api.GhabzinoAPIs;
import ir.elrira.finesDetail.networking.api.ghabzino.API;
import ir.elrira.versioncontrol.VersionControlCore;

/**
 * Host of the old app's screens: it binds the api calls to itself, starts the splash, and does
 * for the screens what they ask of it (messages, loading, keyboard, payment link, sms, barcode).
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult to tell the scanner's result apart from any other activity
     * result.
     */
    private static final int SCAN_REQUEST = 49374;
    private boolean fragmentAnimating;
    private Dialog loading;
    private BarcodeResultListener barcodeResultListener;

    /**
     * Gets the text of a scanned barcode.
     */
    public interface BarcodeResultListener {
        void onBarcodeScanned(String result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GhabzinoAPIs.initialize(this);
        // A non-null bundle means the system recreated the activity, and the fragment manager
        // restores the current screen itself; adding the splash again would put a second screen
        // over it.
        if (savedInstanceState == null)
            startFragment(new FragmentRequest(new SplashFragment(), false));
    }

    public void startFragment(FragmentRequest request) {
        // Replaces whatever fills the activity's content area, fading the old screen out and the
        // new one in.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(android.R.id.content, request.getFragment());
        // Only with the back stack does back return to the previous screen; otherwise the replaced
        // screen is gone.
        if (request.isAddToBackStack())
            transaction.addToBackStack(null);
        // commit runs the transaction later on the main thread and throws if the activity has
        // already saved its state.
        transaction.commit();
    }

    public void setFragmentAnimating(boolean fragmentAnimating) {
        this.fragmentAnimating = fragmentAnimating;
    }

    // Back waits until a screen's transition has ended.
    @Override
    public void onBackPressed() {
        if (!fragmentAnimating)
            super.onBackPressed();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Offers to send the failed call again.
     */
    public void showConnectionError(final API api) {
        final BlockingDialog dialog = new BlockingDialog(this, "خطا در ارتباط", "ارتباط با سرور برقرار نشد. لطفا دوباره تلاش نمایید.");
        dialog.showSingleButton();
        dialog.setButtonText("تلاش مجدد");
        dialog.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the retry, so it does not stay over the new call.
                dialog.dismiss();
                api.retry();
            }
        });
        dialog.show();
    }

    public void showLoading() {
        // The dialog is built once and reused by every later call. It cannot be cancelled, so back
        // cannot close it while a call runs.
        if (loading == null) {
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
            loading.setCancelable(false);
        }
        loading.show();
    }

    public void hideLoading() {
        // Before any showLoading there is no dialog, and this does nothing.
        if (loading != null)
            loading.dismiss();
    }

    public void hideKeyboard() {
        // The keyboard is hidden through the focused view's window; with nothing focused it stays
        // as it is.
        View view = getCurrentFocus();
        if (view != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void openPaymentLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public void sendSms(String number, String text) {
        // The message is sent directly, without the user's sms app; the null intents mean no sent
        // or delivered report comes back.
        SmsManager.getDefault().sendTextMessage(number, null, text, null, null);
    }

    public void shareApp() {
        VersionControlCore.getInstance(this).shareApp(this);
    }

    /**
     * Asks a barcode scanner app for one scan; its text goes to the listener.
     */
    public void scanBarcode(BarcodeResultListener listener) {
        // Only the last listener is kept; it must be stored before launch so the result can reach
        // it.
        barcodeResultListener = listener;
        try {
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), SCAN_REQUEST);
        } catch (ActivityNotFoundException e) {
            showMessage("برنامه اسکن بارکد پیدا نشد.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, another request code or no listener delivers nothing; SCAN_RESULT
        // holds the scanned text.
        if (requestCode == SCAN_REQUEST && resultCode == RESULT_OK && barcodeResultListener != null)
            barcodeResultListener.onBarcodeScanned(data.getStringExtra("SCAN_RESULT"));
    }
}
