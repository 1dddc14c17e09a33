/*
 * Shows a user picture in an image view or, failing that, the first character of a name in a text
 * view. Both views live in an inflated custom_avatar_view that is added as this frame's only
 * child, and setAvatar switches between them.
 */
package com.mellevo.acecamp.widget;

import app.image.ImageViewLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevo.acecamp.R;

public class CustomAvatar extends FrameLayout {
    public View contentView;

    public TextView initialsView;
    public ImageView imageView;

    public CustomAvatar(@NonNull Context context) {
        super(context);
    }

    public CustomAvatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation from XML goes through this constructor, which builds the child views that
        // setAvatar uses.
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflated without a parent and then added with addView, so the layout parameters of the
        // inflated root are not applied.
        contentView = LayoutInflater.from(context).inflate(R.layout.custom_avatar_view, null);
        initialsView = contentView.findViewById(R.id.tv_header);
        imageView = contentView.findViewById(R.id.img_header);
        this.addView(contentView);
    }

    // shows the image when a path is given, else the first letter of the name
    public void setAvatar(String path,String initials) {
        // The literal text "null" counts as no path.
        if (path != null && path.length()>0 && !path.equals("null")) {
            imageView.setVisibility(VISIBLE);
            initialsView.setVisibility(GONE);
            ImageViewLoader.load(path,imageView);
        } else if (initials != null && initials.length() > 0) {
            imageView.setVisibility(GONE);
            initialsView.setVisibility(VISIBLE);
            initialsView.setText(initials.substring(0,1));
        }
    }


}
