/*
 * Lets the user photograph a vehicle document through an OCR capture screen, compress the photo to
 * Base64, preview it and submit it as an annual tax file registration. The flow runs from a
 * capture tap through the activity result contract and compression callback, which stores the
 * Base64 text and enables the upload button. A submit tap then sends that text with the purchase
 * key and mobile number, and shows the reply in a bottom sheet that leads back home. The host must
 * set mobileNumber beforehand, or submission silently does nothing.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.annual_toll

import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment
import ir.elrira.finesdetail.core.presentation.extension.bottom_sheet.messageBottomSheet
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.ocr_sdk.model.OcrSdkCaptureConfig
import ir.elrira.ocr_sdk.model.OcrSdkTextBlock
import ir.elrira.pishkhansdk.helper.HandleOutput
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxFileRegistrationRequest
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import kotlinx.coroutines.launch
import ir.elrira.finesdetail.databinding.FragmentDocUploadImageBinding
import unnamed.IsaViewer
import unnamed.LoadingDialog
import unnamed.MediaScanner
import unnamed.OcrSdkContract
import ir.elrira.finesdetail.R.drawable as ResourceIds
import unnamed.CompressionCallback
import unnamed.CompressionMetrics
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.LayoutMode
import unnamed.compressToBase64
import unnamed.getText

class AnnualTollDocUploadImageFragment : PishkhanServicesBaseFragment<FragmentDocUploadImageBinding>() {

    /**
     * Read from resources on every access; assignments are ignored.
     */
    override var pageTitle: String
        get() = resources.getString(R.string.tv_car_annual_toll_doc_title)
        set(value) {}
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDocUploadImageBinding
        get() = FragmentDocUploadImageBinding::inflate
    /**
     * Compressed image as Base64; stays null until a compression succeeds, and both submit paths
     * return early while it is null.
     */
    private var base64String: String? = null
    /**
     * Result of an earlier registration step; only its purchaseKey is forwarded, and null is sent
     * when this is unset.
     */
    var carAnnualTaxFileRegistrationRequestOutput: CarAnnualTaxFileRegistrationRequest.Output? =
        null
    var mobileNumber: String? = null
    /**
     * Registered as a field initializer so the contract exists before the fragment starts, as
     * activity result registration requires. A null result, such as a cancelled capture, is
     * ignored.
     */
    private val urlContract = registerForActivityResult(OcrSdkContract()) { result ->
        result?.let {
            compressImage(it.uri)
        }
    }

    override fun onCreate() {
        super.onCreate()
        accessViews {
            setupViews(this)
        }
    }

    private fun compressImage(uri: Uri?) {
        // A missing URI returns before any dialog is shown.
        uri ?: return
        val loadingDialog = LoadingDialog(
            mainActivity,
            "\u062f\u0631 \u062d\u0627\u0644 \u0641\u0634\u0631\u062f\u0647 \u0633\u0627\u0632\u06cc..."
        )
        if (!loadingDialog.isShowing) loadingDialog.show()
        accessViews {
            // The coroutine is tied to the fragment's lifecycle, so it is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch {
                compressToBase64(
                    3.0,
                    uri = uri,
                    callback = object : CompressionCallback {
                        override fun onSuccess(base64: String) {

                        }

                        // This two-argument overload is where the preview and the stored image are
                        // set.
                        override fun onSuccess(base64: String, metrics: CompressionMetrics) {
                            loadingDialog.dismissLoading()
                            with(this@accessViews) {
                                val circularImg = binding.uploadImageLayout.circularImg
                                // The Base64 text is decoded back to bytes so Glide can load them
                                // as a bitmap.
                                Glide.with(mainActivity).asBitmap()
                                    .load(Base64.decode(base64, Base64.DEFAULT))
                                    .transform(CenterCrop()).into(circularImg)
                                // Clearing the tint and restoring full opacity shows the photo in
                                // its own colours, filling the parent.
                                circularImg.imageTintList = null
                                circularImg.alpha = 1f
                                circularImg.layoutParams.width =
                                    RelativeLayout.LayoutParams.MATCH_PARENT
                                circularImg.layoutParams.height =
                                    RelativeLayout.LayoutParams.MATCH_PARENT
                                circularImg.scaleType = ImageView.ScaleType.CENTER_CROP
                                // Stored here and only here, so the upload button enabled below
                                // always has an image to send.
                                base64String = base64
                                btnUpload.isEnabled = true
                                uploadImageLayout.circularImageViewParent.visibility =
                                    View.VISIBLE
                                uploadImageLayout.icUpload.visibility = View.GONE
                                MediaScanner.scanFile(mainActivity, uri)
                            }
                        }

                        override fun onProgress(percent: Int, message: String) {

                        }

                        override fun onFailed(message: String, exception: Throwable?) {
                            // On failure, any earlier image and the button state are left
                            // unchanged.
                            loadingDialog.dismissLoading()
                        }

                    }, context = mainActivity
                )
            }
        }
    }

    private fun setupViews(binding: FragmentDocUploadImageBinding) {
        binding.tvTitleUpload.text = getText(mainActivity, R.string.tv_upload_image_desc)

        binding.uploadImageLayout.btnTakePhoto.setOnClickListener {
            onTakePhotoClick(it)
        }
        binding.btnUpload.setOnClickListener {
            onSubmitClick(it)
        }
    }

    /**
     * Configures the OCR viewer first, then launches the capture contract with the document and
     * side labels; the result arrives in urlContract's callback.
     */
    private fun onTakePhotoClick(view: View) {
        // Store the OCR service settings before opening the capture screen
        IsaViewer.setup(mainActivity) {
            applicationId = "ir.elrira.finesdetail"
            token = ""
            baseUrl = "https://core.pishkhan24.elrira.ir/webservices/services.svc/"
            getOcrResultEndPoint = ""
            uploadOcrEndPoint = ""
        }

        urlContract.launch(
            OcrSdkCaptureConfig(
                textBlock = OcrSdkTextBlock(
                    getString(R.string.green_paper_picture),
                    getString(R.string.front_card),
                    null,
                    null,
                    null
                )
            )
        )
    }

    /**
     * Taps before any image is captured do nothing.
     */
    private fun onSubmitClick(view: View) {
        if (base64String == null) return
        sendData()
    }

    private fun sendData() {
        // Re-checked because sendData also needs the mobile number, which this fragment never sets
        // itself.
        if (base64String == null || mobileNumber == null) return
        // Arguments are positional: the purchase key, the image text and the mobile number are the
        // only non-constant values.
        HandleOutput.callCarAnnualTaxFileRegistrationRequest(
            CarAnnualTaxFileRegistrationRequest.Input(
                null,
                carAnnualTaxFileRegistrationRequestOutput?.purchaseKey,
                base64String ?: "",
                false,
                mobileNumber ?: "",
            )
        ) {
            showSendResult(it)
        }

    }

    /**
     * The message is the reply's description when the model is a registration Output; any other
     * type or a null description gives an empty message. Tapping the button navigates home.
     */
    private fun showSendResult(model: BaseResultModel<*>) {
        MaterialDialog(mainActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).messageBottomSheet(
            ResourceIds.ic_success_bill,
            resources.getString(R.string.back_to_home),
            (model as? CarAnnualTaxFileRegistrationRequest.Output)?.result?.description ?: ""
        ) {
            navigateHome()
        }

    }

    private fun navigateHome() {

        // Opens a new HomeFragment with no arguments.
        start(HomeFragment(), null)
    }

}
