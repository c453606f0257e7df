/*
 * Shows the share panel's ShareEnum entries in a RecyclerView, one mvvm_item_share row per entry
 * with its title. A click is routed by entry: FAVORITE and FAVORITED go to onFavorite, FONT to
 * onFontSet, COMPLAIN to onComplain, and any other entry to onShareItemClick with the entry
 * itself. With a null listener, clicks do nothing.
 */
package com.eltevan.apps.module.mvvm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.mvvm.R;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;

import java.util.List;

/**
 * The entries of the share panel; a click goes to the matching callback of the listener.
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    /**
     * Callbacks for a clicked entry; only entries without a dedicated callback reach
     * onShareItemClick.
     */
    public interface SharePopupItemClickListenter {
        void onShareItemClick(ShareEnum shareEnum);

        void onFavorite();

        void onFontSet();

        void onComplain();
    }

    private final List<ShareEnum> items;
    private final SharePopupItemClickListenter listener;

    public ShareAdapter(List<ShareEnum> items, SharePopupItemClickListenter listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvvm_item_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // item is final so the click listener captures the entry of this bind; each bind replaces
        // the listener, so a recycled row reports the entry it currently shows.
        final ShareEnum item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so the list still renders when no listener is given.
                if (listener == null) {
                    return;
                }
                switch (item) {
                    case FAVORITE:
                    case FAVORITED:
                        listener.onFavorite();
                        break;
                    case FONT:
                        listener.onFontSet();
                        break;
                    case COMPLAIN:
                        listener.onComplain();
                        break;
                    default:
                        listener.onShareItemClick(item);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // mvvm_share_title must exist in mvvm_item_share, otherwise title is null and setText
            // fails in onBindViewHolder.
            title = itemView.findViewById(R.id.mvvm_share_title);
        }
    }
}
