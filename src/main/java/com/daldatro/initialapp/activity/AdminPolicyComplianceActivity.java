package com.daldatro.initialapp.activity;

import android.app.Activity;
import android.os.Bundle;

import com.daldatro.initialapp.R;

public class AdminPolicyComplianceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_policy_compliance);
        // Reports compliance to the provisioning flow without waiting for input.
        setResult(RESULT_OK);
        finish();
    }
}
