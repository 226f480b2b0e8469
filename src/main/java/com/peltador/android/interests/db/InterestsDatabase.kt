package com.peltador.android.interests.db

/**
 * The interests database of the app graph (case 231, which case 230's DAO binding reads), named only
 * as the type its provider is cast to. No code in the tree reads a member of it, and none shows what
 * more it holds.
 */
interface InterestsDatabase
