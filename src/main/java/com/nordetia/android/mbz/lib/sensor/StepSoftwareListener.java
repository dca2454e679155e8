package com.nordetia.android.mbz.lib.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts steps from accelerometer samples: the acceleration's magnitude rising through THRESHOLD
 * is one step, the next one counts only after it has fallen back below, and two steps are at
 * least MIN_INTERVAL_NS apart by the events' timestamps.
 */
public class StepSoftwareListener implements SensorEventListener {
    /** m/s², a stride's peak above gravity */
    private static final float THRESHOLD = SensorManager.GRAVITY_EARTH + 2f;
    /** nanoseconds, the shortest time between two steps */
    private static final long MIN_INTERVAL_NS = 300000000L;

    private StepListener listener;
    private boolean above;
    private long lastStepTime = -MIN_INTERVAL_NS;

    public StepSoftwareListener(StepListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        if (magnitude < THRESHOLD) {
            above = false;
        } else if (!above) {
            above = true;
            if (event.timestamp - lastStepTime >= MIN_INTERVAL_NS) {
                lastStepTime = event.timestamp;
                if (listener != null) {
                    listener.onStepChanged();
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
