/*
 * Lets the second voice slot of the same view holder track its own member's volume. The member
 * passed in decides mute, and each update sets voice02Img while leaving voice01Img untouched.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.model.MemberInfo;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;

/**
 * Same volume-to-icon mapping as VoiceVolumeIconObserver, applied to the second slot,
 * voice02Img. obj must be a non-null Integer.
 */
public final class VoiceVolumeOtherIconObserver implements Observer {
    public final MemberInfo voiceChannel;
    public final ViewPagerAdapter.ViewHolder holder;

    @Override
    public final void onChanged(Object obj) {
        Integer vol = (Integer) obj;

        // The Integer is unboxed, so values compare by number, and -1 shows mute even for an
        // unmuted member.
        if (vol != -1) {
            if ( voiceChannel.isMute() ) {
                holder.voice02Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                // For example, 49 shows volume_1, 50 and 149 show volume_2, and 150 shows
                // volume_3. Negatives other than -1 land in volume_1.
                if ( vol == 0 ) {
                    holder.voice02Img.setImageResource(R.mipmap.ic_voice_volume_no);
                } else if ( vol < 50) {
                    holder.voice02Img.setImageResource(R.mipmap.ic_voice_volume_1);
                } else if ( vol < 150) {
                    holder.voice02Img.setImageResource(R.mipmap.ic_voice_volume_2);
                } else {
                    holder.voice02Img.setImageResource(R.mipmap.ic_voice_volume_3);
                }
            }
        } else {
            holder.voice02Img.setImageResource(R.mipmap.ic_voice_mute);
        }
    }

    public VoiceVolumeOtherIconObserver(MemberInfo voiceChannel, ViewPagerAdapter.ViewHolder holder) {
        this.voiceChannel = voiceChannel;
        this.holder = holder;
    }
}
