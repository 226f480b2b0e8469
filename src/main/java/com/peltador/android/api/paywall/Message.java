/*
 * Stores an action body text, an action button label, an int id and a message string, each with a
 * getter and setter. Parcelable support writes them in that order, with the id as an int between
 * the strings. The private constructor used by CREATOR follows the same order.
 */
package com.peltador.android.api.paywall;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class Message implements Parcelable {
    private static final long serialVersionUID = 1L;

    String actionBodyCopy;
    String actionButtonCopy;
    int id;
    String message;

    public String getActionBodyCopy() {
        return actionBodyCopy;
    }

    public void setActionBodyCopy(String actionBodyCopy) {
        this.actionBodyCopy = actionBodyCopy;
    }

    public String getActionButtonCopy() {
        return actionButtonCopy;
    }

    public void setActionButtonCopy(String actionButtonCopy) {
        this.actionButtonCopy = actionButtonCopy;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(actionBodyCopy);
        dest.writeString(actionButtonCopy);
        dest.writeInt(id);
        dest.writeString(message);
    }

    public Message() {
    }

    private Message(Parcel in) {
        actionBodyCopy = in.readString();
        actionButtonCopy = in.readString();
        // The int sits between two strings in the parcel. Moving it on either side alone shifts
        // every later read and mixes up the string fields.
        id = in.readInt();
        message = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
