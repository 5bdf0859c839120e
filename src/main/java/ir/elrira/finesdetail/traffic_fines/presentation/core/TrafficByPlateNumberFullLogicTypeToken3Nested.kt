/*
 * Gson TypeToken subclass that keeps the generic InquiryCarTrafficFinesBillOutput type available
 * at runtime for parsing.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core

import com.google.gson.reflect.TypeToken
import ir.alrilin.naja_services.domain.car.InquiryCarTrafficFinesBillOutput

class TrafficByPlateNumberFullLogicTypeToken3Nested :
    TypeToken<InquiryCarTrafficFinesBillOutput>()
