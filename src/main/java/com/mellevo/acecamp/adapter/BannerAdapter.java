package com.mellevo.acecamp.adapter;

import a.e.a.c_2;
import a.e.a.n.l_2;
import a.e.a.n.p.b.g_2;
import a.e.a.n.p.b.t;
import a.e.a.r.e_2;

import android.view.View;
import android.widget.ImageView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.BannerData;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Binds each banner page to one rounded image loaded from its URL, with a default banner image as
 * placeholder.
 */
public class BannerAdapter extends BaseBannerAdapter {

    @Override
    public void a(BaseViewHolder holder, Object data, int position, int pageSize) {
        bindImage(holder, (BannerData) data);
    }

    public void bindImage(BaseViewHolder holder, BannerData data) {
        String imgUrl = data.getImage_url();
        // Look up the image view through the holder's view cache
        View view = (View) holder.a.get(R.id.banner_image);
        // The first bind finds the view and stores it under its id, so later binds on the same
        // holder skip findViewById.
        if (view == null) {
            view = holder.itemView.findViewById(R.id.banner_image);
            holder.a.put(R.id.banner_image, view);
        }
        ImageView imageView = (ImageView) view;
        e_2 options = new e_2();
        options.i(R.mipmap.ic_banner_default);
        int radius = 16;
        t roundedCorners = new t(radius);
        l_2[] transformations = new l_2[]{new g_2(), roundedCorners};
        options.r(new a.e.a.n.g_2<>(transformations), true);
        c_2.d(imageView.getContext())
                .l(imgUrl)
                .a(options)
                .e()
                .q(false)
                .z(imageView);
    }

    /**
     * Every page uses the same layout whatever the view type.
     */
    @Override
    public int c(int viewType) {
        return R.layout.item_banner;
    }
}
