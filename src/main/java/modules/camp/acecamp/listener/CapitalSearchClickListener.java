package modules.camp.acecamp.listener;

import com.mellevo.acecamp.fragment.CapitalFragment;
import com.mellevo.acecamp.widget.SearchTitleText;

/**
 * Search bar clicks of the capital page; SearchTitleText.SearchClickListener declares no method yet.
 */
public final class CapitalSearchClickListener implements SearchTitleText.SearchClickListener {
    public final CapitalFragment fragment;

    public CapitalSearchClickListener(CapitalFragment fragment) {
        this.fragment = fragment;
    }
}
