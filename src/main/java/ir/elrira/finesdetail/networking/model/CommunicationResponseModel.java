/*
 * Wraps a CommunicationOutput as the Parameters payload beside the inherited Status. The
 * constructor requires the payload up front, while Status is set only through setStatus.
 */
package ir.elrira.finesDetail.networking.model;

public class CommunicationResponseModel extends ResponseModel{

    private CommunicationOutput Parameters;

    public CommunicationResponseModel(CommunicationOutput parameters) {
        Parameters = parameters;
    }

    public CommunicationOutput getParameters() {
        return Parameters;
    }

    public void setParameters(CommunicationOutput parameters) {
        Parameters = parameters;
    }

}
