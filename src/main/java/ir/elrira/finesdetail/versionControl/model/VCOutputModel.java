/*
 * Concrete model that declares no fields or methods, so it carries no data.
 */
package ir.elrira.finesDetail.versionControl.model;

public class VCOutputModel {

}
