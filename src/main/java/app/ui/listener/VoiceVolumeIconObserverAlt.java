/*
 * Applies exactly the same volume-to-icon mapping as VoiceVolumeIconObserver to voice01Img, so
 * either class can observe a volume stream for the first slot. The two only stay in step if both
 * are edited.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.model.MemberInfo;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;

public final class VoiceVolumeIconObserverAlt implements Observer {
    public final MemberInfo voiceChannel;
    public final ViewPagerAdapter.ViewHolder holder;

    @Override
    public final void onChanged(Object obj) {
        Integer vol = (Integer) obj;

        // The Integer is unboxed, so the comparison is by number. -1 shows the mute icon whatever
        // the member's mute flag says.
        if (vol != -1) {
            if ( voiceChannel.isMute() ) {
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                // Thresholds are checked in order: zero, below 50, below 150, then everything
                // else. For example, 200 reaches the last branch and shows volume_3.
                if ( vol == 0 ) {
                    holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
                } else if ( vol < 50) {
                    holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_1);
                } else if ( vol < 150) {
                    holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_2);
                } else {
                    holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_3);
                }
            }
        } else {
            holder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
        }
    }

    public VoiceVolumeIconObserverAlt(MemberInfo voiceChannel, ViewPagerAdapter.ViewHolder holder) {
        this.voiceChannel = voiceChannel;
        this.holder = holder;
    }
}
