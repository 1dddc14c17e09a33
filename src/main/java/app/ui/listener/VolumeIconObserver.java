/*
 * Sets a member's voice icon from an integer volume level pushed to this observer.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;

import app.model.MemberInfo;

public final class VolumeIconObserver implements Observer {
    public final MemberInfo memberInfo;
    public final ViewPagerAdapter.ViewHolder viewHolder;

    public VolumeIconObserver(MemberInfo memberInfo, ViewPagerAdapter.ViewHolder viewHolder) {
        this.memberInfo = memberInfo;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be an Integer. The checks run in order, so mute wins over any level.
        Integer num = (Integer) obj;
        // -1 or a muted member shows the mute icon, and 0 shows no volume. Levels 1–49 show icon
        // one, 50–149 icon two, and 150 or more icon three, so 120 picks icon two.
        if (num.intValue() == -1 || memberInfo.isMute()) {
            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
        } else if (num.intValue() == 0) {
            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
        } else if (num.intValue() < 50) {
            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_1);
        } else if (num.intValue() < 150) {
            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_2);
        } else {
            viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_3);
        }
    }
}
