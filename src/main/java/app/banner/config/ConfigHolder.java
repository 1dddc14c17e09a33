/*
 * Wraps one BannerConfig reference, fixed at construction, so other objects can share that
 * instance.
 */
package app.banner.config;

public class ConfigHolder {
    public final BannerConfig config;
    public ConfigHolder(BannerConfig config) {
        this.config = config;
    }
}
