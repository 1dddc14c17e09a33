/*
 * Samples ten Android motion and environment sensors at a throttled rate, keeps a short rolling
 * history of formatted readings for each, and on request packs a recent window of them, plus
 * records taken from the host, into one Base64 string. configure must run first: it builds the
 * number formats, gets the SensorManager and registers this listener, which also sets the start
 * time that every entry timestamp is measured from. onSensorChanged fills the per-sensor lists and
 * last-sample times that collectData later reads through encodeBatch, assembleRecords,
 * buildSummaryHeader and findIndexByTime. clearRecords, stopListening and release undo
 * registration and stored state.
 */
package cn.zenbedex.captchalib.webview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.captchalib.env.CaptchaEnvironment;
import cn.zenbedex.captchalib.view.CaptchaHost;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 传感器数据收集
 */

public class SensorCollector implements SensorEventListener {

    /**
     * Supplies the context at construction and the extra records read in collectData; release sets
     * it to null.
     */
    private CaptchaHost host;
    private Context appContext;
    private SensorManager sensorManager;
    /**
     * Both formats stay null until configure builds them, and onSensorChanged uses them for every
     * numeric reading.
     */
    private String singleValueFormat;
    private String tripleValueFormat;
    /**
     * One list per sensor type, each holding formatted entries in arrival order, so their leading
     * timestamps rise and findIndexByTime can binary-search them; onSensorChanged caps each list.
     */
    private final List<String> accelerometerData = new ArrayList<>();
    private final List<String> gravityData = new ArrayList<>();
    private final List<String> gyroscopeData = new ArrayList<>();
    private final List<String> lightData = new ArrayList<>();
    private final List<String> linearAccelData = new ArrayList<>();
    private final List<String> magneticData = new ArrayList<>();
    private final List<String> orientationData = new ArrayList<>();
    private final List<String> rotationVectorData = new ArrayList<>();
    private final List<String> stepCounterData = new ArrayList<>();
    private final List<String> pressureData = new ArrayList<>();
    /**
     * Refilled from host.getRecords() on each collectData call rather than by the sensor listener.
     */
    private final List<String> extraData = new ArrayList<>();

    /**
     * Set when sensors are registered; every entry stores its offset in milliseconds from this
     * moment.
     */
    private long startTimeMillis = 0;
    /**
     * Minimum gap between accepted samples of one sensor; configure can only lower it below the
     * default of 80.
     */
    private int minIntervalMillis = 80;
    /**
     * Wall-clock time of the last accepted sample for each sensor, used both for throttling and
     * for picking the time window in buildSummaryHeader.
     */
    private long accelLastTime = 0;
    private long gravityLastTime = 0;
    private long gyroLastTime = 0;
    private long lightLastTime = 0;
    private long linearLastTime = 0;
    private long magneticLastTime = 0;
    private long orientationLastTime = 0;
    private long rotationLastTime = 0;
    private long stepLastTime = 0;
    private long pressureLastTime = 0;

    /**
     * Keeps the application context rather than the host's own context, so this object holds no
     * reference to the host's context once release runs.
     */
    public SensorCollector(CaptchaHost host) {
        this.host = host;
        this.appContext = host.getContext().getApplicationContext();
    }

    // 截取末尾片段，使其长度不超过给定上限（按分隔符对齐）
    private String stripToSegment(String encodedData, int maxIterations) {
        // First cuts the text just after its last separator so the result ends on a whole record.
        String cleanData = encodedData.substring(0,
                encodedData.lastIndexOf(decryptXorString("", 93)) + 1);
        int position = -1;
        int originalLength = cleanData.length();
        int currentLength = originalLength;

        // Moves position forward one separator at a time until the text after it is no longer than
        // the limit. For example, with 100 chars and a limit of 40, a separator at index 70 gives
        // 30 and the 29 chars after it are returned.
        while (currentLength > maxIterations) {
            position = cleanData.indexOf(decryptBase64String(""), position + 1);
            if (position != -1) {
                currentLength = originalLength - position;
            }
        }
        return cleanData.substring(position + 1);
    }

    /**
     * Restarts the time base, then registers this listener for ten sensor types. Step counter uses
     * the fastest delay and the rest the UI delay, though onSensorChanged throttles all of them
     * the same way.
     */
    private void registerSensors() {
        startTimeMillis = System.currentTimeMillis();

        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);

        Sensor gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        sensorManager.registerListener(this, gravity, SensorManager.SENSOR_DELAY_UI);

        Sensor gyro = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        sensorManager.registerListener(this, gyro, SensorManager.SENSOR_DELAY_UI);

        Sensor light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_UI);

        Sensor linearAccel = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        sensorManager.registerListener(this, linearAccel, SensorManager.SENSOR_DELAY_UI);

        Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_UI);

        Sensor orientation = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        sensorManager.registerListener(this, orientation, SensorManager.SENSOR_DELAY_UI);

        Sensor rotationVector = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        sensorManager.registerListener(this, rotationVector, SensorManager.SENSOR_DELAY_UI);

        Sensor stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        sensorManager.registerListener(this, stepCounter, SensorManager.SENSOR_DELAY_FASTEST);

        Sensor pressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        sensorManager.registerListener(this, pressure, SensorManager.SENSOR_DELAY_UI);
    }

    // 选出记录最多的传感器，返回 起始下标 + 分隔符 + 记录数
    private String buildSummaryHeader() {
        // Starts from the accelerometer and replaces the choice only on a strictly larger count,
        // so ties keep the earlier sensor; the orientation list is never compared.
        int maxRecords = accelerometerData.size();
        long latestTimestamp = accelLastTime;
        List dominantSensorData = accelerometerData;

        if (maxRecords < gravityData.size()) {
            maxRecords = gravityData.size();
            dominantSensorData = gravityData;
            latestTimestamp = gravityLastTime;
        }
        if (maxRecords < gyroscopeData.size()) {
            maxRecords = gyroscopeData.size();
            dominantSensorData = gyroscopeData;
            latestTimestamp = gyroLastTime;
        }
        if (maxRecords < magneticData.size()) {
            maxRecords = magneticData.size();
            dominantSensorData = magneticData;
            latestTimestamp = magneticLastTime;
        }
        if (maxRecords < lightData.size()) {
            maxRecords = lightData.size();
            dominantSensorData = lightData;
            latestTimestamp = lightLastTime;
        }
        if (maxRecords < linearAccelData.size()) {
            maxRecords = linearAccelData.size();
            dominantSensorData = linearAccelData;
            latestTimestamp = linearLastTime;
        }
        if (maxRecords < rotationVectorData.size()) {
            maxRecords = rotationVectorData.size();
            dominantSensorData = rotationVectorData;
            latestTimestamp = rotationLastTime;
        }
        if (maxRecords < stepCounterData.size()) {
            maxRecords = stepCounterData.size();
            dominantSensorData = stepCounterData;
            latestTimestamp = stepLastTime;
        }
        if (maxRecords < pressureData.size()) {
            maxRecords = pressureData.size();
            dominantSensorData = pressureData;
            latestTimestamp = pressureLastTime;
        }

        // Targets a point 5 seconds before the chosen sensor's last sample. For example, start
        // 1000 and last sample 9000 give 3000, so the window begins near the entry recorded 3000
        // ms after start. Under 5 seconds of data, a fixed value takes the place of the start
        // index.
        long referenceTime = latestTimestamp - startTimeMillis - 5000;
        if (referenceTime < 0) {
            return decryptXorString("", 16) + maxRecords;
        }

        // The header is start index, separator, record count; assembleRecords splits it back
        // apart.
        int startIndex = findIndexByTime(dominantSensorData, referenceTime);
        return startIndex + decryptXorString("", 25) + maxRecords;
    }

    /**
     * Builds the text batch, then passes it to a static String-to-byte[] method found by
     * reflection; any failure or null result yields an empty string.
     */
    private String encodeBatch() {
        String rawBatch = assembleRecords();
        byte[] encodedBytes;

        try {
            Class<?> encoderClass = Class.forName(decryptBase64String(""));
            Method encodeMethod = encoderClass.getDeclaredMethod(
                    decryptXorString("", 108),
                    String.class
            );
            encodedBytes = (byte[]) encodeMethod.invoke(null, rawBatch);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        if (encodedBytes == null) {
            return "";
        }
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
        return Base64.encodeToString(encodedBytes, 2);
    }

    private String assembleRecords() {
        // If either part fails to parse, the values stay at 0, the loop below runs no rows and the
        // method returns an empty string.
        String[] headerParts = buildSummaryHeader().split(decryptBase64String(""));
        int startIndex = 0;
        int maxRecords = 0;

        try {
            startIndex = Integer.parseInt(headerParts[0]);
            maxRecords = Integer.parseInt(headerParts[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        StringBuilder batchBuilder = new StringBuilder();
        // Each row joins the i-th entry of every sensor in fixed order, with a placeholder where a
        // sensor has fewer than i+1 entries. Rows pair entries by list position, not by timestamp.
        // The loop stops one short of the record count.
        for (int i = startIndex; i < maxRecords - 1; i++) {
            if (i < accelerometerData.size()) {
                batchBuilder.append(accelerometerData.get(i));
            } else {
                batchBuilder.append(decryptXorString("", 92));
            }

            if (i < gravityData.size()) {
                batchBuilder.append(gravityData.get(i));
            } else {
                batchBuilder.append(decryptXorString("", 81));
            }

            if (i < gyroscopeData.size()) {
                batchBuilder.append(gyroscopeData.get(i));
            } else {
                batchBuilder.append(decryptBase64String(""));
            }

            if (i < lightData.size()) {
                batchBuilder.append(lightData.get(i));
            } else {
                batchBuilder.append(decryptBase64String(""));
            }

            if (i < linearAccelData.size()) {
                batchBuilder.append(linearAccelData.get(i));
            } else {
                batchBuilder.append(decryptXorString("", 72));
            }

            if (i < magneticData.size()) {
                batchBuilder.append(magneticData.get(i));
            } else {
                batchBuilder.append(decryptBase64String(""));
            }

            if (i < orientationData.size()) {
                batchBuilder.append(orientationData.get(i));
            } else {
                batchBuilder.append(decryptBase64String(""));
            }

            if (i < rotationVectorData.size()) {
                batchBuilder.append(rotationVectorData.get(i));
            } else {
                batchBuilder.append(decryptBase64String(""));
            }

            if (i < stepCounterData.size()) {
                batchBuilder.append(stepCounterData.get(i));
            } else {
                batchBuilder.append(decryptBase64String(""));
            }

            if (i < pressureData.size()) {
                batchBuilder.append(pressureData.get(i));
            } else {
                batchBuilder.append(decryptBase64String(""));
            }

            // Only the extra record is followed by a separator here, which ends each row.
            if (i < extraData.size()) {
                batchBuilder.append(extraData.get(i) + decryptBase64String(""));
            } else {
                batchBuilder.append(decryptBase64String(""));
            }
        }

        String fullBatch = batchBuilder.toString();
        if (TextUtils.isEmpty(fullBatch)) {
            return "";
        }
        // Drops the final character, the separator that ends the last row, before length trimming.
        fullBatch = fullBatch.substring(0, fullBatch.length() - 1);
        // The value from CaptchaEnvironment.getReadTimeout() is used as the maximum length of the
        // returned text.
        return stripToSegment(fullBatch, CaptchaEnvironment.getReadTimeout());
    }

    /**
     * Nulls the manager after unregistering, so a second call does nothing and configure is needed
     * to resume sampling.
     */
    public void stopListening() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Wall-clock time, not the event's own timestamp, drives both throttling and the stored
        // offset.
        long now = System.currentTimeMillis();
        try {
            switch (sensorEvent.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER: {
                    // A sample is kept only if minIntervalMillis has passed since the last kept
                    // one. With 80, a kept sample at 1000 causes one at 1050 to be dropped and one
                    // at 1080 to be kept.
                    if (now - accelLastTime >= minIntervalMillis) {
                        float[] values = sensorEvent.values;
                        String entry = (now - startTimeMillis) + decryptXorString("", 23) + String.format(tripleValueFormat, values[0], values[1], values[2]);
                        // Removing the oldest entry only when the size exceeds 62 keeps each list
                        // at no more than 63 entries.
                        if (accelerometerData.size() > 62) {
                            accelerometerData.remove(0);
                        }
                        accelerometerData.add(entry);
                        accelLastTime = now;
                    }
                    break;
                }
                case Sensor.TYPE_GRAVITY: {
                    if (now - gravityLastTime >= minIntervalMillis) {
                        float[] values = sensorEvent.values;
                        String entry = (now - startTimeMillis) + decryptXorString("", 58) + String.format(tripleValueFormat, values[0], values[1], values[2]);
                        if (gravityData.size() > 62) {
                            gravityData.remove(0);
                        }
                        gravityData.add(entry);
                        gravityLastTime = now;
                    }
                    break;
                }
                case Sensor.TYPE_MAGNETIC_FIELD: {
                    if (now - magneticLastTime >= minIntervalMillis) {
                        float[] values = sensorEvent.values;
                        String entry = (now - startTimeMillis) + decryptBase64String("") + String.format(tripleValueFormat, values[0], values[1], values[2]);
                        if (magneticData.size() > 62) {
                            magneticData.remove(0);
                        }
                        magneticData.add(entry);
                        magneticLastTime = now;
                    }
                    break;
                }
                // Orientation entries are stored and joined into rows but never counted in
                // buildSummaryHeader.
                case Sensor.TYPE_ORIENTATION: {
                    if (now - orientationLastTime >= minIntervalMillis) {
                        float[] values = sensorEvent.values;
                        String entry = (now - startTimeMillis) + decryptBase64String("") + String.format(tripleValueFormat, values[0], values[1], values[2]);
                        if (orientationData.size() > 62) {
                            orientationData.remove(0);
                        }
                        orientationData.add(entry);
                        orientationLastTime = now;
                    }
                    break;
                }
                case Sensor.TYPE_GYROSCOPE: {
                    if (now - gyroLastTime >= minIntervalMillis) {
                        float[] values = sensorEvent.values;
                        String entry = (now - startTimeMillis) + decryptBase64String("") + String.format(tripleValueFormat, values[0], values[1], values[2]);
                        if (gyroscopeData.size() > 62) {
                            gyroscopeData.remove(0);
                        }
                        gyroscopeData.add(entry);
                        gyroLastTime = now;
                    }
                    break;
                }
                case Sensor.TYPE_LIGHT: {
                    if (now - lightLastTime >= minIntervalMillis) {
                        // Light level is truncated to an int before being stored.
                        String entry = (now - startTimeMillis) + decryptBase64String("") + (int) sensorEvent.values[0] + decryptBase64String("");
                        if (lightData.size() > 62) {
                            lightData.remove(0);
                        }
                        lightData.add(entry);
                        lightLastTime = now;
                    }
                    break;
                }
                case Sensor.TYPE_LINEAR_ACCELERATION: {
                    if (now - linearLastTime >= minIntervalMillis) {
                        float[] values = sensorEvent.values;
                        // Stores the squared length of the vector; no square root is taken.
                        float magnitude = values[0] * values[0] + values[1] * values[1] + values[2] * values[2];
                        String entry = (now - startTimeMillis) + decryptBase64String("") + String.format(singleValueFormat, magnitude) + decryptXorString("", 79);
                        if (linearAccelData.size() > 62) {
                            linearAccelData.remove(0);
                        }
                        linearAccelData.add(entry);
                        linearLastTime = now;
                    }
                    break;
                }
                case Sensor.TYPE_ROTATION_VECTOR: {
                    if (now - rotationLastTime >= minIntervalMillis) {
                        float[] values = sensorEvent.values;
                        // 不含第一个分量 values[0]
                        float sumOfSquares = values[1] * values[1] + values[2] * values[2];
                        if (values.length > 3) {
                            sumOfSquares += values[3] * values[3];
                        }
                        // Stores the first component on its own and the sum of squares of the
                        // rest, adding the fourth only when the event supplies it.
                        String entry = (now - startTimeMillis) + decryptBase64String("") + String.format(singleValueFormat, values[0]) + decryptBase64String("") + String.format(singleValueFormat, sumOfSquares) + decryptXorString("", 85);
                        if (rotationVectorData.size() > 62) {
                            rotationVectorData.remove(0);
                        }
                        rotationVectorData.add(entry);
                        rotationLastTime = now;
                    }
                    break;
                }
                case Sensor.TYPE_STEP_COUNTER: {
                    if (now - stepLastTime >= minIntervalMillis) {
                        // The step count is truncated to an int, and samples are throttled despite
                        // the fastest registration delay.
                        String entry = (now - startTimeMillis) + decryptXorString("", 2) + (int) sensorEvent.values[0] + decryptBase64String("");
                        if (stepCounterData.size() > 62) {
                            stepCounterData.remove(0);
                        }
                        stepCounterData.add(entry);
                        stepLastTime = now;
                    }
                    break;
                }
                case Sensor.TYPE_PRESSURE: {
                    if (now - pressureLastTime >= minIntervalMillis) {
                        float pressure = sensorEvent.values[0];
                        String entry = (now - startTimeMillis) + decryptXorString("", 46) + String.format(singleValueFormat, pressure) + decryptXorString("", 26);
                        if (pressureData.size() > 62) {
                            pressureData.remove(0);
                        }
                        pressureData.add(entry);
                        pressureLastTime = now;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a short values array, drops only that sample; the last-sample
            // time stays unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Accuracy changes are ignored; only readings matter here.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Accepts intervals of 1 to 79 ms; anything else keeps the current value. Precision 1 to 9 is
     * built into the single-value format, otherwise a fixed format is used, and the triple format
     * joins three single formats with separators. Calling again re-registers and resets the start
     * time.
     */
    public void configure(int intervalMs, int precision) {
        if (intervalMs > 0 && intervalMs < 80) {
            minIntervalMillis = intervalMs;
        }
        if (precision > 0 && precision < 10) {
            singleValueFormat = decryptBase64String("") + precision + decryptBase64String("");
        } else {
            singleValueFormat = decryptXorString("", 16);
        }
        tripleValueFormat = singleValueFormat + decryptXorString("", 24) + singleValueFormat + decryptBase64String("") + singleValueFormat + decryptBase64String("");

        sensorManager = (SensorManager) appContext.getSystemService("");
        if (sensorManager != null) {
            registerSensors();
        }
    }

    /**
     * Unregisters but keeps the manager reference, and leaves the start time and last-sample times
     * as they are, so throttling carries on if sampling resumes.
     */
    public void clearRecords() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        accelerometerData.clear();
        gravityData.clear();
        gyroscopeData.clear();
        lightData.clear();
        linearAccelData.clear();
        magneticData.clear();
        orientationData.clear();
        rotationVectorData.clear();
        stepCounterData.clear();
        pressureData.clear();
        if (extraData != null) {
            extraData.clear();
        }
    }

    /**
     * Clears and unregisters before dropping host and context; collectData needs host, so it must
     * not be called after this.
     */
    public void release() {
        clearRecords();
        stopListening();
        host = null;
        appContext = null;
    }

    /**
     * Replaces rather than appends the extra records, so each call reflects the host's current
     * records only.
     */
    public String collectData() {
        extraData.clear();
        extraData.addAll(host.getRecords());
        return encodeBatch();
    }

    // 按时间戳二分查找记录下标
    private int findIndexByTime(List<String> dataList, long targetTime) {
        // Searches on the leading timestamp of each entry, split off at the separator.
        int low = 0;
        int high = dataList.size();
        int mid = 0;

        while (low < high) {
            mid = (low + high) / 2;
            long currentTime = Long.parseLong(dataList.get(mid).toString().split(decryptXorString("", 125))[0]);
            if (currentTime == targetTime) {
                return mid;
            } else if (currentTime < targetTime) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }

        // Without an exact match, steps back one entry (clamped to 0) and returns it if its time
        // is already past the target, else returns the last probed index. For example, a probe
        // stopping at index 4 with entry 3 at 3200 ms and target 3000 returns 3.
        int safeIndex = mid - 1;
        if (safeIndex < 0) {
            safeIndex = 0;
        }

        if (Long.parseLong(dataList.get(safeIndex).toString().split(decryptBase64String(""))[0]) > targetTime) {
            return safeIndex;
        }
        return mid;
    }


    // 十六进制解码后与前一字节及密钥异或还原字符串
    public static String decryptXorString(String data, int key) {
        // Each pair of characters becomes one byte, the high and low nibbles being each
        // character's position in an alphabet. Returns null on any failure.
        try {
            int len = data.length();
            int byteLen = len / 2;
            char[] dataChars = data.toCharArray();
            byte[] decoded = new byte[byteLen];

            String base62Chars = "";

            for (int i = 0; i < byteLen; i++) {
                int idx = i * 2;
                int highNibble = base62Chars.indexOf(dataChars[idx]);
                int lowNibble = base62Chars.indexOf(dataChars[idx + 1]);
                decoded[i] = (byte) ((highNibble << 4) | lowNibble);
            }

            // The first byte is XORed with 0x25 alone; each later byte is XORed with the previous
            // encoded byte and with key ^ 0x2E. For key 16 that extra mask is 0x3E.
            byte extendedKey = (byte) (key ^ 0x2E);
            decoded[0] ^= 0x25;
            byte prevByte = decoded[0];
            for (int i = 1; i < byteLen; i++) {
                byte temp = decoded[i];
                decoded[i] = (byte) (prevByte ^ decoded[i] ^ extendedKey);
                prevByte = temp;
            }

            return new String(decoded, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64 解码后与固定密钥循环异或
    public static String decryptBase64String(String base64Input) {
        // Decodes Base64 and XORs each byte with the key byte at index i modulo key length, so the
        // key repeats over longer data. Any failure returns null.
        try {
            byte[] data = Base64.decode(base64Input, Base64.DEFAULT);
            int dataLength = data.length;
            byte[] keyBytes = "".getBytes();
            int keyLength = keyBytes.length;

            for (int i = 0; i < dataLength; i++) {
                data[i] = (byte) ((keyBytes[i % keyLength] ^ data[i]));
            }

            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }
}
