/*
 * Robolectric tests for the device admin receiver. They check that the manifest declares it as an
 * admin with the watch-login policy, that finishing profile provisioning opens MainActivity in a
 * new task, and that each admin broadcast reaches its callback, seen through the log lines it
 * writes. The send helper drains the main looper after each broadcast so that every assertion sees
 * the receiver's work.
 */
package com.daldatro.initialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.daldatro.initialapp.activity.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyDeviceAdminReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same component is the broadcast target in send and the expected owner and admin in every
     * test.
     */
    private final ComponentName admin = MyDeviceAdminReceiver.getComponentName(app);

    /**
     * The component is set explicitly so only this receiver gets the broadcast. Delivery is queued
     * on the main looper, so without idle() no callback would have run when the assertions
     * execute.
     */
    private void send(String action) {
        app.sendBroadcast(new Intent(action).setComponent(admin));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void declaredAsDeviceAdminWatchingLogins() throws Exception {
        // get(0) takes the first receiver in this package that handles the enabled action, and the
        // test fails if none does. DeviceAdminInfo then reads that receiver's admin metadata to
        // learn its policies.
        Intent enabled = new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(app.getPackageName());
        DeviceAdminInfo info = new DeviceAdminInfo(app, app.getPackageManager()
                .queryBroadcastReceivers(enabled, PackageManager.GET_META_DATA).get(0));
        assertEquals(admin, info.getComponent());
        assertTrue(info.usesPolicy(DeviceAdminInfo.USES_POLICY_WATCH_LOGIN));
    }

    @Test
    public void provisioningCompleteStartsMainActivityInNewTask() {
        // The app is made profile owner first, matching the device state once provisioning has
        // finished.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setProfileOwner(admin);
        send(DeviceAdminReceiver.ACTION_PROFILE_PROVISIONING_COMPLETE);
        // If no activity was started this is null, and the next line fails with an exception.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A receiver's context is not an activity, so an activity started from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void adminBroadcastsReachTheirCallbacks() {
        send(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED);
        send(DeviceAdminReceiver.ACTION_LOCK_TASK_ENTERING);
        send(DeviceAdminReceiver.ACTION_LOCK_TASK_EXITING);
        send(DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED);
        send(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        // Each entry becomes "tag message", for example "ADMIN enable". containsAll ignores order
        // and extra lines, and logs.toString() prints everything logged if the check fails.
        List<String> logs = ShadowLog.getLogs().stream().map(log -> log.tag + " " + log.msg)
                .collect(Collectors.toList());
        assertTrue(logs.toString(), logs.containsAll(List.of("ADMIN enable", "LOCKTASK enter", "LOCKTASK exit",
                "TAG Password success", "TAG onReceive: " + DeviceAdminReceiver.ACTION_PASSWORD_FAILED)));
    }
}
