/*
 * Turns every step-counter sensor event into a single onStepChanged call and ignores the event's
 * values. Accuracy changes do nothing.
 */
package com.nordetia.android.mbz.lib.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class StepHardwareListener implements SensorEventListener {
    private StepListener listener;

    public StepHardwareListener(StepListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // With a null listener, events are dropped without error.
        if (listener != null) {
            listener.onStepChanged();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
