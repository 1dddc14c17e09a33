/*
 * RecyclerView adapter for outbound call entries, each shown with editable name and phone fields.
 * onBindViewHolder puts every row into one of two states: an idle row whose call area dials, or an
 * active row whose fields are locked and which offers a password entry and hang-up. The public
 * items list starts empty and is filled by callers, and getItemCount reads it directly, so callers
 * must notify the adapter after changing it. Taps are handled by listener classes that receive the
 * row's holder, its CallOut, or both.
 */
package com.mellevo.acecamp.widget;

import app.util.CommonHelper;
import app.dialog.listener.CallOutCodeSubmitListener;
import app.dialog.listener.CallOutConnectListener;
import app.dialog.listener.CallOutToggleListener;
import app.dialog.listener.CallOutHangUpListener;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.CallOut;

import java.util.ArrayList;
import java.util.List;

public class CallOutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CallOut> items;
    public Context context;

    public CallOutAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only creates CallOutViewHolder.
        final CallOutViewHolder viewHolder = (CallOutViewHolder) holder;
        CallOut item = items.get(position);

        viewHolder.nameEdit.setText(item.getTitle());
        viewHolder.phoneEdit.setText(item.getPhone_number());

        // The order matters. A null user id means idle without calling getOnline_state. A non-null
        // user id requires a non-null online state, which is compared with "hanged_up".
        if (item.getUser_id() == null || item.getOnline_state().equals("hanged_up")) {
            // Both branches set the two layouts' visibility, the icon, the enabled flags and the
            // call row's listener, so a recycled holder does not carry these over from a previous
            // row.
            viewHolder.inputPasswordLayout.setVisibility(View.GONE);
            viewHolder.passwordLayout.setVisibility(View.GONE);
            viewHolder.statusImage.setImageResource(R.mipmap.ic_call_green);
            viewHolder.nameEdit.setEnabled(true);
            viewHolder.phoneEdit.setEnabled(true);
            viewHolder.callLayout.setOnClickListener(new CallOutConnectListener(viewHolder, item));
        } else {
            viewHolder.inputPasswordLayout.setVisibility(View.VISIBLE);
            viewHolder.passwordLayout.setVisibility(View.GONE);
            viewHolder.inputPasswordLayout.setOnClickListener(new CallOutToggleListener(viewHolder));
            viewHolder.statusImage.setImageResource(R.mipmap.ic_call_red);
            viewHolder.nameEdit.setEnabled(false);
            viewHolder.phoneEdit.setEnabled(false);

            // Holders are reused, so the watcher from an earlier bind is removed before a new one
            // is added; without this, each rebind would stack another watcher on the same field.
            // On a holder's first bind the field is null, which removeTextChangedListener ignores.
            viewHolder.passwordEdit.removeTextChangedListener(viewHolder.passwordWatcher);
            viewHolder.passwordWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Submit is enabled only while the password field has text. The state changes
                    // on edits, not on bind.
                    if (CommonHelper.isTextEmpty(viewHolder.passwordEdit)) {
                        viewHolder.sureButton.setEnabled(false);
                        viewHolder.sureButton.setBackgroundResource(R.drawable.bg_submit_default);
                    } else {
                        viewHolder.sureButton.setEnabled(true);
                        viewHolder.sureButton.setBackgroundResource(R.drawable.bg_login);
                    }
                }
            };
            viewHolder.passwordEdit.addTextChangedListener(viewHolder.passwordWatcher);
            // In this state the call row gets CallOutHangUpListener, which is given only the item.
            viewHolder.callLayout.setOnClickListener(new CallOutHangUpListener(item));
            viewHolder.sureButton.setOnClickListener(new CallOutCodeSubmitListener(item, viewHolder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed so
        // the layout's parameters resolve against it.
        return new CallOutViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_out, parent, false));
    }

    /**
     * An inner class, not static, so each holder keeps a reference to its adapter.
     */
    public class CallOutViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout callLayout;
        public LinearLayout inputPasswordLayout;
        public LinearLayout passwordLayout;
        public ImageView statusImage;
        public TextView sureButton;
        public EditText nameEdit;
        public EditText phoneEdit;
        public EditText passwordEdit;
        /**
         * The watcher currently on passwordEdit, kept so the next bind can remove it. It is
         * private but still reachable from the enclosing adapter.
         */
        private TextWatcher passwordWatcher;

        public CallOutViewHolder(View itemView) {
            super(itemView);

            callLayout = itemView.findViewById(R.id.llt_call);
            inputPasswordLayout = itemView.findViewById(R.id.llt_input_password);
            passwordLayout = itemView.findViewById(R.id.llt_password);
            sureButton = itemView.findViewById(R.id.tv_sure_password);
            statusImage = itemView.findViewById(R.id.img_call_status);
            nameEdit = itemView.findViewById(R.id.edit_name);
            phoneEdit = itemView.findViewById(R.id.edit_phone);
            passwordEdit = itemView.findViewById(R.id.edit_password);
        }
    }
}
