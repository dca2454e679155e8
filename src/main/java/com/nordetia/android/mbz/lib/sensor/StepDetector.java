/*
 * Counts steps by registering a listener with the system SensorManager and passing each sensor
 * event on to a StepListener. The constructor builds two listeners, one for the step-counter
 * sensor and one for the accelerometer, and both wrap the same callback. detector registers the
 * accelerometer one at the fastest rate. unregister removes both listeners from the sensor
 * manager.
 */
package com.nordetia.android.mbz.lib.sensor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

public class StepDetector {
    private SensorManager sensorManager;
    private PackageManager packageManager;
    private StepListener listener;

    private StepHardwareListener hardwareListener;
    private StepSoftwareListener softwareListener;

    public StepDetector(Context context, StepListener listener) {

        packageManager = context.getPackageManager();

        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);

        this.listener = listener;

        // Both listeners are built up front, so unregister can always pass either one to the
        // sensor manager.
        hardwareListener = new StepHardwareListener(listener);
        softwareListener = new StepSoftwareListener(listener);
    }

    @SuppressLint("InlinedApi")
    public void detector(Context context) {
        // Always takes the accelerometer path at SENSOR_DELAY_FASTEST.
        detectWithSoftware();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void detectWithHardware() {
        Sensor sensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            sensorManager.registerListener(hardwareListener, sensor,
                    SensorManager.SENSOR_DELAY_UI);
        } else {
            detectWithSoftware();
        }
    }

    private void detectWithSoftware() {
        sensorManager.registerListener(softwareListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_FASTEST);
    }

    @SuppressLint("InlinedApi")
    private boolean hasStepDetectorHardware() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && packageManager
                        .hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)
                && packageManager
                        .hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
    }

    /**
     * Removes both listeners whichever one was registered, so one call stops all step callbacks.
     */
    public void unregister() {
        if (hardwareListener != null) {
            sensorManager.unregisterListener(hardwareListener);
        }
        if (softwareListener != null) {
            sensorManager.unregisterListener(softwareListener);
        }
    }
}
