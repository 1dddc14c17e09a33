package app.ui.listener2;

import android.widget.TextView;

import app.util.CommonHelper;
import app.ui.callback.PointTopicCallback;
import app.util2.TextHelper;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.AppendPointActivity;

/**
 * Applies a chosen point type to the append screen. It either starts a new tracing or restores
 * values from the existing point.
 */
public final class AppendPointTypeCallback implements PointTopicCallback {
    public final AppendPointActivity activity;

    public AppendPointTypeCallback(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        AppendPointActivity appendPointActivity = this.activity;
        // "true" starts the tracing from now; otherwise the values of the existing point are restored
        if (pointTopic.getId().equals("true")) {
            appendPointActivity.corePoint = true;
            String duration = appendPointActivity.tracingDuration;
            // The end date is previewed only when a duration is already set, with the start taken
            // as now.
            if (duration != null && !duration.isEmpty()) {
                // Epoch milliseconds become seconds, e.g. 1700000000123 becomes 1700000000.
                long startTime = appendPointActivity.startTime = System.currentTimeMillis() / 1000L;
                TextView tvPreviewDate = appendPointActivity.tv_preview_date;
                CommonHelper.setTimeText(appendPointActivity.tracingDuration, startTime, tvPreviewDate);
            }
        } else {
            appendPointActivity.corePoint = false;
            PointInfo pointInfo = appendPointActivity.pointInfo;
            // Without loaded point info nothing is restored, but the title and preview still
            // update below.
            if (pointInfo != null) {
                // Chooses where restored values come from: the latest tracing opinion, or the
                // point's own fields.
                boolean useLatestOpinion = appendPointActivity.fromLatestTracing;
                // Used when the chosen source has no expected trend.
                String defaultTrend = "bullish";
                if (useLatestOpinion) {
                    appendPointActivity.expectedTrend = pointInfo.getLatest_tracing_opinion().getExpected_trend() != null
                            ? appendPointActivity.pointInfo.getLatest_tracing_opinion().getExpected_trend() : defaultTrend;
                    appendPointActivity.expectedChange = appendPointActivity.pointInfo.getLatest_tracing_opinion().getStock_tracing().getExpected_change();
                    // A duration of 0 or less means none, so the duration and both preview labels
                    // are cleared.
                    if (appendPointActivity.pointInfo.getLatest_tracing_opinion().getStock_tracing().getDuration() > 0) {
                        appendPointActivity.tracingDuration = String.valueOf(appendPointActivity.pointInfo.getLatest_tracing_opinion().getStock_tracing().getDuration());
                        // The start comes from the opinion, so the previewed end date is based on
                        // it.
                        long startTime = appendPointActivity.startTime = appendPointActivity.pointInfo.getLatest_tracing_opinion().getExpected_start_time();
                        TextView tvPreviewDate = appendPointActivity.tv_preview_date;
                        CommonHelper.setTimeText(appendPointActivity.tracingDuration, startTime, tvPreviewDate);
                        appendPointActivity.tv_preview_time.setText(TextHelper.formatPreviewTime(appendPointActivity.tracingDuration));
                    } else {
                        appendPointActivity.tracingDuration = "";
                        appendPointActivity.tv_preview_date.setText("");
                        appendPointActivity.tv_preview_time.setText("");
                    }
                } else {
                    appendPointActivity.expectedTrend = pointInfo.getExpected_trend() != null
                            ? appendPointActivity.pointInfo.getExpected_trend() : defaultTrend;
                    appendPointActivity.expectedChange = appendPointActivity.pointInfo.getStock_tracing().getExpected_change();
                    // Same rule as above, applied to the point's own tracing.
                    if (appendPointActivity.pointInfo.getStock_tracing().getDuration() > 0) {
                        appendPointActivity.tracingDuration = String.valueOf(appendPointActivity.pointInfo.getStock_tracing().getDuration());
                        long startTime = appendPointActivity.startTime = appendPointActivity.pointInfo.getExpected_start_time();
                        TextView tvPreviewDate = appendPointActivity.tv_preview_date;
                        CommonHelper.setTimeText(appendPointActivity.tracingDuration, startTime, tvPreviewDate);
                        appendPointActivity.tv_preview_time.setText(TextHelper.formatPreviewTime(appendPointActivity.tracingDuration));
                    } else {
                        appendPointActivity.tracingDuration = "";
                        appendPointActivity.tv_preview_date.setText("");
                        appendPointActivity.tv_preview_time.setText("");
                    }
                }
                String expectedChange = appendPointActivity.expectedChange;
                // A null change clears the rate label instead of formatting it.
                if (expectedChange != null) {
                    appendPointActivity.tv_preview_rate.setText(TextHelper.formatPreviewRate(expectedChange));
                } else {
                    appendPointActivity.tv_preview_rate.setText("");
                }
            }
        }
        // Runs on every path, after the fields above are set, so the preview reflects them.
        appendPointActivity.tv_point_type.setText(pointTopic.getTitle());
        appendPointActivity.refreshOptionViews();
    }
}
