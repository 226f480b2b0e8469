package com.peltador.android.interests.db

/**
 * The interests database of the app graph (case 231, which case 230's DAO binding reads), named only
 * as the type its provider is cast to. No code reads a member of it.
 */
interface InterestsDatabase
