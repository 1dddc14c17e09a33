package modules.camp.acecamp.listener;

import com.mellevo.acecamp.fragment.DialogueFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DialogueRefreshListener implements OnRefreshListener {
    public final DialogueFragment fragment;

    public DialogueRefreshListener(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        fragment.loadPage(true);
    }
}
