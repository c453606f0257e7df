/*
 * Inflates act_fragment_main, the same layout Fragment_Main uses, as its root view, and stores a
 * child block list through setChildBlocksArray; initView and bindData have empty bodies, so the
 * views keep their layout defaults.
 */
package com.eltevan.apps.zhcs.ui.main.frament.server;

import android.view.ViewGroup;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.frament.server.entry.ChildBlock;

import java.util.List;

public class Fragment_Servers extends BaseFragment
{
    private List<ChildBlock> childBlocksArray = null;
    public void setChildBlocksArray(List<ChildBlock> arr)
    {
        this.childBlocksArray = arr;
    }

    @Override
    public void setContentView(ViewGroup mContainer)
    {
        rootView = mInflater.inflate(R.layout.act_fragment_main,mContainer,false);
    }

    @Override
    public void initView()
    {

    }

    @Override
    public void bindData()
    {
    }
}
