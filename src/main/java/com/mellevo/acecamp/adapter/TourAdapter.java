/*
 * Binds TourInfo tournaments into rows showing a badge, a title with subtitle, a status badge, a
 * time line, rule text and a participation count. onBindViewHolder branches on tstate: "open"
 * shows the close time and hides the ranking block, while "closed" or "ended" shows the end time,
 * a ranking block with up to two bullish entries and one bearish entry, and status styling for
 * that state. Each percentage slot is colored by the sign of its change, using the same three-way
 * test. The public tours list is filled by callers, and each row's click goes to a
 * TournamentDetailClick built with this adapter and the item.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.TournamentDetailClick;
import app.util2.DateUtils;
import app.image.ImageViewLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.TourInfo;

import java.util.ArrayList;
import java.util.List;

public class TourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Read by getItemCount and onBindViewHolder; whoever changes it must notify the adapter.
     */
    public List<TourInfo> tours = new ArrayList<>();


    public TourAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return tours.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TourInfo info = tours.get(position);
        TourViewHolder tourViewHolder = (TourViewHolder) holder;
        // The listener is created again on each bind so that recycled rows open the tournament
        // they currently show.
        tourViewHolder.itemLayout.setOnClickListener(new TournamentDetailClick(this, info));

        // ImageViewLoader puts the badge image from its URL into the row's icon view.
        ImageViewLoader.load(info.getBadge_image_url(), tourViewHolder.iconImage);
        // Title and subtitle are joined with a hyphen, e.g. "Cup" and "A" give "Cup-A".
        tourViewHolder.titleView.setText(info.getTitle() + "-" + info.getSubtitle());

        // When tstate is null or is any value other than open, closed or ended, the status, time
        // and ranking views are not touched on this bind.
        if (info.getTstate() != null) {

            if (info.getTstate().equals("open")) {
                tourViewHolder.statusView.setText(context.getResources().getString(R.string.tour_point_open));//开放中
                tourViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_51CFF7));
                tourViewHolder.statusView.setBackgroundColor(context.getResources().getColor(R.color.color_E3FCFF));
                tourViewHolder.tourListLayout.setVisibility(View.GONE);

                // close_time is scaled by 1000 to milliseconds, and the formatted date is followed
                // by a space and the close label.
                tourViewHolder.timeView.setText(DateUtils.formatDate(info.getClose_time() * 1000L) + " " + context.getResources().getString(R.string.tour_point_close));//开放中 显示关闭时间


            } else if (info.getTstate().equals("closed") || info.getTstate().equals("ended")) {//关闭或者已结束
                // Closed and ended tours show the end_time date instead, followed by the ranking
                // label, and make the ranking block visible.
                tourViewHolder.timeView.setText(DateUtils.formatDate(info.getEnd_time() * 1000L) + " " + context.getResources().getString(R.string.tab_point_tour_ranking));//结束时间 Tour 排名
                tourViewHolder.tourListLayout.setVisibility(View.VISIBLE);

                // The ranking and bullish list are checked for null and emptiness before index 0
                // is read, and the whole positive block is hidden when there is nothing to show.
                if (info.getRanking() != null && info.getRanking().getBullish() != null && info.getRanking().getBullish().size() > 0) {


                    tourViewHolder.positiveLayout.setVisibility(View.VISIBLE);
                    tourViewHolder.positiveName1.setText(info.getRanking().getBullish().get(0).getTracing_corporation().getName() + "(" + info.getRanking().getBullish().get(0).getTracing_corporation().getTicker() + ")");
                    // The sign of the change picks both prefix and color: zero uses color_9ca9b5
                    // with no sign, a positive value gets "+" and color_ff4b4b, and a negative
                    // value keeps its own minus and uses color_3fcab9, e.g. 2.5 shows "+2.5%" and
                    // -1.2 shows "-1.2%".
                    if (info.getRanking().getBullish().get(0).getActual_change() == 0) {
                        tourViewHolder.positiveValue1.setText(info.getRanking().getBullish().get(0).getActual_change() + "%");
                        tourViewHolder.positiveValue1.setTextColor(context.getResources().getColor(R.color.color_9ca9b5));
                    } else if (info.getRanking().getBullish().get(0).getActual_change() > 0) {
                        tourViewHolder.positiveValue1.setText("+" + info.getRanking().getBullish().get(0).getActual_change() + "%");
                        tourViewHolder.positiveValue1.setTextColor(context.getResources().getColor(R.color.color_ff4b4b));
                    } else {
                        tourViewHolder.positiveValue1.setText(info.getRanking().getBullish().get(0).getActual_change() + "%");
                        tourViewHolder.positiveValue1.setTextColor(context.getResources().getColor(R.color.color_3fcab9));
                    }


                    // The second bullish slot is filled only when the list has at least two
                    // entries, with the same sign coloring as the first.
                    if (info.getRanking().getBullish().size() > 1) {
                        tourViewHolder.positiveLayout2.setVisibility(View.VISIBLE);
                        tourViewHolder.positiveName2.setText(info.getRanking().getBullish().get(1).getTracing_corporation().getName() + "(" + info.getRanking().getBullish().get(1).getTracing_corporation().getTicker() + ")");
                        if (info.getRanking().getBullish().get(1).getActual_change() == 0) {
                            tourViewHolder.positiveValue2.setText(info.getRanking().getBullish().get(1).getActual_change() + "%");
                            tourViewHolder.positiveValue2.setTextColor(context.getResources().getColor(R.color.color_9ca9b5));
                        } else if (info.getRanking().getBullish().get(1).getActual_change() > 0) {
                            tourViewHolder.positiveValue2.setText("+" + info.getRanking().getBullish().get(1).getActual_change() + "%");
                            tourViewHolder.positiveValue2.setTextColor(context.getResources().getColor(R.color.color_ff4b4b));
                        } else {
                            tourViewHolder.positiveValue2.setText(info.getRanking().getBullish().get(1).getActual_change() + "%");
                            tourViewHolder.positiveValue2.setTextColor(context.getResources().getColor(R.color.color_3fcab9));
                        }
                    } else {
                        // With exactly one bullish entry the second slot is hidden, so a recycled
                        // row does not keep an earlier second entry.
                        tourViewHolder.positiveLayout2.setVisibility(View.GONE);
                    }
                } else {
                    tourViewHolder.positiveLayout.setVisibility(View.GONE);
                }



                // Only the first bearish entry is shown, and any further entries are not
                // displayed; its value uses the same sign coloring as the bullish slots.
                if (info.getRanking() != null && info.getRanking().getBearish() != null && info.getRanking().getBearish().size() > 0) {
                    tourViewHolder.cautiousLayout.setVisibility(View.VISIBLE);
                    tourViewHolder.cautiousName1.setText(info.getRanking().getBearish().get(0).getTracing_corporation().getName() + "(" + info.getRanking().getBearish().get(0).getTracing_corporation().getTicker() + ")");
                    if (info.getRanking().getBearish().get(0).getActual_change() == 0) {
                        tourViewHolder.cautiousValue1.setText(info.getRanking().getBearish().get(0).getActual_change() + "%");
                        tourViewHolder.cautiousValue1.setTextColor(context.getResources().getColor(R.color.color_9ca9b5));
                    } else if (info.getRanking().getBearish().get(0).getActual_change() > 0) {
                        tourViewHolder.cautiousValue1.setText("+" + info.getRanking().getBearish().get(0).getActual_change() + "%");
                        tourViewHolder.cautiousValue1.setTextColor(context.getResources().getColor(R.color.color_ff4b4b));
                    } else {
                        tourViewHolder.cautiousValue1.setText(info.getRanking().getBearish().get(0).getActual_change() + "%");
                        tourViewHolder.cautiousValue1.setTextColor(context.getResources().getColor(R.color.color_3fcab9));
                    }
                } else {
                    tourViewHolder.cautiousLayout.setVisibility(View.GONE);
                }

                // Inside this branch tstate is either closed or ended, so the else branch applies
                // the ended styling.
                if (info.getTstate() == null || info.getTstate().equals("closed")) {
                    tourViewHolder.statusView.setText(context.getResources().getString(R.string.tour_point_closed));//已关闭
                    tourViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_9ca9b5));
                    tourViewHolder.statusView.setBackgroundColor(context.getResources().getColor(R.color.color_f2f2f2));

                } else {
                    tourViewHolder.statusView.setText(context.getResources().getString(R.string.tour_point_ended));//已结束
                    tourViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_ec932a));
                    tourViewHolder.statusView.setBackgroundColor(context.getResources().getColor(R.color.color_F3EDB3));

                }

            }

        }

        // Only null hides the rule text, so an empty description still leaves the view visible.
        if (info.getRule_description() != null) {
            tourViewHolder.contentView.setVisibility(View.VISIBLE);
            tourViewHolder.contentView.setText(info.getRule_description());
        } else {
            tourViewHolder.contentView.setVisibility(View.GONE);

        }
        // The opinion count is appended directly after the label on every bind, whatever the
        // tournament state.
        tourViewHolder.attendView.setText(context.getResources().getString(R.string.tab_point_has_attend) + info.getOpinion_count());//已经参与


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TourViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_tour, parent, false));
    }

    /**
     * Holds every row view, including the ranking layouts whose visibility depends on tstate and
     * list sizes, looked up once per inflation.
     */
    public class TourViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public LinearLayout tourListLayout;
        public LinearLayout positiveLayout;
        public LinearLayout positiveLayout2;
        public LinearLayout cautiousLayout;
        public ImageView iconImage;
        public TextView titleView;
        public TextView statusView;
        public TextView contentView;
        public TextView positiveName1;
        public TextView positiveValue1;
        public TextView positiveName2;
        public TextView positiveValue2;
        public TextView cautiousName1;
        public TextView cautiousValue1;
        public TextView timeView;
        public TextView attendView;


        public TourViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.llt_item);
            tourListLayout = (LinearLayout) view.findViewById(R.id.llt_tour_list);
            positiveLayout = (LinearLayout) view.findViewById(R.id.llt_positive);
            positiveLayout2 = (LinearLayout) view.findViewById(R.id.llt_positive_2);
            cautiousLayout = (LinearLayout) view.findViewById(R.id.llt_cautious);
            iconImage = (ImageView) view.findViewById(R.id.img_tour_icon);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            statusView = (TextView) view.findViewById(R.id.tv_status);
            contentView = (TextView) view.findViewById(R.id.tv_tour_content);
            positiveName1 = (TextView) view.findViewById(R.id.tv_positive_name_1);
            positiveValue1 = (TextView) view.findViewById(R.id.tv_positive_value_1);
            positiveName2 = (TextView) view.findViewById(R.id.tv_positive_name_2);
            positiveValue2 = (TextView) view.findViewById(R.id.tv_positive_value_2);
            cautiousName1 = (TextView) view.findViewById(R.id.tv_cautious_name_1);
            cautiousValue1 = (TextView) view.findViewById(R.id.tv_cautious_value_1);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            attendView = (TextView) view.findViewById(R.id.tv_attend);

        }

    }
}
