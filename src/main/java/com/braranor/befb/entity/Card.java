/*
 * Parcelable value for one bound bank card, holding four strings with plain getters and setters.
 * The Parcel constructor and writeToParcel must handle cardName, cardNumber, cardNote and cardId
 * in the same order, since a Parcel stores values by position and not by name.
 */
package com.braranor.befb.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bound bank card (api/user/boundbankcard): cardName is the bank name, cardNumber the card
 * number, cardNote the card type and cardId the card's uid. Passed between screens as an extra.
 */
public class Card implements Parcelable {

    private String cardName;
    private String cardNumber;
    private String cardNote;
    private String cardId;

    public Card() {
    }

    /**
     * Any field left unset is written as null and read back as null.
     */
    protected Card(Parcel in) {
        cardName = in.readString();
        cardNumber = in.readString();
        cardNote = in.readString();
        cardId = in.readString();
    }

    /**
     * Required by Parcelable; the platform looks it up by this name to rebuild cards and card
     * arrays.
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardName);
        dest.writeString(cardNumber);
        dest.writeString(cardNote);
        dest.writeString(cardId);
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNote() {
        return cardNote;
    }

    public void setCardNote(String cardNote) {
        this.cardNote = cardNote;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
