/*
 * Robolectric tests for MainActivity. They check that the manifest's launcher intent opens it with
 * the app name as its title, that it adds the user restrictions only when the app is device owner
 * and not just profile owner, and that onSubscribeComplete logs under the SUBSCRIBE tag. Each
 * activity is built and taken through setup(), which runs create, start and resume.
 */
package com.daldatro.initialapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.UserManager;

import com.daldatro.initialapp.MyDeviceAdminReceiver;
import com.daldatro.initialapp.R;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDevicePolicyManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The start: the launcher intent that the manifest declares opens MainActivity. */
    @Test
    public void launcherIntentOpensMainActivity() throws Exception {
        // This is null when no launcher activity is declared. Class.forName and asSubclass then
        // fail if the named class is missing or is not an Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // The cast also checks that the launcher target is MainActivity.
        assertEquals(app.getString(R.string.app_name),
                ((MainActivity) activity).getSupportActionBar().getTitle());
    }

    @Test
    public void onlyTheDeviceOwnerGetsTheUserRestrictions() {
        ShadowDevicePolicyManager policies = shadowOf(app.getSystemService(DevicePolicyManager.class));
        ComponentName admin = MyDeviceAdminReceiver.getComponentName(app);
        UserManager users = app.getSystemService(UserManager.class);
        List<String> restrictions = List.of(UserManager.DISALLOW_FACTORY_RESET,
                UserManager.DISALLOW_USB_FILE_TRANSFER, UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA);
        // Profile owner alone comes first, because the first assertion needs a state in which no
        // restriction has been added yet.
        policies.setProfileOwner(admin);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(restrictions.stream().anyMatch(users::hasUserRestriction));
        // The same admin becomes device owner, and a fresh activity is set up so its startup runs
        // again under the new role.
        policies.setDeviceOwner(admin);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(restrictions.stream().allMatch(users::hasUserRestriction));
    }

    @Test
    public void subscribeCompleteLogsUnderSubscribe() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tasks.forResult(null) is an already-completed, successful task whose result is null. The
        // expected first SUBSCRIBE log is the text "null".
        activity.onSubscribeComplete(Tasks.forResult(null));
        assertEquals("null", ShadowLog.getLogsForTag("SUBSCRIBE").get(0).msg);
    }
}
