/*
 * Lists bank cards, one row per Card, each titled with its name, its note and the last four digits
 * of its card number.
 */
package com.braranor.befb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.entity.Card;

import java.util.List;

/**
 * Holds the caller's list directly, and getCount and getView read it on each call, so changes
 * appear after notifyDataSetChanged.
 */
public class CardListAdapter extends BaseAdapter {
    private List<Card> cards;
    private Context context;

    public CardListAdapter(Context context, List<Card> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bankcard, null);
            holder = new CardViewHolder();
            holder.logo = convertView.findViewById(R.id.img_item_bankCard_logo);
            holder.title = convertView.findViewById(R.id.tv_item_bankCard_title);
            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }
        // Takes the last four characters of the card number, so the number needs at least four;
        // for example, 6222020200112233 gives 2233.
        String cardNo=cards.get(position).getCardNumber().substring(cards.get(position).getCardNumber().length()-4, cards.get(position).getCardNumber().length());
        // The title format is name-note (last four), so a card named A with note B and the number
        // above shows A-B (2233).
        holder.title.setText(cards.get(position).getCardName() + "-"+cards.get(position).getCardNote()+" ("+cardNo+")");
        return convertView;
    }

    /**
     * Cached in the row's tag so a recycled convertView skips the findViewById lookups.
     */
    class CardViewHolder {
        ImageView logo;
        TextView title;
    }
}
