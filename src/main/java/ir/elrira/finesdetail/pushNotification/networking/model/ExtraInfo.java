/*
 * Empty base type for AppExtraInfo; it declares no fields of its own.
 */
package ir.elrira.finesDetail.pushNotification.networking.model;

public class ExtraInfo {

    public ExtraInfo() {
    }
}
