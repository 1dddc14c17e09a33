/*
 * Handles the result of a channel-members query for LiveActivity. The ids list to check is fixed
 * at construction. The success result is read as a map from member id to a Boolean flag. The host
 * list is refreshed only when no checked id is flagged true.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelMembersResultCallback implements ResultCallback {
    public final LiveActivity activity;
    public final List ids;

    public ChannelMembersResultCallback(LiveActivity activity, List ids) {
        this.activity = activity;
        this.ids = ids;
    }

    // Refreshes the host list once none of the queried members is online.
    @Override
    public void onSuccess(Object o) {
        // Only ids from the constructor list are checked; extra keys in the result map are
        // ignored.
        List<String> values = new ArrayList<>();
        Map<String, Boolean> result = (Map<String, Boolean>) o;
        for(String id : (List<String>) ids) {
            if(result.get(id)) {
                values.add(id);
            }
        }

        // Example: ids [a, b] with result {a=false, b=false} leaves values empty and the host list
        // is refreshed, while {a=true, b=false} returns here.
        if(values.size() > 0) return;

        activity.refreshHostList();
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}
