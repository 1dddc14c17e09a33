/*
 * Keeps a banner config and a composite page transformer that holds one scaling transformer at a
 * time. Each updatePageTransformer call removes the transformer the previous call added, then
 * builds and adds either an overlap or a scale-in transformer from the given scale. The holder
 * wraps the config object created during field initialisation.
 */
package app.banner.config;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.OverlapPageTransformer;
import com.zhpan.bannerview.transform.ScaleInTransformer;

import java.util.Objects;

// 持有 Banner 配置和组合页面变换器
public class PageTransformerManager {
  public BannerConfig config = new BannerConfig();
  public MarginPageTransformer marginTransformer;
  public final ConfigHolder configHolder = new ConfigHolder(config);
  public final CompositePageTransformer compositeTransformer = new CompositePageTransformer();
  public ViewPager2.PageTransformer pageTransformer;

  /**
   * Creates a new config only if the field was set to null; otherwise returns the existing
   * instance.
   */
  public BannerConfig getConfig() {
    if (config == null) {
      config = new BannerConfig();
    }
    return config;
  }

  public void updatePageTransformer(boolean isOverlap, float scale) {
    // 根据 Banner 的设置，更新 PageTransformer
    if (pageTransformer != null) {
      // Without this removal, each call would stack another scaling transformer on the earlier
      // ones.
      compositeTransformer.removeTransformer(pageTransformer); // 移除之前的变换
    }

    if (isOverlap) {
      Objects.requireNonNull(config);
      pageTransformer = new OverlapPageTransformer(
        0,
        scale,
        0.0f,
        1.0f,
        0.0f
      );
    } else {
      // 使用非重叠变换
      pageTransformer = new ScaleInTransformer(scale);
    }

    // 重新添加变换
    compositeTransformer.addTransformer(pageTransformer);
  }
}
