/*
 * Same shape as the link editor, except the DropStatus holding the captured index, true and text
 * goes to the edit_option_text channel.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.DropStatus;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class EditOptionTextClick implements View.OnClickListener {
    public final int index;
    public final String text;

    public EditOptionTextClick(int index, String text) {
        this.index = index;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("edit_option_text").post(new DropStatus(this.index, true, this.text));
    }
}
