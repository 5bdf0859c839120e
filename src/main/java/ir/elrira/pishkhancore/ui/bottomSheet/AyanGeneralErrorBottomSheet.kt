/*
 * Error bottom sheet that shows a title, message and button text from its arguments. Its button
 * click goes to an ErrorClickListener built with 11 and this sheet, and the setCancelable
 * argument, false by default, controls whether the user can dismiss it.
 */
package ir.elrira.pishkhancore.ui.bottomSheet

import android.os.Bundle
import android.view.View
import bindingtypes.ViewBindingFactory
import clicklisteners.ErrorClickListener
import databinding.GeneralErrorBinding
import java.io.Serializable
import sheethelpers.GeneralErrorInflater

class AyanGeneralErrorBottomSheet : BaseBottomSheet<GeneralErrorBinding>() {

    var title by argumentOrNull<String>()
    var message by argumentOrNull<String>()
    var buttonText by argumentOrNull<String>()
    var setCancelable by argument(false)
    var retry by argumentOrNull<Serializable>()

    init {
        // A caller can only attach fragment arguments after construction, so onViewCreated applies
        // this value again once the arguments are available.
        isCancelable = setCancelable
    }

    override val bindingInflater: ViewBindingFactory
        get() = GeneralErrorInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = setCancelable
        // Any of these arguments can be null, and the view is then given null text.
        binding.title.text = title
        binding.message.text = message
        binding.button.text = buttonText
        binding.button.setOnClickListener(ErrorClickListener(11, this))
    }

}
