/*
 * Static text helpers for the app's screens. Most turn a list into one string with separators:
 * stock names with tickers, dictionary lookups, lines, commas or a separator the caller gives.
 * Others strip HTML tags, indent a paragraph with a span, turn stored preview codes into labels
 * and fold full-width characters to ASCII. buildLivePagers is different: besides splitting uids
 * into pages, it writes the uid list to preferences and posts a refresh event, so calling it has
 * side effects.
 */
package app.util2;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;

import app.util3.AppUtils;
import app.util.CommonHelper;
import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util.Logger;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.LivePager;
import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class TextHelper {
    /**
     * description: 处理用到的股票
     */
    public static String formatStocks(List<PointTracingCorporation> linkedCorporation) {
        // Each corporation becomes name(ticker), with "、" after every entry but the last; a null
        // or empty list gives "".
        String stocks = "";
        if (null == linkedCorporation) {
            return "";
        }

        for (int i = 0; i < linkedCorporation.size(); ++i) {
            if (i == linkedCorporation.size() - 1) {
                stocks = CommonHelper.newBuilderWith(stocks).append(linkedCorporation.get(i).getName()).append("(").append(linkedCorporation.get(i).getTicker()).append(")").toString();
            } else {
                stocks = CommonHelper.newBuilderWith(stocks).append(linkedCorporation.get(i).getName()).append("(").append(linkedCorporation.get(i).getTicker()).append(")、").toString();
            }
        }

        return stocks;
    }

    /**
     * description:根据字典获取对应的信息
     */
    public static String joinMapped(int type, List<String> list, String span) {
        // Each value is replaced by AppUtils.getDictionaryName(type, value) before joining; span
        // is not added after the last entry.
        String structures = "";

        if (null == list) {
            return "";
        }

        for (int i = 0; i < list.size(); ++i) {
            if (i == list.size() - 1) {
                structures = CommonHelper.newBuilderWith(structures).append(AppUtils.getDictionaryName(type, list.get(i))).toString();
            } else {
                structures = CommonHelper.newBuilderWith(structures).append(
                        AppUtils.getDictionaryName(type, list.get(i)))
                        .append(span)
                        .toString();
            }
        }

        return structures;
    }

    /**
     * description:并且换行
     */
    public static String joinLines(List<String> list) {
        String structures = "";
        if (null == list) {
            return "";
        }

        for (int i = 0; i < list.size(); ++i) {
            if (i == list.size() - 1) {
                structures = CommonHelper.newBuilderWith(structures).append(list.get(i)).toString();
            } else {
                // The separator is a newline followed by a space, so every line after the first
                // starts with a space.
                structures = CommonHelper.appendTwo(CommonHelper.newBuilderWith(structures), list.get(i), "\n ");
            }
        }

        return structures;
    }

    /**
     * description:用逗号分割
     */
    public static String joinCommas(List<String> list) {
        String structures = "";
        if (null == list) {
            return "";
        }

        for (int i = 0; i < list.size(); ++i) {
            if (i == list.size() - 1) {
                structures = CommonHelper.newBuilderWith(structures).append(list.get(i)).toString();
            } else {
                structures = CommonHelper.appendTwo(CommonHelper.newBuilderWith(structures), list.get(i), ", ");
            }

        }

        return structures;
    }

    /**
     * Same loop as joinCommas, but with the separator the caller gives; a list of one element
     * gives that element alone.
     */
    public static String joinWith(List<String> list, String span) {
        String structures = "";
        if (null == list) {
            return "";
        }

        for (int i = 0; i < list.size(); ++i) {
            if (i == list.size() - 1) {
                structures = CommonHelper.newBuilderWith(structures).append(list.get(i)).toString();
            } else {
                structures = CommonHelper.appendTwo(CommonHelper.newBuilderWith(structures), list.get(i), span);
            }

        }

        return structures;
    }

    public static SpannableString indentText(String text, int firstIndent, int restIndent) {
        SpannableString spannable = new SpannableString(text);
        // firstIndent applies to the first line of each paragraph and restIndent to the rest, in
        // pixels, across the whole text; a null text throws.
        spannable.setSpan(new LeadingMarginSpan.Standard(firstIndent, restIndent), 0, text.length(), 0);
        return spannable;
    }

    public static String stripHtml(String s) {
        if (null == s || s.isEmpty()) {
            return "";
        }

        // Only the exact "<br/>" form, in any letter case, becomes a newline; "<br>" and "<br />"
        // are removed by the next step instead.
        s = Pattern.compile("<br/>", Pattern.CASE_INSENSITIVE).matcher(s).replaceAll("\n");

        // Anything from "<" to the next ">" is dropped. Entities such as "&amp;" are left as they
        // are. Example: "a<BR/>b<i>c</i>" gives "a\nbc".
        return Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(s).replaceAll("");
    }

    /**
     * The first pager holds the home uid; the remaining uids are split into pagers of four.
     */
    public static List<LivePager> buildLivePagers(List<Integer> uids, String homeUid, boolean living, int livingId, String nameSpace) {
        List<Integer> pageUids = uids;
        ArrayList<LivePager> pagers = new ArrayList<>();
        ArrayList<Integer> homeUids = new ArrayList<>();
        ArrayList<Integer> otherUids = new ArrayList<>();

        Iterator<Integer> iterator;
        // An empty homeUid leaves the first pager with an empty list; otherwise homeUid must parse
        // as an int, or Integer.valueOf throws NumberFormatException.
        if (!homeUid.isEmpty()) {
            homeUids.add(Integer.valueOf(homeUid));
            // The home uid is taken out of the paged list only when uids contains it. Example:
            // uids [5, 7, 9, 11, 13, 15] with homeUid "7" gives pagers [7], [5, 9, 11, 13], [15].
            if (uids.contains(Integer.valueOf(homeUid))) {
                iterator = uids.iterator();

                while (iterator.hasNext()) {
                    Integer uid = iterator.next();
                    // Every occurrence of the home uid is skipped, not just the first one.
                    if (!homeUid.equals(String.valueOf(uid))) {
                        otherUids.add(uid);
                    }
                }

                pageUids = otherUids;
            }
        }

        pagers.add(new LivePager(true, living, livingId, homeUids, nameSpace));
        StringBuilder message = new StringBuilder();
        message.append("newUid");
        message.append(pageUids);
        Logger.print(message.toString());
        Logger.log(2, "homeUid", new Object[]{homeUid});
        // The saved list is the full uids, home uid included, plus livingId when living, stored
        // under a key built from nameSpace.
        ArrayList savedUids = new ArrayList();
        savedUids.addAll(uids);
        if (living) {
            savedUids.add(livingId);
        }

        SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + nameSpace).putList("living_id", savedUids);
        // The event is posted on every call, even when no uid pages follow.
        LiveEventBus.get("LIVE_SCREEN_REFRESH").post(Integer.valueOf(1));

        // Steps by four; the bounds checks keep the final page short, so five uids give pages of
        // four and one. A null in a page's first slot is left out.
        for (int index = 0; index < pageUids.size(); index += 4) {
            ArrayList page = new ArrayList();
            if (pageUids.get(index) != null) {
                page.add(pageUids.get(index));
            }

            if (index + 1 < pageUids.size()) {
                page.add(pageUids.get(index + 1));
            }

            if (index + 2 < pageUids.size()) {
                page.add(pageUids.get(index + 2));
            }

            if (index + 3 < pageUids.size()) {
                page.add(pageUids.get(index + 3));
            }

            pagers.add(new LivePager(false, living, livingId, page, nameSpace));
        }

        return pagers;
    }

    /**
     * Matches only the exact lowercase "hot"; null or empty tags give false.
     */
    public static boolean containsHot(List<String> tags) {
        if (tags != null && tags.size() > 0) {
            for (String tag : tags) {
                if (tag.equals("hot")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * s must not be null, because a switch on a null String throws; any code other than 3, 6, 12,
     * 24 or 36 gives "".
     */
    public static String formatPreviewTime(String s) {
        switch (s) {
            case "3":
                s = AppHelper.getAppResources().getString(R.string.tab_create_point_preview_time_1);
                break;
            case "6":
                s = AppHelper.getAppResources().getString(R.string.tab_create_point_preview_time_2);
                break;
            case "12":
                s = AppHelper.getAppResources().getString(R.string.tab_create_point_preview_time_3);
                break;
            case "24":
                s = AppHelper.getAppResources().getString(R.string.tab_create_point_preview_time_4);
                break;
            case "36":
                s = AppHelper.getAppResources().getString(R.string.tab_create_point_preview_time_5);
                break;
            default:
                s = "";
        }

        return s;
    }

    public static String formatPreviewRate(String s) {
        // Works in two steps: the code string becomes an index (-1 if unknown), then the index
        // becomes a label. Only "0" uses a string resource, unknown codes give "", and s must not
        // be null.
        byte data = -1;

        switch (s) {
            case "-50":
                data = 0;
                break;
            case "-30":
                data = 1;
                break;
            case "-15":
                data = 2;
                break;
            case "0":
                data = 3;
                break;
            case "15":
                data = 4;
                break;
            case "30":
                data = 5;
                break;
            case "50":
                data = 6;
                break;
            case "100":
                data = 7;
                break;
            case "200":
                data = 8;
                break;
            case "300":
                data = 9;
                break;
            case "500":
                data = 10;
                break;
            case "-70":
                data = 11;
                break;
            case "-80":
                data = 12;
                break;
        }

        String rate;

        switch (data) {
            case 0:
                rate = "-50%";
                break;
            case 1:
                rate = "-30%";
                break;
            case 2:
                rate = "-15%";
                break;
            case 3:
                rate = AppHelper.getAppResources().getString(R.string.tab_create_point_preview_rate_balance);
                break;
            case 4:
                rate = "+15%";
                break;
            case 5:
                rate = "+30%";
                break;
            case 6:
                rate = "+50%";
                break;
            case 7:
                rate = "+100%";
                break;
            case 8:
                rate = "+200%";
                break;
            case 9:
                rate = "+300%";
                break;
            case 10:
                rate = "+500%";
                break;
            case 11:
                rate = "-70%";
                break;
            case 12:
                rate = "-80%";
                break;
            default:
                rate = "";
                break;
        }

        return rate;
    }

    /**
     * Folds full-width forms to ASCII: U+3000 becomes a space, and U+FF01 to U+FF5E shift down by
     * 65248 (0xFEE0), so 'Ａ' (65313) becomes 'A' (65). Other characters are unchanged, including
     * those above U+FF5E, and a null text throws.
     */
    public static String toHalfWidth(String text) {
        char[] chars = text.toCharArray();

        // The work is done in place on a char array, so the result always has the same length as
        // text.
        for (int i = 0; i < chars.length; ++i) {
            if (chars[i] == 12288) {
                chars[i] = 32;
            } else if (chars[i] > '\uff00' && chars[i] < '｟') {
                chars[i] = (char) (chars[i] - 65248);
            }
        }

        return String.valueOf(chars);
    }
}
