/*
 * Static display helpers: dp-to-pixel conversion by the system density, rounded by adding 0.5
 * before truncating, and wrap-around index mapping.
 */
package app.banner.util;

import android.content.res.Resources;

public class DisplayUtils {
  public static int dpToPx(float dpValue) {
    return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
  }

  public static int wrapIndex(int position, int count) {
    // 用于循环索引计算，确保索引在[0, 实际数量)范围内循环
    return count == 0 ? 0 : (position + count) % count;
  }
}
