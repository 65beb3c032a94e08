/*
 * A Fragment that holds a caller-assigned ViewPagerWithDragDisabled, exposed both as a public
 * field and through a getter and setter.
 */
package com.elritor.lib.ui;

import android.support.v4.app.Fragment;

public class MyFragment extends Fragment {
	public ViewPagerWithDragDisabled vPager;

	public ViewPagerWithDragDisabled getvPager() {
		return vPager;
	}

	public void setvPager(ViewPagerWithDragDisabled vPager) {
		this.vPager = vPager;
	}

}
