/*
 * Fills the floating window's view when EasyFloat invokes it: it shows the title, makes the left
 * area jump to the live screen through JumpToLiveClickListener, and makes the exit control release
 * the application through FinishToRelayClickListener.
 */
package app.base;

import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.lzf.easyfloat.interfaces.OnInvokeView;

public final class AppFloatViewListener implements OnInvokeView {
    public final BaseApplication app;
    public final String title;

    @Override
    public final void invoke(View view) {
        ((TextView) view.findViewById(R.id.tv_float_title)).setText(title);
        view.findViewById(R.id.llt_float_left).setOnClickListener(JumpToLiveClickListener.INSTANCE);
        view.findViewById(R.id.float_out).setOnClickListener(new FinishToRelayClickListener(app));
    }

    public AppFloatViewListener(BaseApplication mainApplication, String messageTitle) {
        this.app = mainApplication;
        this.title = messageTitle;
    }
}
