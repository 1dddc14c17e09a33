/*
 * Maps each reported volume value to one of five icons on the first voice slot. Mute takes
 * precedence over any level, and -1 always shows the mute icon. Otherwise 0 gives no-volume, 1 to
 * 49 gives level 1, 50 to 149 gives level 2, and 150 or more gives level 3, so 120 shows volume_2.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.model.MemberInfo;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;

public final class VoiceVolumeIconObserver implements Observer {
    public final MemberInfo voiceChannel;
    public final ViewPagerAdapter.ViewHolder holder;

    @Override
    public final void onChanged(Object obj) {
        // The value must be a non-null Integer: null throws NullPointerException when unboxed for
        // the comparison, and any other type fails the cast.
        Integer vol = (Integer) obj;

        // -1 means no volume report; shown as muted
        if (vol != -1) {

            if ( voiceChannel.isMute() ) {
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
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

    public VoiceVolumeIconObserver(MemberInfo voiceChannel, ViewPagerAdapter.ViewHolder holder) {
        this.voiceChannel = voiceChannel;
        this.holder = holder;
    }
}
