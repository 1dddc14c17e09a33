// Stand-in for Agora RTC (its native engine runs only on a device): the constants the app passes to the engine.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int AUDIO_PROFILE_DEFAULT = 0;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
