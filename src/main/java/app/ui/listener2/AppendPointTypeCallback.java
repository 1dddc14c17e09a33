/*
 * Applies the point type picked by the user to AppendPointActivity, whose fields it reads and
 * writes directly. The type with id "true" marks the point as core and, if a tracing duration is
 * already set, restarts its start time at the current second. Any other id marks it non-core. If
 * the activity holds a pointInfo, trend, expected change, duration and start time are reloaded
 * from the latest tracing opinion or from the point itself, depending on fromLatestTracing. Both
 * paths end by showing the type title and calling refreshOptionViews.
 */
package app.ui.listener2;

import app.util.CommonHelper;
import app.ui.callback.PointTopicCallback;
import app.util2.TextHelper;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointTypeCallback implements PointTopicCallback {
    public final AppendPointActivity activity;

    public AppendPointTypeCallback(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        // "true" starts the tracing from now; otherwise the values of the existing point are restored
        if (pointTopic.getId().equals("true")) {
            activity.corePoint = true;
            // A null or empty duration has nothing to date, so startTime and the date text are
            // left untouched.
            if (activity.tracingDuration != null && !activity.tracingDuration.isEmpty()) {
                long startTime = activity.startTime = System.currentTimeMillis() / 1000L;
                CommonHelper.setTimeText(activity.tracingDuration, startTime, activity.tv_preview_date);
            }
        } else {
            activity.corePoint = false;
            // Without a pointInfo only corePoint changes, and the previous trend, change and
            // duration stay as they were.
            if (activity.pointInfo != null) {
                boolean useLatestOpinion = activity.fromLatestTracing;
                // In both branches a missing expected trend falls back to this value.
                String defaultTrend = "bullish";
                if (useLatestOpinion) {
                    activity.expectedTrend = activity.pointInfo.getLatest_tracing_opinion().getExpected_trend() != null
                            ? activity.pointInfo.getLatest_tracing_opinion().getExpected_trend() : defaultTrend;
                    activity.expectedChange = activity.pointInfo.getLatest_tracing_opinion().getStock_tracing().getExpected_change();
                    // A duration of zero or less counts as unset. tracingDuration becomes empty,
                    // the same value the duration callback treats as no choice, and both previews
                    // are cleared.
                    if (activity.pointInfo.getLatest_tracing_opinion().getStock_tracing().getDuration() > 0) {
                        // For example, a duration of 30 becomes "30". setTimeText fills the date
                        // from it and the opinion's expected start time, and formatPreviewTime
                        // fills the time text.
                        activity.tracingDuration = String.valueOf(activity.pointInfo.getLatest_tracing_opinion().getStock_tracing().getDuration());
                        long startTime = activity.startTime = activity.pointInfo.getLatest_tracing_opinion().getExpected_start_time();
                        CommonHelper.setTimeText(activity.tracingDuration, startTime, activity.tv_preview_date);
                        activity.tv_preview_time.setText(TextHelper.formatPreviewTime(activity.tracingDuration));
                    } else {
                        activity.tracingDuration = "";
                        activity.tv_preview_date.setText("");
                        activity.tv_preview_time.setText("");
                    }
                } else {
                    // This branch restores the same fields, but from the point's own values
                    // instead of its latest opinion.
                    activity.expectedTrend = activity.pointInfo.getExpected_trend() != null
                            ? activity.pointInfo.getExpected_trend() : defaultTrend;
                    activity.expectedChange = activity.pointInfo.getStock_tracing().getExpected_change();
                    if (activity.pointInfo.getStock_tracing().getDuration() > 0) {
                        activity.tracingDuration = String.valueOf(activity.pointInfo.getStock_tracing().getDuration());
                        long startTime = activity.startTime = activity.pointInfo.getExpected_start_time();
                        CommonHelper.setTimeText(activity.tracingDuration, startTime, activity.tv_preview_date);
                        activity.tv_preview_time.setText(TextHelper.formatPreviewTime(activity.tracingDuration));
                    } else {
                        activity.tracingDuration = "";
                        activity.tv_preview_date.setText("");
                        activity.tv_preview_time.setText("");
                    }
                }
                // The rate preview shows whichever expectedChange the branch just loaded, and a
                // null change clears it.
                if (activity.expectedChange != null) {
                    activity.tv_preview_rate.setText(TextHelper.formatPreviewRate(activity.expectedChange));
                } else {
                    activity.tv_preview_rate.setText("");
                }
            }
        }
        // This runs on both paths after the fields are updated, so refreshOptionViews sees the new
        // corePoint and values.
        activity.tv_point_type.setText(pointTopic.getTitle());
        activity.refreshOptionViews();
    }
}
