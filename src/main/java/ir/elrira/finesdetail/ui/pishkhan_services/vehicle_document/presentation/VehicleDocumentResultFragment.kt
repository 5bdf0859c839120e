/*
 * Shows the result of a vehicle identification-documents inquiry as label/value rows. init casts
 * the inherited output to IdentificationDocumentsStatusCar.Output and colours the container and
 * list gray. It then gives HighlightedEvenRowsAdapter a list built from the card and document
 * parts of the result, plus an optional copy button.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.vehicle_document.presentation

import ir.elrira.finesdetail.core.domain.ButtonType
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.naji.BaseNajaResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.pishkhansdk.helper.extensions.getDate
import ir.elrira.pishkhansdk.model.api.IdentificationDocumentsStatusCar
import ir.elrira.finesdetail.R.color as ColorResources
import unnamed.StringResources
import unnamed.ValueDelegate
import unnamed.getColorCompat
import unnamed.setupVertical as setupRecyclerView

class VehicleDocumentResultFragment : BaseNajaResultFragment() {
    /**
     * Defaults to true; VehicleDocumentServiceFragment overwrites it from the invoice amount
     * before starting this fragment.
     */
    override var isPaidService: Boolean by ValueDelegate(true)
    override fun init() {
        accessViews {
            // Unchecked cast: any other output type throws ClassCastException here, so output must
            // already hold this model when init runs.
            val model = output as IdentificationDocumentsStatusCar.Output
            container.setBackgroundColor(requireActivity().getColorCompat(ColorResources.gray_3))
            with(recyclerView) {
                setBackgroundColor(requireActivity().getColorCompat(ColorResources.gray_3))
                setupRecyclerView()
                // The list mixes KeyValue rows with a ButtonType entry: card rows come first, then
                // document rows, then the two barcodes.
                adapter = HighlightedEvenRowsAdapter(
                    mainActivity(),
                    buildList {
                        // Each row is added even when result, card or document is null; its value
                        // is then null.
                        add(KeyValue(resources.getString(StringResources.tv_car_card_status), model.result?.card?.title))
                        // let is called without a safe call, so it also runs on null: true and
                        // false map to fixed labels, and null, including a missing result or card,
                        // maps to "-".
                        add(
                            KeyValue(resources.getString(StringResources.tv_car_smart_status), model.result?.card?.IsSmart.let {
                                when (it) {
                                    true -> "هوشمند"
                                    false -> "غیر هوشمند"
                                    else -> "-"
                                }
                            }))
                        add(KeyValue(resources.getString(StringResources.tv_car_card_type), model.result?.card?.type))
                        add(
                            KeyValue(resources.getString(StringResources.tv_car_card_print_date), model.result?.card?.dateTime?.getDate()))
                        add(KeyValue(
                            resources.getString(StringResources.tv_car_card_issue_date),
                            model.result?.card?.issuanceDateTime?.getDate()
                            ))
                        add(KeyValue(resources.getString(StringResources.tv_document_status), model.result?.document?.title))
                        add(KeyValue(resources.getString(StringResources.tv_doc_type), model.result?.document?.type))
                        add(KeyValue(
                            resources.getString(StringResources.tv_green_doc_print_date),
                            model.result?.document?.dateTime?.getDate()
                            ))
                        add(KeyValue(
                            resources.getString(StringResources.tv_green_doc_issue_date),
                            model.result?.document?.issuanceDateTime?.getDate()
                            ))
                        add(KeyValue(resources.getString(StringResources.tv_barcode), model.result?.card?.postalBarcode))
                        add(KeyValue(
                            resources.getString(StringResources.tv_green_doc_postal_barcode),
                            model.result?.document?.postalBarcode
                            ))
                        // The button is added only when the card has a postal barcode, so for a
                        // card without one the list ends at the document barcode row.
                        model.result?.card?.postalBarcode?.let {
                            add(ButtonType.PostalButton(
                                it,
                                resources.getString(StringResources.btn_copy_vehicle_card_postal_code),
                                ))
                        }
                    },
                    )
            }
            // Runs last inside accessViews, after the colours and adapter are set.
            super.init()
        }
    }
}
