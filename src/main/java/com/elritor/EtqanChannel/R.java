package com.elritor.EtqanChannel;

public final class R {
    public static final class attr {
        public static final int allowSingleTap=0x7f010005;
        public static final int animateOnClick=0x7f010006;
        public static final int bottomOffset=0x7f010003;
        public static final int content=0x7f010002;
        public static final int direction=0x7f010000;
        public static final int handle=0x7f010001;
        public static final int topOffset=0x7f010004;
    }
    public static final class drawable {
        public static final int drawer_pattern=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int pattern1=0x7f020002;
        public static final int sliding_drawer_handle_bottom=0x7f020003;
    }
    public static final class id {
        public static final int bar_alpha=0x7f04000b;
        public static final int bar_blur=0x7f04000d;
        public static final int bar_size=0x7f040009;
        public static final int bottomToTop=0x7f040001;
        public static final int button_close=0x7f04000f;
        public static final int button_open=0x7f040004;
        public static final int content=0x7f040007;
        public static final int drawer=0x7f040005;
        public static final int handle=0x7f040006;
        public static final int layout01=0x7f04000e;
        public static final int leftToRight=0x7f040002;
        public static final int rightToLeft=0x7f040000;
        public static final int textView1=0x7f040008;
        public static final int textView2=0x7f04000a;
        public static final int textView3=0x7f04000c;
        public static final int topToBottom=0x7f040003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int pen_content=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int close=0x7f050001;
        public static final int open=0x7f050002;
        public static final int option1=0x7f050003;
        public static final int option2=0x7f050004;
        public static final int option3=0x7f050005;
    }
    public static final class styleable {
        public static final int[] MultiDirectionSlidingDrawer = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int MultiDirectionSlidingDrawer_direction = 0;
        public static final int MultiDirectionSlidingDrawer_handle = 1;
        public static final int MultiDirectionSlidingDrawer_content = 2;
        public static final int MultiDirectionSlidingDrawer_topOffset = 4;
        public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
        public static final int MultiDirectionSlidingDrawer_allowSingleTap = 5;
        public static final int MultiDirectionSlidingDrawer_animateOnClick = 6;
    }
}
