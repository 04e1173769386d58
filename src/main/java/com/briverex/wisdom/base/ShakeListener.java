/*
 * Accelerometer listener that BaseActivity registers between onResume and onPause; a reading above
 * 19 in magnitude on any axis asks the activity for the call dialog.
 */
package com.briverex.wisdom.base;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class ShakeListener implements SensorEventListener{
    final BaseActivity activity;

    ShakeListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];

        // Every qualifying reading calls showCallDialog; repeated readings during one shake are
        // absorbed by the dialogShowing check there.
        if (Math.abs(x) > 19 || Math.abs(y) > 19 || Math.abs(z) > 19){
            activity.showCallDialog();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
