package ir.elrira.finesdetail.marginal_park.domain

/**
 * The plate a marginal-park inquiry was made for, as its parts (sections 01, 03, 04).
 */
class MarginalParkPlateEntity {
    var plate: List<String> = emptyList()
}
