/*
 * Checks and requests Android runtime permissions for an activity through the support library's
 * ActivityCompat, always using request code 1, so the activity's permission-result callback
 * receives that code.
 */
package lorderen.quick.mpsixteen.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionUtils {

    public static boolean isMarshmallow() {
        // A result above LOLLIPOP_MR1 (API 22) means API 23 or later, where runtime permissions
        // apply.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    // Requests the permission when it is denied; returns true only if already granted.
    public static boolean isPermitted(Activity activity, String permission) {
        boolean permitted = false;
        int result = ActivityCompat.checkSelfPermission(activity, permission);
        if (result == PackageManager.PERMISSION_GRANTED) {
            permitted = true;
        } else if (result == PackageManager.PERMISSION_DENIED) {
            // The user's answer arrives later through the activity's callback, so this call still
            // returns false.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        }
        return permitted;
    }

    public static void requestPermission(Activity activity, String permission) {
        // Asks without checking first, unlike isPermitted.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
    }
}
