/*
 * Maps each reported voice volume for a live member onto one of the mic icon images. The mute icon
 * is shown instead when the value is -1 or the member is muted.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.LiveMemberAdapter;

import app.model.MemberInfo;

public final class MemberVoiceVolumeObserver implements Observer {
    public final MemberInfo session;
    public final LiveMemberAdapter.MemberViewHolder holder;

    public MemberVoiceVolumeObserver(MemberInfo session, LiveMemberAdapter.MemberViewHolder holder) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object o) {
        // The observed object must be an Integer. A null throws on unboxing in the comparison
        // below.
        Integer value = (Integer) o;
        if (value != -1 && !session.isMute()) {
            // Bands: 0 gives the base icon, 1–49 level 1, 50–149 level 2, and 150 and up level 3.
            // For example, 120 picks level 2, and negatives other than -1 fall into level 1.
            if (value == 0) {
                holder.micIcon.setImageResource(R.mipmap.ic_voice_volume);
            } else if (value < 50) {
                holder.micIcon.setImageResource(R.mipmap.ic_voice_volume_1);
            } else if (value < 150) {
                holder.micIcon.setImageResource(R.mipmap.ic_voice_volume_2);
            } else {
                holder.micIcon.setImageResource(R.mipmap.ic_voice_volume_3);
            }
        }else {
            holder.micIcon.setImageResource(R.mipmap.ic_voice_mute);
        }
    }
}
