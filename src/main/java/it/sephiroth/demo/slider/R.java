package it.sephiroth.demo.slider;

public final class R {
    public static final class attr {
        /**
         * Whether to allow the user to click on the handle to open/close the content
         * 
         * <p>Must be a boolean value, either "true" or "false".
         */
        public static final int allowSingleTap=0x7f050005;
        /**
         * Whether to animate drawer's movement when the user opens/closes it using a single tap on the handle.
         * <p>Must be a boolean value, either "true" or "false".
         */
        public static final int animateOnClick=0x7f050006;
        /**
         * An integer that describes the margin to keep between the bottom of the bottom
         * drawer and the bottom edge of the screen it is opened, in pixels.
         *   
         * <p>Must be a dimension value, which is a floating point number appended with a 
         * dimension espcial such as "14.5sp". Available units are: 
         * px (pixels), dp (density-independent pixels), sp (scaled pixels based 
         * on preferred font size), in (inches), mm (millimeters). 
         * This may also be a reference to a resource (in the form "@[package:]type:name") or 
         * theme attribute (in the form "?[package:][type:]name") containing a value of this type.
         */
        public static final int bottomOffset=0x7f050003;
        /**
         * The identifier of the child which holds the content of the drawer.
         * 
         * <p>Must be a reference to another resource, in the form "@[+][package:]type:name" or 
         * to a theme attribute in the form "?[package:][type:]name".
         */
        public static final int content=0x7f050002;
        /**
         * Orientation of the SlidingDrawer.
         * 
         * <p>Must be one of the following constant values:</p>       
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Value</th><th>Constant</th><th>Description</th></tr>
         * <tr><td><code>0</code></td><td><code>top_to_bottom</code></td><td></td></tr>
         * <tr><td><code>1</code></td><td><code>bottom_to_top</code></td><td></td></tr>
         * <tr><td><code>2</code></td><td><code>left_to_right</code></td><td></td></tr>
         * <tr><td><code>3</code></td><td><code>right_to_left</code></td><td></td></tr>
         * </table>
         */
        public static final int direction=0x7f050000;
        /**
         * The identifier of the child which acts as the SlidingDrawer's handle.
         * 
         * <p>Must be a reference to another resource, in the form "@[+][package:]type:name" or 
         * to a theme attribute in the form "?[package:][type:]name".
         */
        public static final int handle=0x7f050001;
        /**
         * An integer that describes the margin that is kept between the top of the top
         * drawer and the top edge of the screen it is opened, in pixels.
         * 
         * <p>Must be a dimension value, which is a floating point number appended with a 
         * dimension espcial such as "14.5sp". Available units are: 
         * px (pixels), dp (density-independent pixels), sp (scaled pixels based 
         * on preferred font size), in (inches), mm (millimeters). 
         * This may also be a reference to a resource (in the form "@[package:]type:name") or 
         * theme attribute (in the form "?[package:][type:]name") containing a value of this type.
         */
        public static final int topOffset=0x7f050004;
    }
    public static final class drawable {
        public static final int drawer_pattern=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int pattern1=0x7f020002;
        public static final int sliding_drawer_handle_bottom=0x7f020003;
    }
    public static final class id {
        public static final int bar_alpha=0x7f06000b;
        public static final int bar_blur=0x7f06000d;
        public static final int bar_size=0x7f060009;
        public static final int bottomToTop=0x7f060001;
        public static final int button_close=0x7f06000f;
        public static final int button_open=0x7f060004;
        public static final int content=0x7f060007;
        public static final int drawer=0x7f060005;
        public static final int handle=0x7f060006;
        public static final int layout01=0x7f06000e;
        public static final int leftToRight=0x7f060002;
        public static final int rightToLeft=0x7f060000;
        public static final int textView1=0x7f060008;
        public static final int textView2=0x7f06000a;
        public static final int textView3=0x7f06000c;
        public static final int topToBottom=0x7f060003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int pen_content=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int close=0x7f040001;
        public static final int open=0x7f040002;
        public static final int option1=0x7f040003;
        public static final int option2=0x7f040004;
        public static final int option3=0x7f040005;
    }
    public static final class styleable {
        /** Attributes that can be used with a MultiDirectionSlidingDrawer.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MultiDirectionSlidingDrawer_allowSingleTap it.sephiroth.demo.slider:allowSingleTap}</code></td><td>Whether to allow the user to click on the handle to open/close the content</td></tr>
           <tr><td><code>{@link #MultiDirectionSlidingDrawer_animateOnClick it.sephiroth.demo.slider:animateOnClick}</code></td><td>Whether to animate drawer's movement when the user opens/closes it using a single tap on the handle.</td></tr>
           <tr><td><code>{@link #MultiDirectionSlidingDrawer_bottomOffset it.sephiroth.demo.slider:bottomOffset}</code></td><td>An integer that describes the margin to keep between the bottom of the bottom
        drawer and the bottom edge of the screen it is opened, in pixels.</td></tr>
           <tr><td><code>{@link #MultiDirectionSlidingDrawer_content it.sephiroth.demo.slider:content}</code></td><td>The identifier of the child which holds the content of the drawer.</td></tr>
           <tr><td><code>{@link #MultiDirectionSlidingDrawer_direction it.sephiroth.demo.slider:direction}</code></td><td>Orientation of the SlidingDrawer.</td></tr>
           <tr><td><code>{@link #MultiDirectionSlidingDrawer_handle it.sephiroth.demo.slider:handle}</code></td><td>The identifier of the child which acts as the SlidingDrawer's handle.</td></tr>
           <tr><td><code>{@link #MultiDirectionSlidingDrawer_topOffset it.sephiroth.demo.slider:topOffset}</code></td><td>An integer that describes the margin that is kept between the top of the top
        drawer and the top edge of the screen it is opened, in pixels.</td></tr>
           </table>
           @see #MultiDirectionSlidingDrawer_allowSingleTap
           @see #MultiDirectionSlidingDrawer_animateOnClick
           @see #MultiDirectionSlidingDrawer_bottomOffset
           @see #MultiDirectionSlidingDrawer_content
           @see #MultiDirectionSlidingDrawer_direction
           @see #MultiDirectionSlidingDrawer_handle
           @see #MultiDirectionSlidingDrawer_topOffset
         */
        public static final int[] MultiDirectionSlidingDrawer = {
            0x7f050000, 0x7f050001, 0x7f050002, 0x7f050003,
            0x7f050004, 0x7f050005, 0x7f050006
        };
        /**
          <p>This symbol is the offset where the {@link it.sephiroth.demo.slider.R.attr#allowSingleTap}
          attribute's value can be found in the {@link #MultiDirectionSlidingDrawer} array.


          <p>Whether to allow the user to click on the handle to open/close the content
          
          <p>Must be a boolean value, either "true" or "false".
          
          @attr name it.sephiroth.demo.slider:allowSingleTap
        */
        public static final int MultiDirectionSlidingDrawer_allowSingleTap = 5;
        /**
          <p>This symbol is the offset where the {@link it.sephiroth.demo.slider:animateOnClick}
          attribute's value can be found in the {@link #MultiDirectionSlidingDrawer} array.


          <p>Whether to animate drawer's movement when the user opens/closes it using a single tap on the handle.
          <p>Must be a boolean value, either "true" or "false".
          
          @attr name it.sephiroth.demo.slider:animateOnClick
        */
        public static final int MultiDirectionSlidingDrawer_animateOnClick = 6;
        /**
          <p>This symbol is the offset where the {@link it.sephiroth.demo.slider:bottomOffset}
          attribute's value can be found in the {@link #MultiDirectionSlidingDrawer} array.


          <p>An integer that describes the margin to keep between the bottom of the bottom
          drawer and the bottom edge of the screen it is opened, in pixels.
          
          <p>Must be a dimension value, which is a floating point number appended with a 
          dimension espcial such as "14.5sp". Available units are: 
          px (pixels), dp (density-independent pixels), sp (scaled pixels based 
          on preferred font size), in (inches), mm (millimeters). 
          This may also be a reference to a resource (in the form "@[package:]type:name") or 
          theme attribute (in the form "?[package:][type:]name") containing a value of this type.
          
          @attr name it.sephiroth.demo.slider:bottomOffset
        */
        public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
        /**
          <p>This symbol is the offset where the {@link it.sephiroth.demo.slider:content}
          attribute's value can be found in the {@link #MultiDirectionSlidingDrawer} array.


          <p>The identifier of the child which holds the content of the drawer.
          
          <p>Must be a reference to another resource, in the form "@[+][package:]type:name" or 
          to a theme attribute in the form "?[package:][type:]name".
          
          @attr name it.sephiroth.demo.slider:content
        */
        public static final int MultiDirectionSlidingDrawer_content = 2;
        /**
          <p>This symbol is the offset where the {@link it.sephiroth.demo.slider:direction}
          attribute's value can be found in the {@link #MultiDirectionSlidingDrawer} array.


          <p>Orientation of the SlidingDrawer.
          
          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>top_to_bottom</code></td><td>0</td><td></td></tr>
          <tr><td><code>bottom_to_top</code></td><td>1</td><td></td></tr>
          <tr><td><code>left_to_right</code></td><td>2</td><td></td></tr>
          <tr><td><code>right_to_left</code></td><td>3</td><td></td></tr>
          </table>
          
          @attr name it.sephiroth.demo.slider:direction
        */
        public static final int MultiDirectionSlidingDrawer_direction = 0;
        /**
          <p>This symbol is the offset where the {@link it.sephiroth.demo.slider:handle}
          attribute's value can be found in the {@link #MultiDirectionSlidingDrawer} array.


          <p>The identifier of the child which acts as the SlidingDrawer's handle.
          
          <p>Must be a reference to another resource, in the form "@[+][package:]type:name" or 
          to a theme attribute in the form "?[package:][type:]name".
          
          @attr name it.sephiroth.demo.slider:handle
        */
        public static final int MultiDirectionSlidingDrawer_handle = 1;
        /**
          <p>This symbol is the offset where the {@link it.sephiroth.demo.slider:topOffset}
          attribute's value can be found in the {@link #MultiDirectionSlidingDrawer} array.


          <p>An integer that describes the margin that is kept between the top of the top
          drawer and the top edge of the screen it is opened, in pixels.
          
          <p>Must be a dimension value, which is a floating point number appended with a 
          dimension espcial such as "14.5sp". Available units are: 
          px (pixels), dp (density-independent pixels), sp (scaled pixels based 
          on preferred font size), in (inches), mm (millimeters). 
          This may also be a reference to a resource (in the form "@[package:]type:name") or 
          theme attribute (in the form "?[package:][type:]name") containing a value of this type.
          
          @attr name it.sephiroth.demo.slider:topOffset
        */
        public static final int MultiDirectionSlidingDrawer_topOffset = 4;
    }
}
