package ir.elrira.finesdetail.marginal_park

import android.content.Intent
import android.view.View

import androidx.lifecycle.viewmodel.CreationExtras

import plateinput.R

import plateinputbinding.CarPlateInputComponentBinding

import ir.elrira.finesdetail.core.domain.getServiceTitle
import ir.elrira.finesdetail.core.presentation.core.AyanBaseInputFragment
import ir.elrira.pishkhancore.model.KeyValue

import services.ServiceTitle

class MarginalParkFragment : AyanBaseInputFragment<CarPlateInputComponentBinding>() {

    /**
     * Resolved from the activity on every read, so it must only be read while the fragment is
     * attached.
     */
    override val service: ServiceTitle
        get() = "InquiryMunicipalityVehicleParkTollBill".getServiceTitle(requireActivity())

    override val getLetterMappingType: Int = 4
    override fun onCreate() {
        super.onCreate()
        init()

    }

    private fun init() {
        accessViews {
            ivBack.setBackEvent()
        }
        // The plate layout is loaded before the handlers below, which read the plate fields
        // through the input container binding.
        loadInputContainerContent(input_container_id = R.layout.car_plate_input_component)
        setupActions()
        handleInquiryHistorySelection()
        handleInquiryButton()
    }



    private fun setupActions() {
        accessViews {

            // The labelled this targets the fragment, not the binding that accessViews uses as
            // receiver.
            this@MarginalParkFragment.setOnNavigationBarButtonClick {
                when (it) {
                    FloatingNavigationBarLayout.Button.One -> {
                        switchToInquiryHistory()
                    }

                    FloatingNavigationBarLayout.Button.Two -> {
                        startActivity(Intent(requireContext(), InquiryActivity::class.java))
                    }

                    FloatingNavigationBarLayout.Button.Three -> Unit
                }
            }
        }
    }

    fun handleBtnInquiryState() {
        accessViews {
            val platePartsText = getCarPlateWithSeparate()
            // The button shows only when every plate part is non-empty.
            btnInquiry.visibility = if (platePartsText.any { it.isEmpty() }) View.GONE else View.VISIBLE
        }
    }

    fun handleCarPlateNumber(list: List<KeyValue>) {
        getInputContainerBinding()?.apply {
            // Keys are matched exactly, and an absent key sets the text to null.
            plateNumberSection01.text = list.find { it.key == "PlateNumberSection01" }?.value
            plateNumberSection03.text = list.find { it.key == "PlateNumberSection03" }?.value
            plateNumberSection04.text = list.find { it.key == "PlateNumberSection04" }?.value
        }
        // Re-checked after filling so the button reflects the new parts.
        handleBtnInquiryState()
    }

    private fun handleInquiryHistorySelection() {
        setOnInquiryItemSelected { item ->
            when (val input = item.applicationInput) {
                is MarginalParkPlateEntity -> {
                    getInputContainerBinding()?.apply {
                        // Sections are filled only when the stored plate has more than one part.
                        // Focus moves to the first section either way.
                        if (input.plate.size > 1) {
                            plateNumberSection01.text = input.plate[0]
                            plateNumberSection03.text = input.plate[1]
                            plateNumberSection04.text = input.plate[2]
                        }

                        plateNumberSection01.requestFocus()
                    }
                }
            }
        }
    }

    private fun handleInquiryButton() {
        accessViews {
            btnInquiry.setOnDelayableClickListener {

                val carPlateSeScStP = getCarPlateWithSeparate()
                val plateEntity = MarginalParkPlateEntity().apply {
                    plate = carPlateSeScStP
                }

                // The history id is taken before the inquiry runs and is passed along with it.
                val inquiryHistoryId = setApplicationInput(plateEntity)

                // A null API title leaves the button null, so the title and payment token passed
                // are null.
                val inquiryButton =
                    API.InquiryMunicipalityVehicleParkTollBill.let { it.title?.let { it1 -> service.getInquiryButtonByService(it2 = it1) } }

                // The parts are joined with no separator, for example ["12", "345", "67"] becomes
                // "1234567".
                executeInquiry(
                    inquiryButton?.title, service, plateEntity.plate.joinToString(
                        separator = ""
                    ), inquiryHistoryId, inquiryButton?.paymentToken, isMultipleInquiry = true

                )
            }
        }
    }

    /**
     * Factories reading the default extras get neither the fragment's arguments nor the
     * application.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
