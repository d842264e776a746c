package io.anyline2.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tells when the flash should go on or off in auto mode, from the frame brightness the engine
 * reports and from the light sensor: a set count of readings in a row below the low level asks
 * for the flash, above the high level for no flash. Only a change is reported.
 */
public class BrightnessHelper implements SensorEventListener {

    public enum BrightnessFeedback {
        FLASH_ON,
        FLASH_OFF
    }

    public interface BrightnessFeedbackListener {
        void onBrightnessFeedback(BrightnessFeedback feedback);
    }

    private final BrightnessFeedbackListener listener;
    // the torch is off at the start
    private BrightnessFeedback brightnessFeedback = BrightnessFeedback.FLASH_OFF;
    private int lowBrightness = 40, highBrightness = 120, lowAmbientLight = 20, highAmbientLight = 100;
    private int lowBrightnessCount = 10, highBrightnessCount = 10, lowAmbientLightCount = 3, highAmbientLightCount = 3;
    /**
     * Runs in a row. Each resets to 0 on a reading that does not pass its level. Frames and sensor
     * readings are counted apart.
     */
    private int darkFrames, brightFrames, darkReadings, brightReadings;
    private SensorManager sensorManager;

    public BrightnessHelper(BrightnessFeedbackListener listener) {
        this.listener = listener;
    }

    public BrightnessFeedback getBrightnessFeedback() {
        return brightnessFeedback;
    }

    /**
     * Listens to the light sensor, if the device has one.
     */
    public void start(Context context) {
        // Any earlier registration ends first, so start can be called again.
        stop();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor manager or a light sensor, only frame brightness drives the feedback.
        Sensor light = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            // Kept only once registered, so stop unregisters only what was registered.
            sensorManager = manager;
            sensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    /**
     * @param lowBrightness    frame brightness below which the flash is asked for
     * @param highBrightness   frame brightness above which no flash is asked for
     * @param lowAmbientLight  light sensor reading (lux) below which the flash is asked for
     * @param highAmbientLight light sensor reading (lux) above which no flash is asked for
     */
    public void setLevelsForAutoFlash(int lowBrightness, int highBrightness, int lowAmbientLight, int highAmbientLight) {
        this.lowBrightness = lowBrightness;
        this.highBrightness = highBrightness;
        this.lowAmbientLight = lowAmbientLight;
        this.highAmbientLight = highAmbientLight;
    }

    /**
     * The numbers of readings in a row beyond each level that it takes to report a change.
     */
    public void setCountsForAutoFlash(int lowBrightnessCount, int highBrightnessCount, int lowAmbientLightCount, int highAmbientLightCount) {
        // A count of 0 or less is met by every reading, even one within the levels, so that side
        // always reports.
        this.lowBrightnessCount = lowBrightnessCount;
        this.highBrightnessCount = highBrightnessCount;
        this.lowAmbientLightCount = lowAmbientLightCount;
        this.highAmbientLightCount = highAmbientLightCount;
    }

    public void updateBrightness(int brightness) {
        // Example with the defaults: ten frames in a row below 40 ask for FLASH_ON. A frame
        // between 40 and 120 resets both runs, so the state holds.
        darkFrames = brightness < lowBrightness ? darkFrames + 1 : 0;
        brightFrames = brightness > highBrightness ? brightFrames + 1 : 0;
        // The run keeps growing past its count, so every further dark frame reports again; report
        // drops the repeats.
        report(darkFrames >= lowBrightnessCount, brightFrames >= highBrightnessCount);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a light sensor, values[0] is the ambient light in lux.
        float lux = event.values[0];
        // Example with the defaults: three readings in a row below 20 lux ask for FLASH_ON.
        darkReadings = lux < lowAmbientLight ? darkReadings + 1 : 0;
        brightReadings = lux > highAmbientLight ? brightReadings + 1 : 0;
        report(darkReadings >= lowAmbientLightCount, brightReadings >= highAmbientLightCount);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void report(boolean dark, boolean bright) {
        // Dark wins when both hold, as with a high level set below the low one. When neither
        // holds, the current feedback stays.
        BrightnessFeedback feedback = dark ? BrightnessFeedback.FLASH_ON : bright ? BrightnessFeedback.FLASH_OFF : brightnessFeedback;
        // Only a change reaches the listener, on the thread that delivered the reading.
        if (feedback != brightnessFeedback) {
            brightnessFeedback = feedback;
            listener.onBrightnessFeedback(feedback);
        }
    }
}
