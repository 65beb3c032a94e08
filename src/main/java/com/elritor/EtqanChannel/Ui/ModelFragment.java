/*
 * Base for the list screens: onCreateView stores the host activity in ac before handing view
 * building to the subclass's initViews, so ac can be used there and in every later callback. Each
 * subclass is also the OnItemClickListener that it registers on its own list.
 */
package com.elritor.EtqanChannel.Ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public abstract class ModelFragment extends Fragment implements AdapterView.OnItemClickListener{

	Activity ac;
	/**
	 * Set by callers through the setter; this class does not read it.
	 */
	private DrawerLayout drawer_layout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ac=getActivity();
		return initViews(inflater, container, savedInstanceState);
	}

	

	public DrawerLayout getDrawer_layout() {
		return drawer_layout;
	}

	public void setDrawer_layout(DrawerLayout drawer_layout) {
		this.drawer_layout = drawer_layout;
	}



	abstract public View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) ;


}
