/*
 * Static helpers that each forward one call to an Android platform API on the object passed in: a
 * permission check, placement of a LayerDrawable layer, a StrictMode builder option, a
 * StaticLayout builder option and a permission request.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import ir.elrira.hamrahads.internal.device.PermissionUtils;

public abstract class CompatUtils {
    public static int checkMediaLocationPermission(Context context) {
        int checkSelfPermission;
        // Returns the platform result unchanged: PackageManager.PERMISSION_GRANTED (0) or
        // PERMISSION_DENIED (-1).
        checkSelfPermission = context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
        return checkSelfPermission;
    }

    public static void centerLayer(LayerDrawable layerDrawable) {
        // Index 1 is the second layer, since layers are zero-based; 17 is Gravity.CENTER.
        layerDrawable.setLayerGravity(1, 17);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int i, int i2) {
        layerDrawable.setLayerSize(1, i, i2);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void setTextDirectionHeuristic(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void requestPermissionsCompat(PermissionUtils.PermissionActivity permissionActivity, String[] strArr) {
        // The results come back to the activity tagged with request code 1.
        permissionActivity.requestPermissions(strArr, 1);
    }
}
