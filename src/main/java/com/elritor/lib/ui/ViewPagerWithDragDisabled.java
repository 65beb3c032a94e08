/*
 * A ViewPager whose swiping can be switched off: while paging is disabled, both touch hooks return
 * false, so the pager neither intercepts nor handles drags.
 */
package com.elritor.lib.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerWithDragDisabled extends ViewPager {

    private boolean isPagingEnabled = false;

    public ViewPagerWithDragDisabled(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paging starts enabled once the pager is constructed, even though the field is
        // initialised to false.
        this.isPagingEnabled = true;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

    return isPagingEnabled ? super.onTouchEvent(event) : false;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

    return isPagingEnabled ? super.onInterceptTouchEvent(event) : false;

    }

    public void setPagingEnabled(boolean b) {

    this.isPagingEnabled = b;

    } 
}
