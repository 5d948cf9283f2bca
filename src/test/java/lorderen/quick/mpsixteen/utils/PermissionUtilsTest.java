/*
 * Checks with Robolectric that the permission helper reports an ungranted permission as not
 * permitted while requesting it under code 1, that explicit requests use code 1 too, and that a
 * granted permission then reads as permitted.
 */
package lorderen.quick.mpsixteen.utils;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
	@Test
	public void asksUnderCodeOneUntilGranted() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		var shadow = Shadows.shadowOf(activity);
		// The request assertions below assume the helper treats the emulated platform as
		// Marshmallow.
		assertTrue(PermissionUtils.isMarshmallow());
		assertFalse(PermissionUtils.isPermitted(activity, "a"));
		// The check on an ungranted permission also sends a request, which the shadow records with
		// code 1.
		assertEquals(1, shadow.getLastRequestedPermission().requestCode);
		PermissionUtils.requestPermission(activity, "b");
		assertEquals("b", shadow.getLastRequestedPermission().requestedPermissions[0]);
		assertEquals(1, shadow.getLastRequestedPermission().requestCode);
		// Granting through the shadow lets the same check succeed.
		shadow.grantPermissions("a");
		assertTrue(PermissionUtils.isPermitted(activity, "a"));
	}
}
