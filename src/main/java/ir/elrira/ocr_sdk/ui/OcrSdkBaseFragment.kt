/*
 * Base fragment for the OCR screens. It inflates a shared layout binding, reaches its host through
 * a lazily cast OcrActivity, and on creation forces right-to-left layout, then calls init and then
 * viewListeners. The default init fills the header from the activity's config, so an override that
 * skips super leaves the header unfilled. Both the back press and the header close icon finish the
 * activity.
 */
package ir.elrira.ocr_sdk.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ocr_sdk.model.OcrSdkTextBlock
import ir.elrira.whygoogle.fragment.WhyGoogleFragment
import unnamed.OcrFragmentBaseBinding
import unnamed.R

open class OcrSdkBaseFragment : WhyGoogleFragment<OcrFragmentBaseBinding>() {
    /**
     * Lazy so requireActivity runs on first use, after attach; the cast throws if the host is not
     * an OcrActivity.
     */
    val ocrActivity by lazy { requireActivity() as OcrActivity }
    val ayanApi: AyanApi by lazy { ocrActivity.getAyanAPI() }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OcrFragmentBaseBinding  get() = OcrFragmentBaseBinding::inflate

    open val isItHomeHeader: Boolean = false

    open val showingRightHeaderIcon: Boolean = false

    open fun  dispatchKeyEvent(event: KeyEvent): Boolean = true

    open val icLeftHeaderImageView: Int? get() = R.drawable.ocr_ic_arrow

    open val showingHeader = true
    open val showingFooter = true
    open val TAG = "OCRLOGS"
    open fun callingApi(endPointName: String, value: String? = null) {}

    open fun init() {
        val ocrConfig = ocrActivity.ocrConfig
        val texts: OcrSdkTextBlock? = ocrConfig.headerTextBlock

        accessViews {
            with(headerView) {
                // The default title is bold across its whole length, from 0 to length.
                titleView.text = SpannableStringBuilder(ocrActivity.getString(R.string.ocr_camera_desc)).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                closeIconView.setOnClickListener { ocrActivity.mFinishActivity() }
                // With no text block, the bold default title stays. Each null field leaves its
                // view unchanged.
                if (texts != null) {
                    // A configured title replaces the bold default with unstyled text.
                    texts.title?.let { titleView.text = it }
                    texts.firstImageHolderText?.let { firstImageHolderView.text = it }
                    texts.secondImageHolderText?.let { secondImageHolderView.text = it }
                    texts.buttonText?.let { buttonView.text = it }
                    texts.secondTitle?.let {
                        // The second title is only ever made visible here, never hidden.
                        secondTitleView.visibility = View.VISIBLE
                        secondTitleView.text = it
                    }

                }
            }
        }
    }

    open fun viewListeners() {}


    fun showToast(text: String, length: Int = Toast.LENGTH_SHORT) = ocrActivity.showToast(text, length)


    /**
     * Returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        ocrActivity.mFinishActivity()
        return true
    }

    override fun onCreate() {
        super.onCreate()
        // Set before init and viewListeners run.
        ocrActivity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        init()
        viewListeners()
    }
}
