/*
 * A Room database base class whose only member is the abstract accessor buf, returning type a.
 */
package com.peltador.android.recent.room;

import android.arch.persistence.room.RoomDatabase;

public abstract class AssetDatabase extends RoomDatabase {
    public abstract a buf();
}
