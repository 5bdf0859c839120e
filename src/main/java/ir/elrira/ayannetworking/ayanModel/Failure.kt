package ir.elrira.ayannetworking.ayanModel

/**
 * One failed call. For a REMOTE failure failureCode and failureMessage are the Code and
 * Description of the answer's Status; for a LOCAL one the code is the type's name.
 *
 * reCallApi sends the same request again, to the same handlers; retry buttons call it.
 */
class Failure(
    val failureType: FailureType,
    val failureRepository: FailureRepository,
    val failureCode: String,
    val failureMessage: String,
    val reCallApi: () -> Unit
)
