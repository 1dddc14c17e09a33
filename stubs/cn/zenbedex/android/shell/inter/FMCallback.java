package cn.zenbedex.android.shell.inter;

/**
 * Part of the stand-in for the device-fingerprint SDK (see FMAgent): receives the black box.
 */
public interface FMCallback {

    void onEvent(String blackBox);
}
