// Stand-in for MZBannerView (com.zhouwei.mzbanner), written from the app's calls: makes a holder
// for each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
