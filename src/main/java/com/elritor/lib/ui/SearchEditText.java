/*
 * An EditText that reports the IME Done action and the back key, caught before the keyboard
 * handles it, to one optional listener. Both callbacks fire before the normal EditText handling,
 * which still runs afterwards.
 */
package com.elritor.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class SearchEditText extends EditText {
	public interface onBackBtnPressedInSearchEditText {
		public void  onBackBtnPressedInSearchEditText();
		public void  onDonePressed();
	}
	
	private onBackBtnPressedInSearchEditText listener ;

	public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SearchEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchEditText(Context context) {
		super(context);
	}

	@Override
	public void onEditorAction(int actionCode) {
		// Only the Done action is forwarded, and the listener is called before the default editor
		// action runs.
		if(actionCode == EditorInfo.IME_ACTION_DONE)
			if(listener != null)
				listener.onDonePressed();
		super.onEditorAction(actionCode);
	}
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		Log.d("onKeyPreIme", "onKeyPreIme");
		  // A back press delivers both a down and an up event; reacting only to up notifies the
		  // listener once per press, and super still receives the key either way.
		  if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	  if(event.getAction()==KeyEvent.ACTION_UP)
		    		  if(listener != null)
		    			  listener.onBackBtnPressedInSearchEditText();
		    	  
	        }
		return super.onKeyPreIme(keyCode, event);
	}

	public onBackBtnPressedInSearchEditText getonBackBtnPressedInSearchEditText() {
		return listener;
	}

	public void setonBackBtnPressedInSearchEditText(
			onBackBtnPressedInSearchEditText listener) {
		this.listener = listener;
	}
	
}
