/*
 * Picks one of five icons for each emitted Integer volume, and the member's mute flag overrides
 * any level.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;

import app.model.MemberInfo;

/**
 * Same mapping as LiveVolumeIconObserver, but it drives the third slot's icon (voice03Img).
 */
public final class LiveVolumeIconAltObserver implements Observer {
    public final MemberInfo member;
    public final ViewPagerAdapter.ViewHolder holder;

    public LiveVolumeIconAltObserver(MemberInfo member, ViewPagerAdapter.ViewHolder holder) {
        this.member = member;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object o) {
        // The emission must be an Integer; a null value would throw NullPointerException when it
        // is unboxed in the comparison below.
        Integer volume = (Integer) o;
        // For example, 80 is neither -1 nor 0 nor under 50 but is under 150, so it shows level 2.
        // Negatives other than -1 are under 50 and so show level 1.
        if (volume == -1 || member.isMute()) {
            holder.voice03Img.setImageResource(R.mipmap.ic_voice_mute);
        } else if (volume == 0) {
            holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_no);
        } else if (volume < 50) {
            holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_1);
        } else if (volume < 150) {
            holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_2);
        } else {
            holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_3);
        }
    }
}
