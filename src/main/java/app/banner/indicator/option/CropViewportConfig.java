package app.banner.indicator.option;

/**
 * The size of the banner's visible page area.
 */
public class CropViewportConfig {
    public int width;
    public int height;
}
