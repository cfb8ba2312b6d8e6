// Stand-in for com.gjiazhe.panoramaimageview.GyroscopeObserver, which no registry serves: it
// listens to the gyroscope, adds up the device's rotation, bounded by the largest rotation it is
// given, and tells each PanoramaImageView that uses it how far to move its image.
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

public class GyroscopeObserver implements SensorEventListener {
    private static final float NANOS_PER_SECOND = 1e9f;

    private final List<PanoramaImageView> views = new ArrayList<>();
    private SensorManager sensorManager;
    private double maxRotateRadian = Math.PI / 9;
    private long lastTimestamp;
    private double rotateX;
    private double rotateY;

    public void setMaxRotateRadian(double maxRotateRadian) {
        this.maxRotateRadian = maxRotateRadian;
    }

    public void register(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroscope != null) {
            sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
        }
        lastTimestamp = 0;
        rotateX = 0;
        rotateY = 0;
    }

    public void unregister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    void addView(PanoramaImageView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    void removeView(PanoramaImageView view) {
        views.remove(view);
    }

    // Turning the device about its vertical axis (values[1]) moves the image across, tilting it
    // about its horizontal axis (values[0]) moves it up or down.
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            float seconds = (event.timestamp - lastTimestamp) / NANOS_PER_SECOND;
            rotateY = clamp(rotateY + event.values[1] * seconds);
            rotateX = clamp(rotateX + event.values[0] * seconds);
            for (PanoramaImageView view : views) {
                view.updateProgress((float) (rotateY / maxRotateRadian),
                        (float) (rotateX / maxRotateRadian));
            }
        }
        lastTimestamp = event.timestamp;
    }

    private double clamp(double radian) {
        return Math.max(-maxRotateRadian, Math.min(maxRotateRadian, radian));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
