// Stand-in for the App Inventor component library: the accelerometer, which raises Shaking.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AccelerometerSensor implements Component, SensorEventListener {
  /** How far, in m/s², the acceleration must jump between two readings to count as a shake. */
  static final float SHAKE_THRESHOLD = 8;

  private final SensorManager sensorManager;
  private float[] previous;

  public AccelerometerSensor(ComponentContainer container) {
    sensorManager = (SensorManager) container.getContext().getSystemService(Context.SENSOR_SERVICE);
  }

  /** Starts listening, once the component's properties are set. */
  public void Initialize() {
    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        SensorManager.SENSOR_DELAY_GAME);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    float[] reading = event.values.clone();
    if (previous != null && Math.hypot(Math.hypot(reading[0] - previous[0], reading[1] - previous[1]),
        reading[2] - previous[2]) > SHAKE_THRESHOLD) {
      EventDispatcher.dispatchEvent(this, "Shaking");
    }
    previous = reading;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
