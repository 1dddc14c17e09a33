/*
 * Observes a member's signal level and updates that member's network icon in the live member list.
 * Each value received picks whether the icon is hidden and, if shown, which of three level images
 * it uses. The holder is stored, so updates go to whichever row the holder currently displays.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.LiveMemberAdapter;

public final class LiveSignalLevelObserver implements Observer {
    public final LiveMemberAdapter.MemberViewHolder holder;

    public LiveSignalLevelObserver(LiveMemberAdapter.MemberViewHolder memberViewHolder) {
        this.holder = memberViewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is unboxed as an Integer. Level 0 hides the icon; 1–2, 3–4 and 5–6 show level
        // images 1, 2 and 3; any other value leaves the icon as it was.
        switch ((Integer) obj) {
            case 0:
                this.holder.networkStatusIcon.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                this.holder.networkStatusIcon.setVisibility(View.VISIBLE);
                this.holder.networkStatusIcon.setImageResource(R.mipmap.ic_signal_level1);
                break;
            case 3:
            case 4:
                this.holder.networkStatusIcon.setVisibility(View.VISIBLE);
                this.holder.networkStatusIcon.setImageResource(R.mipmap.ic_signal_level2);
                break;
            case 5:
            case 6:
                this.holder.networkStatusIcon.setVisibility(View.VISIBLE);
                this.holder.networkStatusIcon.setImageResource(R.mipmap.ic_signal_level3);
                break;
            default:
                break;
        }
    }
}
