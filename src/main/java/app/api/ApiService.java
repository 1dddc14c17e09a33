/*
 * Declares the client's HTTP endpoints as annotated methods, and Retrofit generates the
 * implementation that turns each call into a request. Path placeholders are filled from @Path
 * arguments and @Query arguments become URL parameters. @Field arguments become a form body, and
 * @Body arguments are sent through the Retrofit instance's converter. Endpoints cover accounts and
 * phones, live rooms under agoras/lives and their phone bridge under con_calls, opinions and
 * topics, articles, favorites folders, events, notifications and tournaments. The interface holds
 * no state, so each method is an independent request, and nothing here enforces an order between
 * calls such as preparing, starting, pre-stopping and stopping a live room.
 */
package app.api;

import app.model.ApiResponse;
import app.model.MemberInfo;
import app.model.RoomEvent;

import com.mellevo.acecamp.bean.CalendarData;
import com.mellevo.acecamp.bean.CallInfo;
import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.bean.Contact;
import com.mellevo.acecamp.bean.Corporation;
import com.mellevo.acecamp.bean.Customer;
import com.mellevo.acecamp.bean.DownloadInfo;
import com.mellevo.acecamp.bean.Empty;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.acecamp.bean.FileInfo;
import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.bean.Goods;
import com.mellevo.acecamp.bean.IdentityBean;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.bean.Moderate;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.PointSetting;
import com.mellevo.acecamp.bean.PointState;
import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.bean.PointVote;
import com.mellevo.acecamp.bean.Prepay;
import com.mellevo.acecamp.bean.Reason;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.bean.RequestDelete;
import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.bean.RequestPoint;
import com.mellevo.acecamp.bean.RequestTopic;
import com.mellevo.acecamp.bean.Resume;
import com.mellevo.acecamp.bean.UserAssets;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.bean.msg.MessageBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit-style endpoint declarations for the app's REST API. Every method returns Observable wrapping
 * ApiResponse, and every path is relative with no leading slash, so each one resolves against the
 * base URL's own path instead of replacing it.
 */
public interface ApiService {

    /**
     * Returns the profile counters of the user chosen by user_id. The same MineCount type is
     * reused as the element type of the follower and following user lists below.
     */
    @GET("api/v1/users/sns/user_info")
    Observable<ApiResponse<com.mellevo.acecamp.bean.MineCount>> getSnsUserInfo(@Query("user_id") String userId);

    /**
     * deep_size sets how many nesting levels of regions are requested. All three arguments are
     * primitive ints, so they are always sent and cannot be left out to fall back on server
     * defaults.
     */
    @GET("api/v1/regions")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Location>>> listRegions(@Query("deep_size") int depth,
                                                                                 @Query("page") int page,
                                                                                 @Query("per_page") int perPage);

    /**
     * This is one of three declarations on production_opinions/opinion_list, and it filters by
     * type, state and keyword. Retrofit drops a null String query value from the URL, so passing
     * null for keyword sends no text filter, while page and per_page are always present.
     */
    @GET("api/v1/production_opinions/opinion_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.PointInfo>>> listPointOpinions(
            @Query("type") String type,
            @Query("state") String state,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    /**
     * Every map entry becomes a query parameter. Retrofit rejects a map holding a null key or
     * value, so unset filters must be removed from the map rather than stored as null.
     * listLatestArticles hits the same path but takes Object values.
     */
    @GET("api/v1/articles/article_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Article>>> listArticles(@QueryMap java.util.Map<String, String> query);

    /**
     * The announcement text travels in the query string of a POST, not in a body. It is therefore
     * percent-encoded and bounded by URL length limits. The response is a RoomEvent for the room.
     */
    @POST("api/v1/agoras/lives/{live_id}/announcement")
    Observable<ApiResponse<RoomEvent>> updateLiveAnnouncement(@Path("live_id") String liveId, @Query("announcement") String announcement);

    /**
     * liveId is substituted into the path and percent-encoded by Retrofit. A null value makes
     * Retrofit throw while building the request, and nothing is sent.
     */
    @GET("api/v1/agoras/lives/{live_id}/preview_files")
    Observable<ApiResponse<List<FileInfo>>> getLivePreviewFiles(@Path("live_id") String liveId);

    /**
     * Removes a whole favorites folder by its id. Moving or removing items inside a folder goes
     * through dealFavoriteItems instead.
     */
    @DELETE("api/v1/favorites/{id}")
    Observable<ApiResponse<Boolean>> deleteFavorite(@Path("id") String favoriteId);

    @GET("api/v1/production_opinions/stats")
    Observable<ApiResponse<com.mellevo.acecamp.bean.MineCountStats>> getPointStats();

    /**
     * Looks up download information for an article by id. getEventDownloadUrl covers event files
     * and also takes the file URL.
     */
    @GET("api/v1/articles/download_url")
    Observable<ApiResponse<com.mellevo.acecamp.bean.DownloadInfo>> getArticleDownloadUrl(@Query("id") String articleId);

    /**
     * The RequestPhone object is serialized as the body by whichever converter the Retrofit
     * instance was built with, and the updated user record comes back.
     */
    @PUT("api/v1/users/switch_main_phone")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> switchMainPhone(@Body RequestPhone body);

    @retrofit2.http.FormUrlEncoded
    @POST("api/v1/users/verify_password")
    Observable<ApiResponse<Boolean>> verifyPassword(@Field("password") String password);

    /**
     * The PUT carries no parameters and no body from this declaration, so no language value is
     * passed through it.
     */
    @PUT("api/v1/users/change_language")
    Observable<ApiResponse<Empty>> changeLanguage();

    /**
     * Map values are Objects that Retrofit turns into strings with toString, so an Integer 2
     * stored under "page" is sent as page=2.
     */
    @GET("api/v1/feeds")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Recommend>>> listFeeds(@QueryMap Map<String, Object> query);

    @GET("api/v1/users/sns/like/articles")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Article>>> listLikedArticles(@QueryMap Map<String, String> query);

    /**
     * The live room is addressed by a live_id query parameter rather than a path segment, as in
     * every con_calls endpoint here.
     */
    @GET("api/v1/agoras/con_calls/password")
    Observable<ApiResponse<CallInfo>> getCallPassword(@Query("live_id") String liveId);

    @GET("api/v1/users/resumes/{id}/assets_info")
    Observable<ApiResponse<UserAssets>> getResumeAssets(@Path("id") String id);

    @GET("api/v1/users/sns/like/opinions")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.PointInfo>>> listLikedPoints(@Query("page") int page);

    /**
     * Adds an expert link by name and returns the room's full expert list. deleteLiveExpert and
     * updateLiveExpert also return the whole list, so the response can replace a locally held
     * copy.
     */
    @POST("api/v1/agoras/lives/{live_id}/experts")
    Observable<ApiResponse<List<ExpertLink>>> addLiveExperts(@Path("live_id") String liveId, @Query("name") String name);

    @GET("api/v1/notices")
    Observable<ApiResponse<com.mellevo.acecamp.bean.Advert>> getNotices();

    /**
     * action is a free string chosen by the caller and passed through without any check in this
     * declaration.
     */
    @PUT("api/v1/agoras/lives/{live_id}/attendee")
    Observable<ApiResponse<RoomEvent>> updateLiveAttendee(@Path("live_id") String liveId, @Query("user_id") String userId, @Query("action") String action);

    /**
     * Creates a folder from a name only. renameFavorite below sends the same name parameter with a
     * PUT on the folder id.
     */
    @POST("api/v1/favorites")
    Observable<ApiResponse<Folder>> createFavorite(@Query("name") String name);

    @PUT("api/v1/favorites/{id}")
    Observable<ApiResponse<Folder>> renameFavorite(@Path("id") String id, @Query("name") String name);

    @GET("api/v1/users/sns/follow/following_corporations")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Corporation>>> listFollowingCorporations(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * There are two path placeholders: live_id selects the room and id selects the expert link
     * inside it. Both must be non-null or Retrofit throws before sending.
     */
    @DELETE("api/v1/agoras/lives/{live_id}/experts/{id}")
    Observable<ApiResponse<List<ExpertLink>>> deleteLiveExpert(@Path("live_id") String liveId, @Path("id") String id);

    /**
     * likeArticle, unlikeArticle and unfavoriteArticle take the article id as an int, while
     * getArticleInfo and favoriteArticles take a String. A caller holding a String id must parse
     * it first, and a non-numeric id cannot be sent through these three methods.
     */
    @POST("api/v1/articles/unlike")
    Observable<ApiResponse<Boolean>> unlikeArticle(@Query("id") int id);

    /**
     * Starts the live session for the given user_type. prepareLive takes the same two arguments
     * and also returns LiveInfo.
     */
    @PUT("api/v1/agoras/lives/{live_id}/start")
    Observable<ApiResponse<LiveInfo>> startLive(@Path("live_id") String liveId, @Query("user_type") String userType);

    /**
     * Both arguments are sent as strings exactly as the caller formats them, with no conversion
     * here.
     */
    @GET("api/v1/events/meeting_month_list")
    Observable<ApiResponse<List<CalendarData>>> listMeetingMonths(@Query("month_timestamp") String monthTimestamp, @Query("time_zone_code") String timeZoneCode);

    @POST("api/v1/production_opinions/edit_opinion")
    Observable<ApiResponse<com.mellevo.acecamp.bean.EditPointBean>> editPointOpinion(@Body RequestPoint body);

    @POST("api/v1/agoras/lives/{live_id}/refresh_attendees")
    Observable<ApiResponse<RoomEvent>> refreshLiveAttendees(@Path("live_id") String liveId);

    /**
     * The body is a raw OkHttp RequestBody, which Retrofit sends as is without the converter. The
     * caller therefore fixes the content type and encoding before calling.
     */
    @POST("api/v1/agoras/lives/{live_id}/token")
    Observable<ApiResponse<LiveInfo>> getLiveToken(@Path("live_id") String liveId, @Body RequestBody body);

    /**
     * The two query names contain capitals and a hyphen and are sent exactly as written, since
     * Retrofit does not rename query parameters.
     */
    @GET("api/v1/users/customer_service_list")
    Observable<ApiResponse<java.util.List<Customer>>> listCustomerService(
            @Query("Wechat-Appid") String appId, @Query("Wechat-Code") String code);

    @PUT("api/v1/organization_users/{id}/dismiss")
    Observable<ApiResponse<Empty>> dismissOrganizationUser(@Path("id") String id);

    @PUT("api/v1/user_notifications/{id}/read")
    Observable<ApiResponse<MessageBean>> markNotificationRead(@Path("id") String id);

    @POST("api/v1/users/verify_code")
    Observable<ApiResponse<Boolean>> verifyPhoneCode(@Body RequestPhone body);

    /**
     * Seven query parameters go on a POST with no body. Any of them passed as null is omitted from
     * the URL, so a caller can drop meeting_id, for example, by passing null.
     */
    @POST("api/v1/appointment_tickets")
    Observable<ApiResponse<Empty>> createAppointmentTicket(
            @Query("appointment_type") String appointmentType,
            @Query("contact") String contact,
            @Query("contact_type") String contactType,
            @Query("source_type") String sourceType,
            @Query("name") String name,
            @Query("company") String company,
            @Query("meeting_id") String meetingId
    );

    @GET("api/v1/events/event_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Event>>> listEvents(@QueryMap Map<String, String> query);

    /**
     * Uses a caller-built RequestBody like getLiveToken, but the payload is a RefreshToken instead
     * of a full LiveInfo.
     */
    @POST("api/v1/agoras/lives/{live_id}/refresh")
    Observable<ApiResponse<com.mellevo.acecamp.bean.RefreshToken>> refreshLiveToken(@Path("live_id") String liveId, @Body RequestBody body);

    @GET("api/v1/favorites/items")
    Observable<ApiResponse<List<FolderDetail>>> listFavoriteItems(@Query("favorite_id") String favoriteId, @Query("page") int page);

    @retrofit2.http.GET("api/v1/feeds/trends")
    Observable<ApiResponse<java.util.List<com.mellevo.acecamp.bean.HotTag>>> listHotTags();

    /**
     * Same path as listArticles, but the map values are Objects converted with toString, so
     * numbers and booleans can be put in directly.
     */
    @GET("api/v1/articles/article_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Article>>> listLatestArticles(@QueryMap java.util.Map<String, Object> query);

    /**
     * Unlike the opinion_list declarations, this search sends no paging parameters.
     */
    @retrofit2.http.GET("api/v1/production_opinions/search")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.PointInfo>>> searchPointOpinions(
            @Query("type") String type,
            @Query("state") String state,
            @Query("tracing_corporation_id") String tracingCorporationId);

    @GET("api/v1/articles/article_info")
    Observable<ApiResponse<com.mellevo.acecamp.bean.Article>> getArticleInfo(@Query("id") String articleId);

    @PUT("api/v1/agoras/lives/{live_id}/experts/{id}")
    Observable<ApiResponse<List<ExpertLink>>> updateLiveExpert(@Path("live_id") String liveId, @Path("id") String expertId, @Query("name") String name);

    @GET("api/v1/oss/oss_token")
    Observable<ApiResponse<OssToken>> getOssToken(@Query("token_scope") String token_scope);

    @POST("api/v1/agoras/lives/{live_id}/background")
    Observable<ApiResponse<Empty>> setLiveBackground(@Path("live_id") String id, @Query("url") String url);

    @POST("api/v1/users/delete_account")
    Observable<ApiResponse<Boolean>> deleteAccount(@Body RequestDelete body);

    @GET("api/v1/production_opinions/settings")
    Observable<ApiResponse<com.mellevo.acecamp.bean.Contribution>> getContributionSettings();

    /**
     * get_canceled is a primitive boolean, so it is always sent as true or false.
     */
    @GET("api/v1/events/event_info")
    Observable<ApiResponse<EventInfo>> getEventInfo(@Query("id") String id, @Query("get_canceled") boolean get_canceled);

    @retrofit2.http.DELETE("api/v1/production_opinions")
    Observable<ApiResponse<Boolean>> deletePointOpinion(@Query("id") String id);

    @retrofit2.http.GET("api/v1/feeds/similar")
    Observable<ApiResponse<List<Recommend>>> listSimilarFeeds(
            @Query("source_type") String sourceType,
            @Query("source_id") String sourceId);

    /**
     * Retrofit repeats a list field once per element. Ids ["3","7"] produce
     * favorite_ids[]=3&favorite_ids[]=7 in the body, while the article id stays in the URL, and an
     * empty list adds no field at all.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/v1/articles/favorite")
    Observable<ApiResponse<Boolean>> favoriteArticles(@Query("id") String id,
                                                          @Field("favorite_ids[]") List<String> favoriteIds);

    @retrofit2.http.GET("api/v1/users/sns/follow/follower_users")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.MineCount>>> listFollowerUsers(@Query("page") int page, @Query("per_page") int perPage);

    @POST("api/v1/users/unfollow_organization")
    Observable<ApiResponse<Boolean>> unfollowOrganization(@Query("organization_id") String organizationId);

    @POST("api/v1/users/request_code")
    Observable<ApiResponse<Empty>> requestVerifyCode(@Body RequestBody body);

    /**
     * GET on the orders path reads goods details, while createOrder below POSTs to the same path
     * to place the order.
     */
    @GET("api/v1/orders")
    Observable<ApiResponse<Goods>> getOrderInfo(@Query("goods_type") String goodsType, @Query("goods_id") String goodsId);

    @PUT("api/v1/users/change_email")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> changeEmail(@Body RequestBody body);

    @GET("api/v1/production_topics/topic_state_list")
    Observable<ApiResponse<PointState>> getTopicStates();

    @PUT("api/v1/users/resumes/{id}")
    Observable<ApiResponse<Resume>> updateResume(@Path("id") String id, @Body RequestBody body);

    @POST("api/v1/agoras/lives/{live_id}/logout")
    Observable<ApiResponse<RoomEvent>> logoutLive(@Path("live_id") String liveId);

    @retrofit2.http.DELETE("api/v1/production_topics")
    Observable<ApiResponse<Boolean>> deleteTopic(@Query("id") String topicId);

    @PUT("api/v1/agoras/lives/{live_id}/pre_stop")
    Observable<ApiResponse<Empty>> preStopLive(@Path("live_id") String id);

    @POST("api/v1/agoras/lives/{live_id}/kicking_all")
    Observable<ApiResponse<Boolean>> kickAllLiveUsers(@Path("live_id") String id);

    @GET("api/v1/favorites")
    Observable<ApiResponse<java.util.List<com.mellevo.acecamp.bean.Folder>>> listFavoritesByItem(@Query("item_type") String itemType, @Query("item_id") String itemId);


    /**
     * IdentityBean is serialized as the body by the configured converter. dismissOrganizationUser
     * uses the same id path with /dismiss appended.
     */
    @PUT("api/v1/organization_users/{id}")
    Observable<ApiResponse<Empty>> updateOrganizationUser(@Path("id") String id, @Body IdentityBean body);

    /**
     * page is a String here, unlike most list calls, so a null page is left out of the URL instead
     * of being forced to a number.
     */
    @GET("api/v1/topics/topic_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.PointTopic>>> listTopics(@Query("page") String page);

    @GET("api/v1/tournaments/current_one")
    Observable<ApiResponse<com.mellevo.acecamp.bean.TourInfo>> getCurrentTournament();

    @GET("api/v1/agoras/lives/{live_id}/contacts")
    Observable<ApiResponse<Contact>> getLiveContacts(@Path("live_id") String liveId);

    /**
     * This opinion_list declaration filters only by state, so type and keyword never appear in its
     * URL.
     */
    @GET("api/v1/production_opinions/opinion_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.PointInfo>>> listOpinionsByState(
            @Query("state") String state,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @POST("api/v1/agoras/lives/{live_id}/disallow_public_channel")
    Observable<ApiResponse<RoomEvent>> disallowPublicChannel(@Path("live_id") String liveId);

    @GET("api/v1/users/sns/follow/following_topics")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.PointTopic>>> listFollowingTopics(@Query("page") int page, @Query("per_page") int perPage);

    @POST("api/v1/agoras/lives/{live_id}/allow_public_channel")
    Observable<ApiResponse<RoomEvent>> allowPublicChannel(@Path("live_id") String liveId);

    /**
     * Answers with the preview file list, the same type getLivePreviewFiles and
     * uploadLivePreviewFiles return.
     */
    @DELETE("api/v1/agoras/lives/{live_id}/preview_files/{id}")
    Observable<ApiResponse<java.util.List<FileInfo>>> deleteLivePreviewFile(@Path("live_id") String liveId, @Path("id") String fileId);

    /**
     * The uploaded content arrives as a caller-built RequestBody, so any multipart or other
     * encoding is set up before this call.
     */
    @POST("api/v1/agoras/lives/{live_id}/preview_files")
    Observable<ApiResponse<java.util.List<FileInfo>>> uploadLivePreviewFiles(@Path("live_id") String liveId, @Body RequestBody body);

    /**
     * The layout choice goes in the query string. The Boolean result returns no layout data, so
     * the caller keeps its own record of the primary user.
     */
    @POST("api/v1/agoras/lives/{live_id}/layout")
    Observable<ApiResponse<Boolean>> updateLiveLayout(@Path("live_id") String liveId, @Query("primary_user_id") String primaryUserId);

    /**
     * The Java parameter names differ from the wire names: type is sent as identity and name as
     * nickname.
     */
    @PUT("api/v1/users/sns/settings")
    Observable<ApiResponse<PointSetting>> updateSnsSettings(@Query("identity") String type, @Query("nickname") String name);

    /**
     * URL and body parameters are mixed here. Folder id, action and target folder go in the query
     * string, while item ids go in the form body as repeated favorite_item_ids[] entries. A null
     * to_favorite_id is left out of the URL.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/v1/favorites/deal")
    Observable<ApiResponse<Boolean>> dealFavoriteItems(@Query("favorite_id") String id, @Query("action") String action, @Query("to_favorite_id") String toFavoriteId, @Field("favorite_item_ids[]") List<String> ids);

    /**
     * Returns the same PointState type as getTopicStates, but reads it from the
     * production_opinions resource instead of production_topics.
     */
    @GET("api/v1/production_opinions/opinion_state_list")
    Observable<ApiResponse<PointState>> getPointStates();

    @GET("api/v1/app/version_info")
    Observable<ApiResponse<com.mellevo.acecamp.bean.VersionInfo>> getVersionInfo();

    @GET("api/v1/production_topics/stats")
    Observable<ApiResponse<com.mellevo.acecamp.bean.MineCountStats>> getTopicStats();

    @GET("api/v1/users/sns/follow/following_organizations")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Organization>>> listFollowingOrganizations(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * Both flags are primitive booleans, so they are always sent; passing false sends the
     * parameter with the value false rather than omitting it.
     */
    @GET("api/v1/users/me")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> getCurrentUser(@Query("get_follows") boolean get_follows, @Query("with_resume") boolean with_resume);

    @GET("api/v1/users/sns/follow/following_users")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.MineCount>>> listFollowingUsers(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * role is a String and may be null to leave it out of the URL, while page and per_page are
     * always sent.
     */
    @GET("api/v1/agoras/lives/{live_id}/attendees")
    Observable<ApiResponse<List<MemberInfo>>> listLiveAttendees(@Path("live_id") String liveId, @Query("role") String role, @Query("page") int page, @Query("per_page") int perPage);

    @GET("api/v1/agoras/con_calls/history")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.CallOut>>> listCallHistory(@Query("live_id") String liveId, @Query("online_type") String onlineType);

    @POST("api/v1/users/signup")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> signUp(@Body RequestBody body);

    @POST("api/v1/users/follow_organization")
    Observable<ApiResponse<Boolean>> followOrganization(@Query("organization_id") String organizationId);

    /**
     * file_url is itself a URL carried inside a query parameter. Retrofit percent-encodes
     * characters such as & and ? inside it, so they do not split the outer query.
     */
    @GET("api/v1/oss/get_download_url")
    Observable<ApiResponse<DownloadInfo>> getEventDownloadUrl(@Query("event_id") String eventId, @Query("file_url") String fileUrl);

    @POST("api/v1/agoras/lives/{live_id}/kick_reminder")
    Observable<ApiResponse<Boolean>> sendKickReminder(@Path("live_id") String liveId);

    /**
     * action, target_type and target_id are all free strings, so this one endpoint serves every
     * action kind without separate declarations.
     */
    @POST("api/v1/sns_actions/do")
    Observable<ApiResponse<Empty>> doSnsAction(@Query("action") String action, @Query("target_type") String targetType, @Query("target_id") String targetId);

    /**
     * Only the transaction password is a form field in the body. Goods type, goods id and card
     * serial code stay in the URL, and a null user_card_sncode is omitted.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/v1/orders")
    Observable<ApiResponse<Boolean>> createOrder(
        @Query("goods_type") String goodsType,
        @Query("goods_id") String goodsId,
        @Field("transaction_password") String transactionPassword,
        @Query("user_card_sncode") String userCardSncode
    );

    @DELETE("api/v1/comments")
    Observable<ApiResponse<Boolean>> deleteComment(@Query("id") String commentId);

    /**
     * hangUpCall, connectCall and sendDtmf share the live_id, custom and phone_number parameters.
     * custom is a primitive boolean and is always sent.
     */
    @POST("api/v1/agoras/con_calls/hang_up")
    Observable<ApiResponse<Boolean>> hangUpCall(@Query("live_id") String liveId, @Query("custom") boolean custom, @Query("phone_number") String phoneNumber);

    /**
     * country_code_id is an int and is always present, unlike the String phone_number, which is
     * dropped when null.
     */
    @DELETE("api/v1/users/other_phone")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> deleteOtherPhone(@Query("country_code_id") int countryCodeId, @Query("phone_number") String phoneNumber);

    /**
     * selectVote and unselectVote both return a PointVote, so the caller receives the vote's state
     * after each change.
     */
    @POST("api/v1/votes/select")
    Observable<ApiResponse<PointVote>> selectVote(@Query("vote_id") String voteId, @Query("option_id") String optionId);

    @POST("api/v1/votes/unselect")
    Observable<ApiResponse<PointVote>> unselectVote(@Query("vote_id") String voteId, @Query("option_id") String optionId);

    /**
     * This opinion_list declaration adds tracing_corporation_id to the filters of
     * listPointOpinions. With a null tracing id it sends the same set of parameters as that
     * method.
     */
    @GET("api/v1/production_opinions/opinion_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.PointInfo>>> listPointOpinionsByTracing(
            @Query("type") String type,
            @Query("state") String state,
            @Query("tracing_corporation_id") String tracingCorporationId,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @PUT("api/v1/production_opinions/to_draft")
    Observable<ApiResponse<com.mellevo.acecamp.bean.PointInfo>> moveOpinionToDraft(@Query("id") String id);

    @PUT("api/v1/users/change_phone_number")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> changePhoneNumber(@Body RequestPhone body);

    @GET("api/v1/tournaments/tournament_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.TourInfo>>> listTournaments(@Query("page") int page);

    @POST("api/v1/articles/unfavorite")
    Observable<ApiResponse<Boolean>> unfavoriteArticle(@Query("id") int id);

    @POST("api/v1/organization_users/create_organization_user_lead")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> createOrganizationUserLead(@Body RequestBody body);

    @POST("api/v1/production_topics/edit_topic")
    Observable<ApiResponse<Empty>> editTopic(@Body RequestTopic body);

    @GET("api/v1/users/sns/favorite/articles")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Article>>> listFavoriteArticles(@Query("type") String type, @Query("page") int page);

    @DELETE("api/v1/agoras/lives/{live_id}/announcement")
    Observable<ApiResponse<RoomEvent>> deleteLiveAnnouncement(@Path("live_id") String liveId);

    /**
     * Reads topics/topic_info, while getTopicDetail reads production_topics/topic_info, a
     * different resource; both decode into PointInfo.
     */
    @GET("api/v1/topics/topic_info")
    Observable<ApiResponse<com.mellevo.acecamp.bean.PointInfo>> getTopicInfo(@Query("id") String id);

    @GET("api/v1/production_opinions/opinion_info")
    Observable<ApiResponse<com.mellevo.acecamp.bean.PointInfo>> getPointInfo(@Query("id") String id);
    /**
     * A feed item is addressed here by source_type and source_id, the same pair listSimilarFeeds
     * uses.
     */
    @POST("api/v1/feeds/feedback")
    Observable<ApiResponse<Boolean>> submitFeedback(
            @Query("source_type") String sourceType,
            @Query("source_id") String sourceId,
            @Query("action") String action);

    @POST("api/v1/user_notifications/ignore_all")
    Observable<ApiResponse<Boolean>> ignoreAllNotifications();

    /**
     * Uses the same path as listCorporations and differs only in the type Retrofit decodes the
     * response into, PointTracingCorporation instead of Corporation.
     */
    @GET("api/v1/sators/corporations")
    Observable<ApiResponse<List<PointTracingCorporation>>> searchCorporations(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("per_page") int perPage);

    @PUT("api/v1/users/change_translation_password")
    Observable<ApiResponse<Boolean>> changeTranslationPassword(@Body RequestBody body);

    @POST("api/v1/users/cancel_delete_account")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> cancelDeleteAccount(@Query("token") String token);

    @GET("api/v1/tournaments/{tournament_id}/my_status")
    Observable<ApiResponse<com.mellevo.acecamp.bean.MyTourStatus>> getMyTourStatus(@Path("tournament_id") String id);

    @GET("api/v1/user_notifications/unread_count")
    Observable<ApiResponse<Integer>> getUnreadNotificationCount();

    @GET("api/v1/production_topics/topic_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.PointInfo>>> listTopicOpinions(@Query("state") String state, @Query("page") int page, @Query("per_page") int perPage);

    @POST("api/v1/agoras/lives/{live_id}/guest")
    Observable<ApiResponse<Boolean>> setLiveGuest(@Path("live_id") String liveId, @Body RequestBody body);

    /**
     * Post content is sent as a query parameter, so it is percent-encoded and limited by URL
     * length rather than carried in a body.
     */
    @POST("api/v1/posts")
    Observable<ApiResponse<Empty>> createPost(@Query("topic_id") String topicId, @Query("content") String content);

    @GET("api/v1/users/sns/settings")
    Observable<ApiResponse<PointSetting>> getSnsSettings();

    @POST("api/v1/users/sign_out")
    Observable<ApiResponse<Boolean>> signOut();

    @GET("api/v1/users/cards")
    Observable<ApiResponse<java.util.List<Prepay>>> listCards(@Query("card_type") String cardType);

    @POST("api/v1/users/resumes")
    Observable<ApiResponse<Resume>> createResume(@Body RequestBody body);

    @GET("api/v1/comments/my_topic_comments")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.LatestComment>>> listMyTopicComments(@Query("page") int page);

    /**
     * spotlight is a primitive boolean and always sent. The result is one SearchData object rather
     * than a list.
     */
    @GET("api/v1/feeds/search")
    Observable<ApiResponse<com.mellevo.acecamp.bean.SearchData>> searchFeeds(
            @Query("source_type") String sourceType,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("spotlight") boolean spotlight);

    /**
     * The text to check goes in the query string of the POST, so its length is bounded by URL
     * limits.
     */
    @POST("api/v1/moderate")
    Observable<ApiResponse<Moderate>> moderateText(@Query("text") String text);

    /**
     * title is a String and is left out when null. live_id, custom and phone_number are sent as in
     * hangUpCall.
     */
    @POST("api/v1/agoras/con_calls/connect")
    Observable<ApiResponse<CallOut>> connectCall(@Query("live_id") String liveId, @Query("custom") boolean custom, @Query("title") String title, @Query("phone_number") String phoneNumber);

    @GET("api/v1/agoras/lives/{live_id}/experts")
    Observable<ApiResponse<List<ExpertLink>>> listLiveExperts(@Path("live_id") String liveId);

    @GET("api/v1/dimensions")
    Observable<ApiResponse<Dictionary>> getDictionary();

    @GET("api/v1/agoras/con_calls/monitor")
    Observable<ApiResponse<String>> getCallMonitor(@Query("live_id") String liveId);

    @GET("api/v1/user_notifications")
    Observable<ApiResponse<List<MessageBean>>> listNotifications(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * The map is serialized as the body by the configured converter, so its keys become the field
     * names of the body object.
     */
    @PUT("api/v1/users/change_follows")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> changeFollows(@Body java.util.Map<String, Object> body);

    @PUT("api/v1/users/change_password")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> changePassword(@Body RequestBody body);

    @GET("api/v1/agoras/con_calls/dialin_info")
    Observable<ApiResponse<com.mellevo.acecamp.bean.CallInfo>> getDialinInfo(@Query("live_id") String liveId);

    @GET("api/v1/users/resumes/delete_account_reason")
    Observable<ApiResponse<List<Reason>>> listDeleteAccountReasons();

    /**
     * Reads opinions/index, a different resource from production_opinions. Its elements decode
     * into Point, not the PointInfo that listOpinions uses.
     */
    @GET("api/v1/opinions/index")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.Point>>> listOpinionIndex(@QueryMap java.util.Map<String, String> query);

    @GET("api/v1/camp_owners")
    Observable<ApiResponse<List<Organization>>> listCampOwners(@Query("self_employed") boolean selfEmployed,
                                                                  @Query("page") int page,
                                                                  @Query("per_page") int perPage);

    /**
     * Mirrors moveOpinionToDraft for topics and returns the moved item as PointInfo.
     */
    @PUT("api/v1/production_topics/to_draft")
    Observable<ApiResponse<com.mellevo.acecamp.bean.PointInfo>> moveTopicToDraft(@Query("id") String id);

    @PUT("api/v1/agoras/lives/{live_id}/stop")
    Observable<ApiResponse<Empty>> stopLive(@Path("live_id") String id);

    /**
     * code is a String so key sequences keep every character, and Retrofit percent-encodes a # in
     * it so it is not taken as a URL fragment.
     */
    @POST("api/v1/agoras/con_calls/dtmf")
    Observable<ApiResponse<Boolean>> sendDtmf(@Query("live_id") String liveId, @Query("custom") boolean custom, @Query("phone_number") String phoneNumber, @Query("code") String code);

    /**
     * Login takes a caller-built RequestBody, as signUp does, and both return UserInfo.
     */
    @POST("api/v1/users/login")
    Observable<ApiResponse<com.mellevo.acecamp.bean.UserInfo>> login(@Body RequestBody body);

    /**
     * Reads opinions/opinion_list, not the production_opinions/opinion_list used by the typed
     * declarations above. Its map values are stringified with toString.
     */
    @GET("api/v1/opinions/opinion_list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.PointInfo>>> listOpinions(@QueryMap java.util.Map<String, Object> query);

    @POST("api/v1/articles/like")
    Observable<ApiResponse<Boolean>> likeArticle(@Query("id") int id);

    @GET("api/v1/sators/corporations")
    Observable<ApiResponse<List<Corporation>>> listCorporations(@Query("keyword") String keyword,
                                                                    @Query("page") int page,
                                                                    @Query("per_page") int perPage);

    @POST("api/v1/events/register")
    Observable<ApiResponse<Meeting>> registerEvent(@Query("event_id") String eventId, @Query("id") String id);

    /**
     * tournament_id fills the path, and position is dropped from the URL when null.
     */
    @GET("api/v1/tournaments/{tournament_id}/my_draft")
    Observable<ApiResponse<com.mellevo.acecamp.bean.PointInfo>> getTournamentDraft(@Path("tournament_id") String id, @Query("position") String position);

    @GET("api/v1/production_topics/topic_info")
    Observable<ApiResponse<com.mellevo.acecamp.bean.PointInfo>> getTopicDetail(@Query("id") String id);

    @DELETE("api/v1/agoras/lives/{live_id}/background")
    Observable<ApiResponse<Empty>> deleteLiveBackground(@Path("live_id") String id);

    /**
     * Takes the same user_type argument as startLive, and both answer with LiveInfo.
     */
    @PUT("api/v1/agoras/lives/{live_id}/prepare")
    Observable<ApiResponse<com.mellevo.acecamp.bean.LiveInfo>> prepareLive(@Path("live_id") String id, @Query("user_type") String userType);

    @GET("api/v1/banners/list")
    Observable<ApiResponse<List<com.mellevo.acecamp.bean.BannerData>>> listBanners();


}
