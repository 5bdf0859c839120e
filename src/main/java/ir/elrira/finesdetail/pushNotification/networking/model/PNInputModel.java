/*
 * Abstract base with no members, used as PNRequestModel's parameter type.
 */
package ir.elrira.finesDetail.pushNotification.networking.model;

public abstract class PNInputModel {

  public PNInputModel() {}
}
