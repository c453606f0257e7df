/*
 * A plain ListView subclass that can be inflated from XML and adds only a field typed as the
 * patient adapter.
 */
package com.eltevan.apps.zhcs.hospital;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class HorizontalSlideDeleteListView  extends ListView {

	private ActPatientInfo.HorizontalSlideAdapter mAdapter;
	public HorizontalSlideDeleteListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	 
	
	 
}
