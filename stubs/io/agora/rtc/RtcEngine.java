// Stand-in for Agora RTC (its native engine runs only on a device): an in-process engine that keeps
// the channel, role, audio and video state and answers through the IRtcEngineEventHandler; it
// captures and renders nothing.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private String token;
    private int uid;
    private long joinedAt;
    private int channelProfile;
    private int audioProfile;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private boolean remoteVideoMuted;
    private boolean remoteAudioMuted;
    private boolean dualStream;
    private boolean speakerphone;
    private boolean frontCamera = true;
    private int volumeInterval;
    private boolean reportVad;
    private String mixingFile;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** One engine per process, as on a device; create again returns it. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null || appId.isEmpty()) {
            return null;
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    /** Leaves the channel, if joined, and drops the engine. */
    public static synchronized void destroy() {
        RtcEngine engine = instance;
        instance = null;
        if (engine != null && engine.channel != null) {
            engine.channel = null;
            engine.post(new Runnable() {
                @Override
                public void run() {
                    engine.handler.onConnectionStateChanged(1, 5);
                }
            });
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        if (channel != null) {
            return -17;
        }
        this.token = token;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channelName;
        final int joinedUid = uid;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onConnectionStateChanged(2, 0);
                handler.onJoinChannelSuccess(joined, joinedUid, (int) (SystemClock.elapsedRealtime() - joinedAt));
                handler.onConnectionStateChanged(3, 1);
                handler.onNetworkQuality(0, 1, 1);
            }
        });
        reportVolume();
        return 0;
    }

    public int renewToken(String token) {
        if (token == null || token.isEmpty()) {
            return -2;
        }
        this.token = token;
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -2;
        }
        this.role = role;
        reportVolume();
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        dualStream = enabled;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        this.reportVad = reportVad;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        reportVolume();
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        reportVolume();
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        reportVolume();
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        remoteVideoMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        if (filePath == null || filePath.isEmpty()) {
            return -2;
        }
        // Only stores the path; the SDK plays the file.
        mixingFile = filePath;
        return 0;
    }

    public int stopAudioMixing() {
        mixingFile = null;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return -2;
        }
        // Only stores the canvas. No remote user ever appears here, so onFirstRemoteVideoFrame and
        // onRemoteVideoStateChanged never fire. The SDK renders each remote user's video into the
        // canvas.
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    /**
     * With volume indication on and a channel joined, reports the local speaker (uid 0) while it
     * publishes audio. Nothing is captured here, so its volume is 0.
     */
    private void reportVolume() {
        // Fires once per call here, from joinChannel and from the role, local audio and remote
        // audio setters. The SDK repeats the callback every interval milliseconds while joined and
        // also reports remote speakers.
        if (volumeInterval <= 0 || channel == null) {
            return;
        }
        boolean publishing = role == Constants.CLIENT_ROLE_BROADCASTER && localAudioEnabled && !localAudioMuted;
        final IRtcEngineEventHandler.AudioVolumeInfo[] speakers;
        if (publishing) {
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.channelId = channel;
            speakers = new IRtcEngineEventHandler.AudioVolumeInfo[]{local};
        } else {
            speakers = new IRtcEngineEventHandler.AudioVolumeInfo[0];
        }
        post(new Runnable() {
            @Override
            public void run() {
                handler.onAudioVolumeIndication(speakers, 0);
            }
        });
    }

    /**
     * Handler callbacks run on the main thread here. The SDK calls them on its own thread, so a
     * handler that updates views directly works here but must switch to the main thread on a
     * device.
     */
    private void post(Runnable event) {
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(event);
        }
    }
}
