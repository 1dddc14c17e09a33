/*
 * Observer that turns each volume value into the speaker icon in voice01Img, showing the mute icon
 * when the level is -1 or the member is muted.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;

import app.model.MemberInfo;

/**
 * Maps a volume level to the icon in voice01Img, the same view SpeakerVolumeObserver writes.
 */
public final class ListenerVolumeObserver implements Observer {
    public final MemberInfo live;
    public final ViewPagerAdapter.ViewHolder holder;

    public ListenerVolumeObserver(MemberInfo live, ViewPagerAdapter.ViewHolder viewHolder) {
        this.live = live;
        this.holder = viewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        // Casts without a null check, so each observed value must be a non-null Integer.
        Integer num = (Integer) obj;
        if (num.intValue() != -1 && !live.isMute()) {
            if (num.intValue() == 0) {
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
            } else {
                // Thresholds: 1 to 49 shows volume_1, 50 to 149 volume_2, and 150 or more
                // volume_3, so 120 gives volume_2. Negative values other than -1 also land in
                // volume_1.
                if (num.intValue() < 50) {
                    holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_1);
                } else {
                    if (num.intValue() < 150) {
                        holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_2);
                    } else {
                        holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_3);
                    }
                }
            }
        } else {
            holder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
        }
    }
}
