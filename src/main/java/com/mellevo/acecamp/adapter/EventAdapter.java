/*
 * Shows a list of events and, while loading, shows the same rows as shimmering placeholders.
 * updateEvents swaps in a new list and sets the placeholder flag. With the flag on, the count is a
 * fixed 5 and rows show only shimmer; with it off, the count follows the list and each bind fills
 * in real data. Every bind attaches a Shimmer to five views of the row and saves their drawables
 * and colours first; these Shimmers are kept per row view in shimmers. For real rows the Shimmer
 * is then switched off. Each real row also observes the "event_has_register" bus channel through a
 * lifecycle owner held per holder.
 */
package com.mellevo.acecamp.adapter;

import app.util.RowLifecycleOwner;
import app.util.CommonHelper;
import app.ui.listener.EventDetailClickListener;
import app.ui.listener.EventVisibilityObserver;
import app.util2.AppHelper;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.image.ImageViewLoader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Event;
import com.jeremyliao.liveeventbus.LiveEventBus;

import skeleton.shimmer.view.Shimmer;
import skeleton.shimmer.view.ShimmerAttachListener;
import skeleton.shimmer.view.ShimmerDrawable;
import skeleton.shimmer.view.ShimmerTarget;
import skeleton.shimmer.view.ViewState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Event> events = new ArrayList<>();
    /**
     * When true, the adapter reports 5 rows however many events it holds.
     */
    public boolean showPlaceholders = false;
    /**
     * Holds one Shimmer per row view, so a recycled holder reuses the Shimmer it got on its first
     * bind. updateEvents empties it.
     */
    public Map<View, Shimmer> shimmers = new HashMap<>();
    /**
     * Tracks the attach listener that this adapter added to each target view. A rebind removes the
     * old listener before adding a new one, so a view never gathers a pile of listeners.
     */
    private final Map<View, View.OnAttachStateChangeListener> attachListeners = new HashMap<>();

    public EventAdapter(Context context) {
        new Shimmer();
        this.context = context;
    }

    /**
     * isNewOnes decides placeholder mode: true shows 5 shimmer rows whatever the list holds, and
     * false shows the list. Every stored Shimmer is set running and the map is emptied before the
     * swap, so the next binds build fresh Shimmer instances for their row views.
     */
    public void updateEvents(List<Event> events, boolean isNewOnes) {
        for (Shimmer shimmer : shimmers.values()) {
            shimmer.manager.setRunning(true);
        }
        shimmers.clear();

        // The caller's list is stored by reference, not copied, so later edits to it show up on
        // the next bind.
        this.events = events;
        this.showPlaceholders = isNewOnes;

        // 更新视图
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, with 12 events loaded and showPlaceholders true, only 5 placeholder rows
        // appear. Once the flag is false, all 12 appear.
        if (showPlaceholders) {
            return 5;
        } else {
            return events.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventViewHolder viewHolder = (EventViewHolder) holder;

        // 占位闪烁效果
        Shimmer shimmer = shimmers.get(viewHolder.itemView);
        // The lookup is keyed by the row's itemView, so the Shimmer follows the view rather than
        // the adapter position.
        if (shimmer == null) {
            shimmer = new Shimmer();
            shimmers.put(viewHolder.itemView, shimmer);
        }
        shimmer.manager.setRunning(true);
        // Five targets are registered on every bind: title, time, address and organization name
        // with one set of drawable arguments, and the header icon with a third argument of 50f
        // instead of 14f.
        ShimmerTarget t1 = new ShimmerTarget(null);
        t1.view = viewHolder.titleView;
        t1.drawable = new ShimmerDrawable(
                Color.parseColor("#E7E7E7"),
                Color.parseColor("#DCDCDC"),
                14f,
                1000,
                new LinearInterpolator()
        );
        shimmer.addTarget(t1);
        ShimmerTarget t2 = new ShimmerTarget(null);
        t2.view = viewHolder.timeView;
        t2.drawable = new ShimmerDrawable(
                Color.parseColor("#E7E7E7"),
                Color.parseColor("#DCDCDC"),
                14f,
                1000,
                new LinearInterpolator()
        );
        shimmer.addTarget(t2);
        ShimmerTarget t3 = new ShimmerTarget(null);
        t3.view = viewHolder.addressView;
        t3.drawable = new ShimmerDrawable(
                Color.parseColor("#E7E7E7"),
                Color.parseColor("#DCDCDC"),
                14f,
                1000,
                new LinearInterpolator()
        );
        shimmer.addTarget(t3);
        ShimmerTarget t5 = new ShimmerTarget(null);
        t5.view = viewHolder.headerIcon;
        t5.drawable = new ShimmerDrawable(
                Color.parseColor("#E7E7E7"),
                Color.parseColor("#DCDCDC"),
                50f,
                1000,
                new LinearInterpolator()
        );
        shimmer.addTarget(t5);
        ShimmerTarget t6 = new ShimmerTarget(null);
        t6.view = viewHolder.organizationView;
        t6.drawable = new ShimmerDrawable(
                Color.parseColor("#E7E7E7"),
                Color.parseColor("#DCDCDC"),
                14f,
                1000,
                new LinearInterpolator()
        );
        shimmer.addTarget(t6);

        // Each target view's look is saved into its ViewState before it is blanked. An image view
        // loses its drawable and background; a text view loses its compound drawables and its text
        // colour. Each of them then gets its ShimmerDrawable as background, or the default
        // background colour when it has none.
        if (shimmer.manager.targets != null && !shimmer.manager.targets.isEmpty()) {
            for (ShimmerTarget target : shimmer.manager.targets.values()) {
                if (target.view != null) {
                    if (target.view instanceof ImageView) {
                        ImageView imageView = (ImageView) target.view;
                        shimmer.manager.stateOf(target).imageDrawable = imageView.getDrawable();
                        imageView.setImageDrawable(null);
                        imageView.setBackground(null);
                    } else if (target.view instanceof TextView) {
                        TextView textView = (TextView) target.view;
                        ViewState viewState = shimmer.manager.stateOf(target);
                        Drawable[] compoundDrawables = textView.getCompoundDrawables();
                        // getCompoundDrawables returns left, top, right and bottom in that order,
                        // which matches the four fields filled here.
                        viewState.left = compoundDrawables[0];
                        viewState.top = compoundDrawables[1];
                        viewState.right = compoundDrawables[2];
                        viewState.bottom = compoundDrawables[3];
                        viewState.textColors = textView.getTextColors();
                        viewState.background = textView.getBackground();
                        textView.setCompoundDrawables(null, null, null, null);
                        textView.setTextColor(Color.TRANSPARENT);
                    }
                    // Runs for every non-null target of either type, so the saved background is
                    // the one in place just before the shimmer drawable replaces it.
                    shimmer.manager.stateOf(target).background = target.view.getBackground();
                    if (target.drawable != null) {
                        target.view.setBackground(target.drawable);
                    } else {
                        target.view.setBackgroundColor(Shimmer.DEFAULT_BACKGROUND);
                    }
                }
                // Only targets whose background is now a ShimmerDrawable get the host reference
                // and an attach listener.
                if (target.view != null && target.view.getBackground() != null && target.view.getBackground() instanceof ShimmerDrawable) {
                    ShimmerDrawable background = (ShimmerDrawable) target.view.getBackground();
                    // A weak reference lets the drawable reach its view without keeping the view
                    // alive on its own.
                    background.hostViewRef = new WeakReference<>(target.view);
                    // Removing the listener stored for this view on the previous bind keeps it at
                    // one listener from this adapter per view.
                    View.OnAttachStateChangeListener oldListener = attachListeners.remove(target.view);
                    if (oldListener != null) {
                        target.view.removeOnAttachStateChangeListener(oldListener);
                    }
                    ShimmerAttachListener attachListener = new ShimmerAttachListener(background);
                    target.view.addOnAttachStateChangeListener(attachListener);
                    attachListeners.put(target.view, attachListener);
                }
            }
        }

        // Real data is filled in only when placeholders are off. Placeholder rows keep the
        // blanked, shimmering look.
        if (!showPlaceholders) {
            // The Shimmer is switched off before the views receive real text and images.
            shimmer.manager.setRunning(false);

            final Event event = events.get(position);

            // 详情
            viewHolder.itemLayout.setOnClickListener(new EventDetailClickListener(this, event));

            // The context must be a LifecycleOwner such as an activity, or the cast in renew
            // throws. The holder's previous observer goes with its previous owner.
            viewHolder.owner = RowLifecycleOwner.renew(viewHolder.owner, context);
            // The observer receives both the event and the holder. Its lifetime is tied to the
            // owner renewed above, not to the context.
            LiveEventBus.get("event_has_register", String.class).observe(viewHolder.owner, new EventVisibilityObserver(event, viewHolder));
            // 时间
            viewHolder.timeView.setText(DateUtils.formatDateOrDefault(event.getShown_time() * 1000L, "yyyy-MM-dd HH:mm") + DateUtils.getTimeZoneSuffix());
            // 地址
            viewHolder.addressView.setText(TextHelper.joinWith(event.getAddresses(), "/"));

            // Without an organization, the name is blanked and the default logo is set, so a
            // recycled row never shows the previous event's host.
            if (event.getOrganization() != null) {
                viewHolder.organizationView.setText(event.getOrganization().getName());
                // 头像
                ImageViewLoader.load(event.getOrganization().getLogo(), viewHolder.headerIcon, R.mipmap.ic_header_company);
            } else {
                viewHolder.organizationView.setText("");
                viewHolder.headerIcon.setImageResource(R.mipmap.ic_header_company);
            }
            // Only the first co-host is shown. When there are none, the divider, the second logo
            // and the second name are hidden together.
            if (event.getCo_host_organizations() != null
                    && event.getCo_host_organizations().size() > 0) {
                viewHolder.lineView.setVisibility(View.VISIBLE);
                viewHolder.headerAboutIcon.setVisibility(View.VISIBLE);
                viewHolder.organizationAboutView.setVisibility(View.VISIBLE);
                viewHolder.organizationAboutView.setText(event.getCo_host_organizations().get(0).getName());
                ImageViewLoader.load(event.getCo_host_organizations().get(0).getLogo(), viewHolder.headerAboutIcon, R.mipmap.ic_header_company);
            } else {
                viewHolder.lineView.setVisibility(View.GONE);
                viewHolder.headerAboutIcon.setVisibility(View.GONE);
                viewHolder.organizationAboutView.setVisibility(View.GONE);
            }
            // 标题
            if (event.isLiving()) { // 直播中
                // A live event shows the status icon and indents the title by 42 dp, converted to
                // whole pixels. Every other event shows the text badge and indents the title by 50
                // dp instead.
                viewHolder.statusIcon.setVisibility(View.VISIBLE);
                viewHolder.statusView.setVisibility(View.GONE);
                viewHolder.titleView.setText(TextHelper.indentText(event.getName(), AppHelper.dpToPxTruncated(context, 42f), 0));
            } else { // 未直播
                viewHolder.statusIcon.setVisibility(View.GONE);
                viewHolder.statusView.setVisibility(View.VISIBLE);

                // Only a state of exactly "finished" counts as ended; any other value gets the
                // registration badge. An ended event with playback gets black text on the back
                // style, and one without playback gets white text on the pass style.
                if (event.getState().equals("finished")) { // 已结束
                    if (event.isPlayback()) { // 可回看
                        CommonHelper.setTextRes(context, R.string.event_play_back, viewHolder.statusView);
                        CommonHelper.setTextColorRes(context, R.color.black, viewHolder.statusView);
                        viewHolder.statusView.setBackgroundResource(R.drawable.bg_event_status_back);
                    } else { // 已结束
                        CommonHelper.setTextRes(context, R.string.mine_events_pass, viewHolder.statusView);
                        CommonHelper.setTextColorRes(context, R.color.white, viewHolder.statusView);
                        viewHolder.statusView.setBackgroundResource(R.drawable.bg_event_status_pass);
                    }
                } else { // 待报名
                    CommonHelper.setTextRes(context, R.string.mine_events_register, viewHolder.statusView);
                    CommonHelper.setTextColorRes(context, R.color.color_3fcab9, viewHolder.statusView);
                    viewHolder.statusView.setBackgroundResource(R.drawable.bg_event_status_registering);
                }

                viewHolder.titleView.setText(TextHelper.indentText(event.getName(), AppHelper.dpToPxTruncated(context, 50f), 0));
            }
            // 已报名
            if (event.isHas_registered()) {
                // Both flags set visibility in each branch, so a recycled row never keeps a marker
                // from a previous event.
                viewHolder.registerView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.registerView.setVisibility(View.GONE);
            }
            // 收费
            if (event.isExists_need_pay_meeting()) {
                viewHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vipIcon.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every event row, placeholder or real, uses the home_fragment_event layout.
        return new EventViewHolder(LayoutInflater.from(context).inflate(R.layout.home_fragment_event, parent, false));
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        // 活动
        public LinearLayout itemLayout;
        public View lineView;
        public ImageView statusIcon;
        public ImageView headerIcon;
        public ImageView headerAboutIcon;
        public ImageView vipIcon;
        public TextView statusView;
        public TextView titleView;
        public TextView timeView;
        public TextView addressView;
        public TextView organizationView;
        public TextView organizationAboutView;
        public TextView registerView;
        /**
         * Package-private owner, replaced through RowLifecycleOwner.renew on each data bind. It is
         * null until the first real-data bind.
         */
        RowLifecycleOwner owner;

        public EventViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            lineView = itemView.findViewById(R.id.view_line);
            statusIcon = itemView.findViewById(R.id.img_event_status);
            headerIcon = itemView.findViewById(R.id.img_header);
            headerAboutIcon = itemView.findViewById(R.id.img_header_about);
            vipIcon = itemView.findViewById(R.id.img_vip);
            statusView = itemView.findViewById(R.id.tv_event_status);
            titleView = itemView.findViewById(R.id.tv_event_title);
            timeView = itemView.findViewById(R.id.tv_event_time);
            addressView = itemView.findViewById(R.id.tv_event_address);
            organizationView = itemView.findViewById(R.id.tv_organization_name);
            organizationAboutView = itemView.findViewById(R.id.tv_organization_name_about);
            registerView = itemView.findViewById(R.id.tv_register);
        }
    }

}
