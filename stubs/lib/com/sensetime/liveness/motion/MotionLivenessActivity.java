/*
 * Stand-in for the SenseTime liveness SDK's capture screen
 * (com.sensetime.liveness.motion.MotionLivenessActivity). There is no liveness camera here, so it
 * finishes at once, cancelled.
 */
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.os.Bundle;

public class MotionLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
