package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;

import app.model.MemberInfo;

/**
 * Chooses the speaker icon on voice04Img from each posted volume and the member's mute flag,
 * using the same thresholds as voice01Img.
 */
public final class VoiceVolumeThirdObserver implements Observer {
    public final MemberInfo voiceState;
    public final ViewPagerAdapter.ViewHolder viewHolder;

    public VoiceVolumeThirdObserver(MemberInfo voiceState, ViewPagerAdapter.ViewHolder viewHolder) {
        this.voiceState = voiceState;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onChanged(Object o) {
        // A null value fails on unboxing at the -1 comparison.
        Integer volume = (Integer) o;
        // -1 or a muted member shows the mute icon, otherwise the icon follows the volume level
        if (volume == -1 || voiceState.isMute()) {
            viewHolder.voice04Img.setImageResource(R.mipmap.ic_voice_mute);
        } else if (volume == 0) {
            viewHolder.voice04Img.setImageResource(R.mipmap.ic_voice_volume_no);
        } else if (volume < 50) {
            // Covers 1 to 49, and also any negative value other than -1.
            viewHolder.voice04Img.setImageResource(R.mipmap.ic_voice_volume_1);
        } else if (volume < 150) {
            // 50 to 149; 150 and above shows the loudest icon.
            viewHolder.voice04Img.setImageResource(R.mipmap.ic_voice_volume_2);
        } else {
            viewHolder.voice04Img.setImageResource(R.mipmap.ic_voice_volume_3);
        }
    }
}
