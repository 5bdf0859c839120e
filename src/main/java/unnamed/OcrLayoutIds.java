/*
 * Holds integer resource identifiers for the OCR activity, camera, image view, dialog and fragment
 * layouts as static fields that are not final, so they can be reassigned.
 */
package unnamed;

public abstract class OcrLayoutIds {
    public static int ocr_activity = 2131493074;
    public static int ocr_component_header_camera = 2131493075;
    public static int ocr_component_image_view = 2131493076;
    public static int ocr_custom_camera = 2131493077;
    public static int ocr_dialog_one_option = 2131493078;
    public static int ocr_dialog_waiting = 2131493079;
    public static int ocr_fragment_camerax = 2131493080;
    public static int ocr_fragment_image_view = 2131493081;
}
