/*
 * Abstract base type with no members, held by VCRequestModel as its Parameters.
 */
package ir.elrira.finesDetail.versionControl.model;

public abstract class VCInputModel {
}
