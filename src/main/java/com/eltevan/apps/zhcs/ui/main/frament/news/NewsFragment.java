/*
 * Fragment that takes all of its behaviour from NewsBase and adds one call that returns the
 * inherited mRecyclerView to its first item.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news;

import android.os.Bundle;

import com.eltevan.apps.zhcs.ui.main.NewReversionUI.NewsBase;

public class NewsFragment extends NewsBase {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	public void scrollTopPosition(){
		if(mRecyclerView != null){
			mRecyclerView.scrollToPosition(0);
		}
	}
}
