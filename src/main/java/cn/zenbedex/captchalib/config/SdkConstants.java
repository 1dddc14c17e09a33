/*
 * Exposes the library's application id and version name, taken from the build's BuildConfig.
 */
package cn.zenbedex.captchalib.config;

import cn.zenbedex.captchalib.BuildConfig;

public class SdkConstants {

    public static final String SDK_NAME = BuildConfig.APPLICATION_ID;

    public static final String SDK_VERSION = BuildConfig.VERSION_NAME;
}
