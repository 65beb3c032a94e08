/*
 * Downloads images by URL, decodes them into Drawables and caches them in a process-wide map of
 * soft references, so the garbage collector may reclaim cached bitmaps when memory runs low.
 * fetchDrawable does the blocking work: cache lookup, HTTP download through fetch, decode and
 * store, with the shared fallback drawable returned on any failure. fetchDrawableOnThread shows a
 * placeholder, and optionally a spinning animation, in an ImageView, serves a cached image at
 * once, and otherwise runs fetchDrawable on a new thread and passes the result back through a
 * Handler. The map and fallback are set up by the first constructor call, so an instance must
 * exist before either fetch method runs.
 */
package com.elritor.lib.Controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.elritor.lib.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DrawableManager {
    /**
     * Shared by every instance and keyed by URL string; it is wrapped as synchronized because
     * worker threads and the calling thread read and write it concurrently.
     */
    private static Map<String,SoftReference<Drawable>> drawableMap;
    private static Drawable noImage;
    Context context;
    Animation rotateAnimation;
    Boolean withImageAnimation;
    public DrawableManager(Context context) {
    	// Only the first construction fills the statics, so later contexts never replace the
    	// fallback image.
    	if (drawableMap == null){
    		drawableMap = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());
    		noImage = context.getResources().getDrawable(R.drawable.add_img);
    	}
    	this.context = context;
    }

    public Drawable fetchDrawable(String urlString,boolean fitWidth) {
    	// get cached image based on url
        SoftReference<Drawable> drawableRef = drawableMap.get(urlString);
    	
    	// check if image is cached
        if (drawableRef != null) {
        	
        	// return cached Image
            Drawable drawable = drawableRef.get();
            if (drawable != null){
            	return drawable;
            	
            // cached image was garbage collected
            }else{
            	// Drops the cleared reference so the code below downloads the image again and
            	// stores a fresh entry.
            	drawableMap.remove(urlString);
            }
        }
        Log.d(this.getClass().getSimpleName(), "image url:" + urlString);
        try {
            InputStream is = fetch(urlString);
            BitmapFactory.Options options = new BitmapFactory.Options();
            
            Bitmap bmp = BitmapFactory.decodeStream(is,null,options);
            is.close();
            BitmapDrawable btm = new BitmapDrawable (bmp);
            
            drawableRef = new SoftReference<Drawable>(btm);
            drawableMap.put(urlString, drawableRef);
            
            Log.d(this.getClass().getSimpleName(), "got a thumbnail drawable: " + btm.getBounds() + ", " + btm.getIntrinsicHeight() 
                    + "," + btm.getIntrinsicWidth() + ", " + btm.getMinimumHeight() + "," + btm.getMinimumWidth());
            // The local btm still holds the drawable strongly, so this get cannot return a cleared
            // value here.
            return drawableRef.get();
        } catch (Exception e) {
            // Any failure, including network and decode errors, yields the fallback instead of
            // throwing, and nothing is cached, so a later call retries the URL.
            return noImage;
            
        }
    }

    public void fetchDrawableOnThread(final String urlString,final ImageView  imageView,final boolean returnDefault,final boolean fitWidth,Boolean withImageAnimation,int placeholder) {
    	Log.e("urlll", "   "+urlString);
    	
    	// set loading icon
    	if (placeholder == 0)
    		imageView.setImageResource(R.drawable.add_img);
    	else
    		imageView.setImageResource(placeholder);
    	
    	if (withImageAnimation){
    		this.withImageAnimation = withImageAnimation;
    		this.rotateAnimation = new RotateAnimation(0.0f, 360.0f,
    	            Animation.RELATIVE_TO_SELF, 0.5f,
    	            Animation.RELATIVE_TO_SELF, 0.5f);

    	    rotateAnimation.setDuration(1000L);            
    	    rotateAnimation.setRepeatMode(Animation.RESTART);
    	    rotateAnimation.setRepeatCount(Animation.INFINITE);
    	    imageView.startAnimation(rotateAnimation);
    	}
    	
    	
    	// check if image is cached
        final SoftReference<Drawable> drawableRef = drawableMap.get(urlString);
        if (drawableRef != null) {
        	
        	// return cached Image
            Drawable drawable = drawableRef.get();
            if (drawable != null){
            	// stop animation 
            	if (this.rotateAnimation!= null){
            		// The field can hold an animation started by an earlier call on this instance,
            		// so it is cancelled before the cached image is shown.
            		this.rotateAnimation.cancel();
            	}
            	imageView.setImageDrawable(drawable);
            	// The cast holds for entries stored by fetchDrawable, which caches only
            	// BitmapDrawable values.
            	Bitmap bmap = ((BitmapDrawable) drawable).getBitmap();
            	imageView.setImageBitmap(bmap);
            	return;
            // cached image was garbage collected
            }else{
            	drawableMap.remove(urlString);
            }
        }
        // The Handler binds to the looper of the thread calling this method, so handleMessage runs
        // on that thread, not on the worker.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
            	try {
            		// stop animation 
                	if (withImageAnimation){
                		rotateAnimation.cancel();
                	}
                		
                    imageView.setImageDrawable((Drawable) message.obj);
                    // hide the view when loading failed and no default image is wanted
                    if (noImage.equals(message.obj) && !returnDefault){
                    	imageView.getLayoutParams().width = 0;
                    	imageView.setAlpha(0);
                    }
                } catch (Exception e) {
                	 Log.e("Exception", e.getMessage());
                }
                
            }
        };
        // load the image on a background thread
        new Thread() {
            @Override
            public void run() {
                Drawable drawable = fetchDrawable(urlString,fitWidth);
                // The what value 1 is never read by handleMessage; only obj carries the drawable.
                Message message = handler.obtainMessage(1, drawable);
                handler.sendMessage(message);
            }
        }.start();
    }
    
  private InputStream fetch(String urlString) throws MalformedURLException, IOException {
	DefaultHttpClient httpClient = new DefaultHttpClient();
    HttpGet request = new HttpGet(urlString);
    HttpResponse response = httpClient.execute(request);
    return response.getEntity().getContent();
 
  }
}
