/*
 * Empty concrete model with only a no-argument constructor and no fields.
 */
package ir.elrira.finesDetail.pushNotification.networking.model;

public class PNOutputModel {

  public PNOutputModel() {}
}
