/*
 * Single-method factory that builds a ClassifierDescriptor from a RequestInfo, a string and two
 * TypeParameter values.
 */
package unnamed;

public interface RequestFactory {
    ClassifierDescriptor createRequest(RequestInfo requestInfo, String str, TypeParameter typeParameter, TypeParameter typeParameter2);
}
