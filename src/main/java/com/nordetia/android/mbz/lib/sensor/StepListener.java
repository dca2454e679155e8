/*
 * Callback run by the step sensor listeners for each sensor event.
 */
package com.nordetia.android.mbz.lib.sensor;

public interface StepListener {
    public void onStepChanged();
}
