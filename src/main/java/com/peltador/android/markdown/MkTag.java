package com.peltador.android.markdown;

/**
 * One markdown marker found in a text: the marker itself, whether it opens or closes a range, and
 * its position. Tags order by position, which is text order.
 */
class MkTag implements Comparable<MkTag> {
    enum Type { START, END }

    final String tag;
    final Type type;
    int position;

    MkTag(String tag, Type type, int position) {
        this.tag = tag;
        this.type = type;
        this.position = position;
    }

    @Override
    public int compareTo(MkTag other) {
        return Integer.compare(position, other.position);
    }
}
