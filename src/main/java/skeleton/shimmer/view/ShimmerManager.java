package skeleton.shimmer.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the targets by view and their saved looks. Stopping puts every saved look back.
 */
public class ShimmerManager {
    public Map<View, ShimmerTarget> targets = new LinkedHashMap<>();
    public Map<ShimmerTarget, ViewState> states = new HashMap<>();
    public boolean running;

    public ViewState stateOf(ShimmerTarget target) {
        ViewState state = states.get(target);
        if (state == null) {
            state = new ViewState();
            states.put(target, state);
        }
        return state;
    }

    public void setRunning(boolean running) {
        this.running = running;
        if (running) {
            return;
        }
        for (Map.Entry<ShimmerTarget, ViewState> entry : states.entrySet()) {
            View view = entry.getKey().view;
            ViewState state = entry.getValue();
            if (view == null) {
                continue;
            }
            Drawable shown = view.getBackground();
            if (shown instanceof ShimmerDrawable) {
                ((ShimmerDrawable) shown).stop();
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(state.imageDrawable);
            } else if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setCompoundDrawables(state.left, state.top, state.right, state.bottom);
                if (state.textColors != null) {
                    textView.setTextColor(state.textColors);
                }
            }
            view.setBackground(state.background);
        }
        states.clear();
    }
}
