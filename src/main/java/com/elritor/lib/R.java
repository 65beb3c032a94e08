package com.elritor.lib;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        /**  flag telling whether to allow a single tap to open/close the drawer
         */
        public static final int allowSingleTap=0x7f01005a;
        /**  animate on tap attribute
         */
        public static final int animateOnClick=0x7f01005b;
        /**  resource id of bottomOffset attribute
         */
        public static final int bottomOffset=0x7f010058;
        /**  resource id of content attribute
         */
        public static final int content=0x7f010057;
        /**  direction in which the drawer opens
         */
        public static final int direction=0x7f010000;
        /**  resource id of drawer's handle attribute
         */
        public static final int handle=0x7f010056;
        /**  resource id of topOffset attribute
         */
        public static final int topOffset=0x7f010059;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070018;
        public static final int activity_vertical_margin=0x7f07004a;
    }
    public static final class drawable {
        public static final int add_img=0x7f02003b;
        public static final int ic_launcher=0x7f020077;
        public static final int progress_hud_bg=0x7f02009f;
        public static final int spinner_0=0x7f0200a5;
        public static final int spinner_1=0x7f0200a6;
        public static final int spinner_10=0x7f0200a7;
        public static final int spinner_11=0x7f0200a8;
        public static final int spinner_2=0x7f0200a9;
        public static final int spinner_3=0x7f0200aa;
        public static final int spinner_4=0x7f0200ab;
        public static final int spinner_5=0x7f0200ac;
        public static final int spinner_6=0x7f0200ad;
        public static final int spinner_7=0x7f0200ae;
        public static final int spinner_8=0x7f0200af;
        public static final int spinner_9=0x7f0200b0;
    }
    public static final class anim {
        public static final int spinner=0x7f04000a;
    }
    public static final class id {
        /**  direction attribute value 
         */
        public static final int bottomToTop=0x7f0b0001;
        /**  direction attribute value 
         */
        public static final int leftToRight=0x7f0b0002;
        public static final int message=0x7f0b00c0;
        public static final int resolver_grid=0x7f0b0098;
        /**  direction attribute value 
         */
        public static final int rightToLeft=0x7f0b0000;
        /**  progress spinner image view id 
         */
        public static final int spinnerImageView=0x7f0b00bf;
        /**  direction attribute value 
         */
        public static final int topToBottom=0x7f0b0003;
    }
    public static final class layout {
        public static final int activity_main=0x7f03001e;
        public static final int attrs=0x7f03001f;
        public static final int dialog_share_us_chooser=0x7f030020;
        /** contain the layout of the each share grid item
         */
        public static final int griditem_share_us=0x7f030021;
        /**  progress with image 
         */
        public static final int progress_hud=0x7f030031;
    }
    public static final class string {
        public static final int action_settings=0x7f060055;
        public static final int app_name=0x7f060040;
        public static final int hello_world=0x7f060060;
        public static final int str_share=0x7f060068;
    }
    public static final class style {
        public static final int AlertDialogCustom=0x7f080075;
        public static final int AppBaseTheme=0x7f080078;
        public static final int AppTheme=0x7f080079;
        public static final int ProgressHUD=0x7f0800a6;
    }
    public static final class styleable {
        /** Attributes that can be used with a MultiDirectionSlidingDrawer.
           @see #MultiDirectionSlidingDrawer_allowSingleTap
           @see #MultiDirectionSlidingDrawer_animateOnClick
           @see #MultiDirectionSlidingDrawer_bottomOffset
           @see #MultiDirectionSlidingDrawer_content
           @see #MultiDirectionSlidingDrawer_direction
           @see #MultiDirectionSlidingDrawer_handle
           @see #MultiDirectionSlidingDrawer_topOffset
         */
        public static final int[] MultiDirectionSlidingDrawer={
            0x7f010000, 0x7f010056, 0x7f010057, 0x7f010058,
            0x7f010059, 0x7f01005a, 0x7f01005b
        };
        /**  flag telling whether to allow a single tap to open/close the drawer
          @attr name com.elritor.lib:allowSingleTap
        */
        public static final int MultiDirectionSlidingDrawer_allowSingleTap=5;
        /**  flag as to animate the drawer on tap
          @attr name com.elritor.lib:animateOnClick
        */
        public static final int MultiDirectionSlidingDrawer_animateOnClick=6;
        /**  resource id of bottomOffset attribute
          @attr name com.elritor.lib:bottomOffset
        */
        public static final int MultiDirectionSlidingDrawer_bottomOffset=3;
        /**  resource id of content attribute
          @attr name com.elritor.lib:content
        */
        public static final int MultiDirectionSlidingDrawer_content=2;
        /**  direction in which the drawer opens
          @attr name com.elritor.lib:direction
        */
        public static final int MultiDirectionSlidingDrawer_direction=0;
        /**  resource id of drawer's handle attribute 
          @attr name com.elritor.lib:handle
        */
        public static final int MultiDirectionSlidingDrawer_handle=1;
        /**  resource id of topOffset attribute
          @attr name com.elritor.lib:topOffset
        */
        public static final int MultiDirectionSlidingDrawer_topOffset=4;
    };
}
