/*
 * Wraps one VCInputModel as Parameters and prints itself as JSON through Gson.
 */
package ir.elrira.finesDetail.versionControl.model;

import com.google.gson.Gson;

public class VCRequestModel {

    public VCRequestModel() {
    }

    private VCInputModel Parameters;

    public VCRequestModel(VCInputModel parameters) {
        Parameters = parameters;
    }

    @Override
    public String toString() {
        // A null Parameters, as after the no-arg constructor, is left out of the JSON.
        return new Gson().toJson(this);//GSON
    }
}
