/*
 * Dialog for choosing between English and Persian. onCreate pre-checks the radio button that
 * matches General.appLanguageCode. It then listens for selection changes, maps the checked id to a
 * code and hands it to changeAppLanguage. That method either forwards the code to the caller's
 * callback or stores it in General.
 */
package ir.elrira.finesdetail.ui.dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.databinding.DialogMultiLanguageBinding

class ChooseLanguageDialog(
    private val context: Activity,
    var inAppLangChange: Boolean = false,
    private val onLanguageSelected: ((String) -> Unit)? = null
) : AyanBaseDialog<DialogMultiLanguageBinding>(context) {

    override val binder: (LayoutInflater) -> DialogMultiLanguageBinding
        get() = DialogMultiLanguageBinding::inflate

    /**
     * When a callback is given, the dialog dismisses itself, forwards the code and leaves General
     * unchanged. Without one, only General.appLanguageCode is set and the dialog stays open.
     */
    private fun changeAppLanguage(languageCode: String, context: Context) {
        // MainActivity's picker passes onLanguageSelected, which stores and applies the choice itself.
        if (onLanguageSelected != null) { dismiss(); onLanguageSelected.invoke(languageCode); return }
        General.appLanguageCode = languageCode
    }

    /**
     * The English button id gives "en". Every other id, including the Persian one, gives "fa".
     */
    private fun getAppLangCodeFromSelectedId(selectedRadioId: Int): String {
        return if (selectedRadioId == binding.englishLang.id)
            "en" else {
            if (selectedRadioId == binding.persianLang.id)
                "fa" else
                "fa"
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState)

        val b = binding
        // An unknown stored code maps to -1, which leaves no button checked.
        binding.languageContainer.check(
            when (General.appLanguageCode) {
                "en" -> b.englishLang.id
                "fa" -> b.persianLang.id
                else -> -1
            }
        )

        // The listener is attached after the initial check, so pre-selection does not trigger a
        // language change.
        binding.languageContainer.setOnCheckedChangeListener { _, id ->
            changeAppLanguage(getAppLangCodeFromSelectedId(id), context)
        }
        binding.persianLang.setOnClickListener { }
        binding.englishLang.setOnClickListener { }
    }
}
