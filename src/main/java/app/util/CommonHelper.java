/*
 * Gathers stateless static helpers that each wrap one or a few calls: building strings, filling
 * maps and bundles, opening SpUtils stores by a built name, setting text views from resources,
 * posting to an event bus, and logging. Several helpers append into a StringBuilder the caller
 * passes in instead of copying it. That builder keeps the added text, so reusing it across calls
 * builds up earlier content.
 */
package app.util;

import app.wheel.adapter.NumericWheelAdapter;
import app.net.NetworkCheckTransformer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.LivePager;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.MoreMenuDialog;
import com.mellevo.mytablayout.SlidingTabLayout;
import com.contrarywind.view.WheelView;
import com.jeremyliao.liveeventbus.core.Observable;
import com.luck.picture.lib.PictureSelectorActivity;

import app.storage.SpUtils;
import app.model.MemberInfo;
import app.util2.DateUtils;
import app.ui.callback.IntCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class CommonHelper {
    /**
     * Appends in argument order, with ints written in decimal. For example, ("a", 1, "b", 2, "c")
     * gives a new builder holding "a1b2c".
     */
    public static StringBuilder buildMixed5(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder concatTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder concatQuint(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Builds the store name by appending the info id to the caller's builder. A builder holding
     * "p" and id 7 opens store "p7", and the builder keeps the id afterwards. Returns the raw list
     * stored under key, read as cls.
     */
    public static List loadLiveInfo(LiveInfo info, StringBuilder builder, String key, Class cls) {
        return SpUtils.getInstance(builder.append(info.getId()).toString())
                .getList(key, cls);
    }

    /**
     * Installs a new adapter on the wheel that covers min through max inclusive.
     */
    public static void setWheelAdapter(int min, int max, WheelView wheelView) {
        wheelView.setAdapter(new NumericWheelAdapter(min, max));
    }

    /**
     * Stores each int, boxed, under the string that follows it: a under b, c under d, e under f, g
     * under h. If a key repeats, the later put overwrites the earlier one.
     */
    public static void putIndexedParams(int a, HashMap params, String b, int c,
                                        String d, int e, String f, int g, String h) {
        params.put(b, a);
        params.put(d, c);
        params.put(f, e);
        params.put(h, g);
    }

    /**
     * Stores a as its decimal string under b, and d under c. If b equals c, d replaces the number.
     */
    public static void putStringParams(int a, HashMap params, String b, String c, String d) {
        params.put(b, String.valueOf(a));
        params.put(c, d);
    }

    /**
     * Appends tail to the caller's builder and opens the store named by the whole builder content.
     * Reusing the same builder therefore gives a longer name each time.
     */
    public static SpUtils cacheFor(StringBuilder builder, String tail) {
        return SpUtils.getInstance(builder.append(tail).toString());
    }

    /**
     * Resolves the colour through the context's resources on each call. An unknown id throws
     * Resources.NotFoundException.
     */
    public static void setTextColorRes(Context context, int colorRes, TextView target) {
        target.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setTextRes(Context context, int stringRes, TextView target) {
        target.setText(context.getResources().getString(stringRes));
    }

    public static void setWheelLabel(View view, int labelRes, WheelView wheelView) {
        wheelView.setLabel(view.getContext().getString(labelRes));
    }

    /**
     * Posts the list item as text from String.valueOf, not the item object itself.
     */
    public static void postUisItem(LivePager livePager, int index, Observable bus) {
        bus.post(String.valueOf(livePager.getUisList().get(index)));
    }

    /**
     * Hands the index to the callback before dismissing, so the callback runs while the dialog
     * still shows. If the callback throws, the dismiss is never reached.
     */
    public static void dismissAfterSelect(IntCallback callback, int index, MoreMenuDialog dialog) {
        callback.onResult(index);
        dialog.getDialog().dismiss();
    }

    public static void setBackgroundColorRes(EventDetailActivity activity, int colorRes, TextView target) {
        target.setBackgroundColor(activity.getResources().getColor(colorRes));
    }

    /**
     * Posts the tab index as a boxed int, unlike postUisItem, which posts text.
     */
    public static void postCurrentTab(SlidingTabLayout tabLayout, Observable bus) {
        bus.post(tabLayout.getCurrentTab());
    }

    /**
     * Creates an onAudioOnClick inner instance bound to this activity, which replaces any earlier
     * click listener on the target.
     */
    public static void bindClickText(PictureSelectorActivity activity, String text, TextView target) {
        target.setOnClickListener(activity.new onAudioOnClick(text));
    }

    /**
     * Appends the message to the caller's builder, so the logged line is the builder's earlier
     * content followed by the message. A null message appends "null".
     */
    public static void logException(Exception e, StringBuilder builder, String tag) {
        Log.e(tag, builder.append(e.getMessage()).toString());
    }

    public static void logDebugValue(String label, int value, String tag) {
        Log.d(tag, label + value);
    }

    /**
     * The store name is the builder content, then tail, then the live id. For example, "p" plus
     * "x" plus id 9 gives "px9".
     */
    public static SpUtils cacheForLive(StringBuilder builder, String tail, LivePager livePager) {
        return SpUtils.getInstance(builder.append(tail)
                .append(livePager.getLiveId())
                .toString());
    }

    public static void logHmsInfo(String label, int value, String tag) {
        Log.i(tag, label + value);
    }

    /**
     * Parses index as a decimal int before formatting. Non-numeric or null text throws
     * NumberFormatException.
     */
    public static void setTimeText(String index, long time, TextView target) {
        target.setText(DateUtils.formatDateWithMonthOffset(time, Integer.valueOf(index)));
    }

    public static void logWarnPair(String label, String value, String tag) {
        Log.w(tag, label + value);
    }

    /**
     * Only changes the builder and returns nothing. appendFourAndGet makes the same appends and
     * also returns the text.
     */
    public static void appendFourInPlace(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Logs the throwable's toString, which includes its class name, where logException logs only
     * the message.
     */
    public static void logThrowable(Throwable throwable, StringBuilder builder, String tag) {
        Log.e(tag, builder.append(throwable.toString()).toString());
    }

    /**
     * Shifts by base, then scales, then offsets: value 5, base 2, factor 3 and offset 1 give
     * (5-2)*3+1 = 10.
     */
    public static float scaleValue(float value, float base, float factor, float offset) {
        return (value - base) * factor + offset;
    }

    /**
     * Only zero-length text counts as empty, so text made of spaces does not.
     */
    public static boolean isTextEmpty(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * Returns a new Bundle with two string entries. If the keys are equal, only valueB remains.
     */
    public static Bundle makeBundle(String keyA, String valueA, String keyB, String valueB) {
        Bundle args = new Bundle();
        args.putString(keyA, valueA);
        args.putString(keyB, valueB);
        return args;
    }

    /**
     * Applies NetworkCheckTransformer through compose and returns the resulting stream.
     */
    public static io.reactivex.rxjava3.core.Observable applyHeaders(io.reactivex.rxjava3.core.Observable config) {
        return config.compose(new NetworkCheckTransformer());
    }

    public static String buildReportLine(MemberInfo info, StringBuilder builder) {
        return builder.append(info.getUserId()).toString();
    }

    /**
     * The key is the builder content followed by the list item. The object is read from the given
     * store as cls.
     */
    public static Object loadUisItem(LivePager livePager, int index, StringBuilder builder,
                                     SpUtils sp, Class cls) {
        return sp.getObject(builder.append(livePager.getUisList().get(index)).toString(), cls);
    }

    /**
     * Writes the simple name twice: a class named Foo with infix "To" and suffix "s" appends
     * "FooToFoos" after the builder's earlier content.
     */
    public static String simpleNamePair(Class cls, StringBuilder builder, String infix, String suffix) {
        return builder.append(cls.getSimpleName())
                .append(infix)
                .append(cls.getSimpleName())
                .append(suffix)
                .toString();
    }

    public static String concatIndexed(String label, int value) {
        return label + value;
    }

    /**
     * Overwrites only the target's name and mute flag, then returns the target's name after the
     * copy.
     */
    public static String copyReportFields(MemberInfo source, MemberInfo target) {
        target.setName(source.getName());
        target.setMute(source.isMute());
        return target.getName();
    }

    /**
     * Java evaluates + from left to right with a String first, so each int is appended as text:
     * ("a", 1, "b") gives "a1b", not a sum.
     */
    public static String concat3Mixed(String a, int b, String c) {
        return a + b + c;
    }

    public static String concat4Mixed(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concat5Mixed(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concatLong(String a, long b) {
        return a + b;
    }

    public static String concatUri(String a, Uri b) {
        return a + b;
    }

    /**
     * String concatenation writes a null Fragment, or a null Uri in concatUri, as "null".
     */
    public static String concatFragment(String a, Fragment b, String c) {
        return a + b + c;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    /**
     * Looks up the button string from btnRes and passes it third, after text and name, to
     * newRedInstance together with the red flag.
     */
    public static DefaultDialog showDefaultDialog(Context context, int btnRes, String text,
                                                  String name, boolean red) {
        return DefaultDialog.newRedInstance(text, name, context.getResources().getString(btnRes), red);
    }

    public static String concat3Strings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat4Strings(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatType(String label, Type type) {
        return label + type;
    }

    /**
     * Writes count in decimal before unit: a builder holding "n=", count 3 and unit "x" returns
     * "n=3x".
     */
    public static String appendIntAndText(StringBuilder builder, int count, String unit) {
        return builder.append(count).append(unit).toString();
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String appendPointId(StringBuilder builder, String a, String b, PointInfo info) {
        return builder.append(a).append(b).append(info.getId()).toString();
    }

    public static String appendRecommendSourceId(StringBuilder builder, String a, String b, Recommend recommend) {
        // Reads the id from the recommend's source, so a null source throws NullPointerException.
        return builder.append(a).append(b).append(recommend.getSource().getId()).toString();
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static String appendFourAndGet(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * Puts the extra on the intent and returns a new builder that has nothing to do with the
     * intent.
     */
    public static StringBuilder putExtraAndNewBuilder(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        return new StringBuilder();
    }

    /**
     * Uses the same naming as loadLiveInfo but returns the store itself instead of reading a list.
     */
    public static SpUtils cacheForLiveInfo(LiveInfo info, StringBuilder builder) {
        return SpUtils.getInstance(builder.append(info.getId()).toString());
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * For example, ("a", 4, "b") gives a new builder holding "a4b".
     */
    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
