/*
 * Handles a tap on a message item. If the adapter says the message is unread, it first reports it
 * as read, then routes by the content's redirect link type. Depending on the type, it opens a
 * native activity, opens WebActivity with a path built from an id in the redirect params, or posts
 * an id on an event bus channel for another screen to act on. Unknown types do nothing beyond the
 * read report.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.MessageChildAdapter;
import com.mellevo.acecamp.bean.msg.ContentHtml;
import com.mellevo.acecamp.ui.AceCampSalesActivity;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.HomePageActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util2.AppHelper;

public final class MessageRedirectClick implements View.OnClickListener {
    public final MessageChildAdapter adapter;
    public final ContentHtml contentHtml;

    public MessageRedirectClick(MessageChildAdapter adapter, ContentHtml contentHtml) {
        this.adapter = adapter;
        this.contentHtml = contentHtml;
    }

    @Override
    public final void onClick(View view) {
        // The read report uses the adapter's message id and goes out before routing, even for
        // unknown link types.
        if (!adapter.hasRead) {
            LiveEventBus.get("read_message_buy_id").post(adapter.messageId);
        }
        // A switch on a String throws NullPointerException if the link type is null.
        switch (contentHtml.getRedirect_link_type()) {
            case "virtualCoin": {
                // Every web target sets the same title extra, and only the url extra differs by
                // type.
                Intent intent = new Intent(adapter.context, WebActivity.class).putExtra("title", "SampleApp");
                adapter.context.startActivity(intent.putExtra("url", "https://h5.app.example/personalCenter/virtualCoin"));
                return;
            }
            case "topicDetail": {
                Intent intent = new Intent(adapter.context, WebActivity.class).putExtra("title", "SampleApp");
                // The topic id from the redirect params becomes the last path segment.
                adapter.context.startActivity(intent.putExtra("url", "https://h5.app.example/topic/detail/" + contentHtml.getRedirect_link_params().getTopic_id()));
                return;
            }
            case "identityInformation":
                adapter.context.startActivity(new Intent(adapter.context, IdentityInfoActivity.class));
                return;
            case "opinionDetail": {
                Intent intent = new Intent(adapter.context, WebActivity.class).putExtra("title", "SampleApp");
                adapter.context.startActivity(intent.putExtra("url", "https://h5.app.example/viewpoint/detail/" + contentHtml.getRedirect_link_params().getOpinion_id()));
                return;
            }
            case "eventDetail":
                // Only this case checks the params and the event id. If either is missing, it
                // shows an error toast and opens nothing.
                if (contentHtml.getRedirect_link_params() == null || contentHtml.getRedirect_link_params().getEvent_id() == null) {
                    AppHelper.showErrorToast("活动ID不能为null");
                    return;
                }
                // The meeting id is forwarded as given, next to the checked event id.
                adapter.context.startActivity(new Intent(adapter.context, EventDetailActivity.class).putExtra("eventId", contentHtml.getRedirect_link_params().getEvent_id()).putExtra("meetingId", contentHtml.getRedirect_link_params().getMeeting_id()));
                return;
            case "articleDetail":
                adapter.context.startActivity(new Intent(adapter.context, ArticleDetailActivity.class).putExtra("title", "SampleApp").putExtra("id", contentHtml.getRedirect_link_params().getArticle_id()));
                return;
            case "sales":
                adapter.context.startActivity(new Intent(adapter.context, AceCampSalesActivity.class));
                return;
            case "myOpinionDetail":
            case "opinionEdit":
                // Both opinion types hand the opinion id to the message_opinion_edit channel
                // instead of starting an activity here.
                LiveEventBus.get("message_opinion_edit").post(contentHtml.getRedirect_link_params().getOpinion_id());
                return;
            case "topicEdit":
            case "myTopicDetail":
                // Both topic types post the topic id on message_topic_edit.
                LiveEventBus.get("message_topic_edit").post(contentHtml.getRedirect_link_params().getTopic_id());
                return;
            case "personalInformation":
                // Starts the main screen, then posts 2 on SET_MAIN_TAB for that channel's
                // subscribers.
                adapter.context.startActivity(new Intent(adapter.context, MainActivity.class));
                LiveEventBus.get("SET_MAIN_TAB").post(2);
                return;
            case "userDetail":
                adapter.context.startActivity(new Intent(adapter.context, HomePageActivity.class).putExtra("userId", contentHtml.getRedirect_link_params().getUser_id()));
                return;
            case "postDetail": {
                Intent intent = new Intent(adapter.context, WebActivity.class).putExtra("title", "SampleApp");
                adapter.context.startActivity(intent.putExtra("url", "https://h5.app.example/post/detail/" + contentHtml.getRedirect_link_params().getPost_id()));
                return;
            }
            case "organizationCommunication": {
                Intent intent = new Intent(adapter.context, WebActivity.class).putExtra("title", "SampleApp");
                // This path takes two segments, the params id and then the organization id. For
                // example, id 7 and organization 3 give /communication/detail/7/3.
                adapter.context.startActivity(intent.putExtra("url", "https://h5.app.example/communication/detail/" + contentHtml.getRedirect_link_params().getId() + "/" + contentHtml.getRedirect_link_params().getOrganization_id()));
                return;
            }
            // Unmatched link types return silently.
            default:
                return;
        }
    }
}
