/*
 * Handles device-administration callbacks from the system: it logs admin enable, lock-task entry
 * and exit, password success and the action of each broadcast it receives. When managed-profile
 * provisioning completes, it names the profile and opens MainActivity, which uses the same admin
 * component to apply user restrictions.
 */
package com.daldatro.initialapp;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.util.Log;

import com.daldatro.initialapp.activity.MainActivity;

public class MyDeviceAdminReceiver extends DeviceAdminReceiver {


    public static int attempt, at;

    /**
     * Builds the admin component that DevicePolicyManager calls need. MainActivity and the
     * provisioning callback both pass it, so it must match the receiver registered as the device
     * admin.
     */
    public static ComponentName getComponentName(Context context) {
        return new ComponentName(context, MyDeviceAdminReceiver.class);
    }

    @Override
    public void onEnabled(Context context, Intent intent) {

        Log.d("ADMIN", "enable");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class routes each broadcast to the matching callback, so calling it first keeps
        // the other overrides here working.
        super.onReceive(context, intent);
        Log.d("TAG", "onReceive: " + intent.getAction());
    }


    @Override
    public void onPasswordFailed(Context context, Intent intent, UserHandle user) {
        super.onPasswordFailed(context, intent, user);

    }

    @Override
    public void onLockTaskModeEntering(Context context, Intent intent, String pkg) {
        super.onLockTaskModeEntering(context, intent, pkg);
        Log.d("LOCKTASK", "enter");

    }

    @Override
    public void onLockTaskModeExiting(Context context, Intent intent) {
        super.onLockTaskModeExiting(context, intent);
        Log.d("LOCKTASK", "exit");

    }

    @Override
    public void onPasswordSucceeded(Context context, Intent intent, UserHandle user) {
        Log.d("TAG", "Password success");
    }


    @Override
    public void onProfileProvisioningComplete(Context context, Intent intent) {
        // The profile is named before the activity starts, so it already has its name when
        // MainActivity's device-owner check runs.
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(
                Context.DEVICE_POLICY_SERVICE);
        ComponentName componentName = MyDeviceAdminReceiver.getComponentName(context);
        manager.setProfileName(componentName, "Work Profile");
        Intent launchIntent= new Intent(context, MainActivity.class);
        // The receiver's context is not an activity, so startActivity fails without NEW_TASK.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);

    }



}
