/*
 * Feeds a banner view from the zhpan bannerview library: every page inflates item_banner, and the
 * BannerData image URL is loaded into banner_image with Glide, center-cropped with rounded
 * corners. Pages must carry BannerData objects, because bindData casts the data without checking.
 */
package com.mellevo.acecamp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.BannerData;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter {

    @Override
    public void bindData(BaseViewHolder holder, Object data, int position, int pageSize) {
        bindImage(holder, (BannerData) data);
    }

    public void bindImage(BaseViewHolder holder, BannerData data) {
        String imgUrl = data.getImage_url();
        // Look up the image view through the holder's view cache
        ImageView imageView = (ImageView) holder.findViewById(R.id.banner_image);
        RequestOptions options = new RequestOptions();
        options = options.placeholder(R.mipmap.ic_banner_default);
        // Order matters: CenterCrop runs first so the 16-pixel corner rounding is applied to the
        // cropped bitmap that fills the view.
        options = options.transform(new MultiTransformation<>(new Transformation[]{new CenterCrop(), new RoundedCorners(16)}));
        // The request is tied to the image view's context; the placeholder shows while loading,
        // dontAnimate turns off the fade-in, and skipMemoryCache(false) keeps the memory cache in
        // use.
        Glide.with(imageView.getContext())
                .load(imgUrl)
                .apply(options)
                .dontAnimate()
                .skipMemoryCache(false)
                .into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
