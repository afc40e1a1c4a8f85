package com.gartevex.edaPathfinder.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * The app's toolbar, whose title and icons take one colour: white on the coloured bar, the text
 * colour on the clear one.
 */
public class CustomToolbar extends Toolbar {

    private Integer itemColor;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemColor(int color) {
        itemColor = color;
        setTitleTextColor(color);
        tint(getNavigationIcon());
        tint(getOverflowIcon());
    }

    /**
     * The up arrow is set after the colour, whenever the back stack changes.
     */
    @Override
    public void setNavigationIcon(@Nullable Drawable icon) {
        super.setNavigationIcon(icon);
        tint(getNavigationIcon());
    }

    private void tint(Drawable icon) {
        if (icon != null && itemColor != null) {
            icon.mutate().setColorFilter(itemColor, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
