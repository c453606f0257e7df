/*
 * Shows a list of transfer places, one row each with an address name and its details, in the row
 * layout given to the constructor; the showImg flag shows or hides the location icon on every row
 * alike.
 */
package com.eltevan.apps.zhcs.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.BusTransfer;

import java.util.List;

public class BusTransferAdapter extends ArrayAdapter {

    private int resourceId;
    private List<BusTransfer> object;
    private boolean mShowIco = false;
    private LayoutInflater mLayoutInflater;

    public BusTransferAdapter(Context context, int resource, List<BusTransfer> objects, boolean showImg) {
        super(context, resource, objects);
        this.resourceId = resource;
        this.object = objects;
        mLayoutInflater = LayoutInflater.from(context);
        this.mShowIco = showImg;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        TransferHolder holder;

        // A recycled row already holds its views in its tag, so the lookups run only when a new
        // row is inflated.
        if (convertView == null) {
            holder = new TransferHolder();
            view = mLayoutInflater.inflate(resourceId, parent, false);
            holder.tvAddressName = (TextView) view.findViewById(R.id.tv_address_name);
            holder.tvAddDetails = (TextView) view.findViewById(R.id.tv_address_details);
            holder.imageView = (ImageView) view.findViewById(R.id.img_location);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TransferHolder) view.getTag();
        }
        // Visibility is set on every bind, so a reused row always follows the flag.
        if (mShowIco) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        // Reads the item from the list passed to the constructor, the same list the base adapter
        // holds.
        BusTransfer busTransfer = object.get(position);
        holder.tvAddressName.setText(busTransfer.getAddress());
        holder.tvAddDetails.setText(busTransfer.getAddDetails());
        return view;
    }

    private class TransferHolder {
        TextView tvAddressName;
        TextView tvAddDetails;
        ImageView imageView;
    }
}
