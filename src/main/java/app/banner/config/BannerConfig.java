/*
 * Mutable banner settings held in public fields with defaults; setViewportSize writes a width and
 * height into the nested viewport config, whose reference is final and never replaced.
 */
package app.banner.config;

import app.banner.util.DisplayUtils;
import app.banner.indicator.option.CropViewportConfig;

public class BannerConfig {
    public int pageWidth ;
    public int interval;
    public boolean canLoop;
    public int indicatorGravity;
    public boolean autoPlay = false;
    public int currentPosition = 0;

    public int pageStyle;

    public float scaleFactor = 0.85f;

    public int pageOffset = 0;

    public final CropViewportConfig viewportConfig = new CropViewportConfig();

    /**
     * Converted once per instance from 20 dp, e.g. density 3.0 gives (int)(60 + 0.5) = 60 px.
     */
    public int pageMargin = DisplayUtils.dpToPx(20f);

    public int lastPosition = -1000;
    public int lastOffset = -1000;

    // 将宽和高写入视口配置
    public void setViewportSize(int width, int height) {
        viewportConfig.width = width;
        viewportConfig.height = height;
    }
}
