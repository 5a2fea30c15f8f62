/*
 * Opens the address detail screen for a tapped row of the address list, passing that row's entry
 * as the "address" extra.
 */
package com.braranor.befb.ui.activitys.userInfo;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.braranor.befb.ui.adapter.AddressAdapter;

class AddressItemClickListener implements AddressAdapter.OnItemClickListener {
    final AddressListActivity activity;

    AddressItemClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The intent is stored on the activity's field rather than a local, so it stays there
        // after the screen starts.
        activity.intent = new Intent(activity, AddressActivity.class);
        // The entry at position must be Parcelable; if it is not, this cast throws
        // ClassCastException.
        activity.intent.putExtra("address", (Parcelable) activity.addresses.get(position));
        activity.startActivity(activity.intent);
    }
}
