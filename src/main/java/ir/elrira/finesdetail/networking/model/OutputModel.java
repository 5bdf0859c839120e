/*
 * Empty common supertype for the payload types placed in response Parameters fields.
 */
package ir.elrira.finesDetail.networking.model;

public class OutputModel {

    public OutputModel() {

    }
}
