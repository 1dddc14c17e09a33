/*
 * Picks the third guest slot's voice icon from each volume value that is observed. The value must
 * be an Integer because it is cast and unboxed.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;

import app.model.MemberInfo;

public final class ThirdGuestVolumeObserver implements Observer {
    public final MemberInfo volumeSource;
    public final ViewPagerAdapter.ViewHolder holder;

    public ThirdGuestVolumeObserver(MemberInfo stream, ViewPagerAdapter.ViewHolder holder) {
        this.volumeSource = stream;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object o) {
        Integer value = (Integer) o;
        // A value of -1 or a muted source shows the mute icon. Otherwise 0 shows no volume, 1 to
        // 49 level 1, 50 to 149 level 2 and 150 or more level 3. For example, 120 gives level 2.
        if (value != -1 && !volumeSource.isMute()) {
            if (value == 0) {
                holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_no);
            } else if (value < 50) {
                holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_1);
            } else if (value < 150) {
                holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_2);
            } else {
                holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_3);
            }
        }else {
            holder.voice03Img.setImageResource(R.mipmap.ic_voice_mute);
        }
    }
}
