/*
 * Maps each emitted Integer volume to one of five icons, and the member's mute flag wins over any
 * level.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;

import app.model.MemberInfo;

/**
 * Maps volume emissions to the icon of the first slot (voice01Img).
 */
public final class LiveVolumeIconObserver implements Observer {
    public final MemberInfo member;
    public final ViewPagerAdapter.ViewHolder holder;

    public LiveVolumeIconObserver(MemberInfo member, ViewPagerAdapter.ViewHolder holder) {
        this.member = member;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object o) {
        Integer volume = (Integer) o;
        // Because the mute test runs before the zero test, volume 0 with a muted member shows
        // ic_voice_mute. When unmuted, 0 shows ic_voice_volume_no, 49 shows level 1, 50 shows
        // level 2 and 150 shows level 3.
        if (volume == -1 || member.isMute()) {
            holder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
        } else if (volume == 0) {
            holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
        } else if (volume < 50) {
            holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_1);
        } else if (volume < 150) {
            holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_2);
        } else {
            holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_3);
        }
    }
}
