/*
 * Opens the news detail screen for a tapped row of NewLawFragment's list, keeping the Intent in
 * the fragment's currentIntent field.
 */
package com.braranor.befb.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braranor.befb.ui.activitys.home.NewsDescActivity;

class NewLawItemClickListener implements AdapterView.OnItemClickListener {
    private final NewLawFragment fragment;

    NewLawItemClickListener(NewLawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.currentIntent = new Intent(fragment.getActivity(), NewsDescActivity.class);
        // position indexes fragment.newsList directly, so that list must hold rows in the order
        // the AdapterView shows them.
        fragment.currentIntent.putExtra("newsID", fragment.newsList.get(position).getNewsId());
        fragment.startActivity(fragment.currentIntent);
    }
}
