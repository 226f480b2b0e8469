/*
 * Maps a fixed set of icons, each to a drawable resource id from IconDrawables and a literal text
 * label. Callers pick an icon by its enum constant and read both values from that one constant.
 */
package com.peltador.android.tpl.icon

import unnamed.IconDrawables

/**
 * Constants run roughly from shortest name to longest, and ordinal and values() follow declaration
 * order, so moving or inserting a constant shifts the ordinal of every constant after it.
 */
enum class Icon(val resourceIdentifier: Int, val contentDescription: String) {

  /**
   * Labels are passed as given, with no lookup or formatting; some end in the word Icon and some
   * do not.
   */
  Up(IconDrawables.up, "Up"),
  Dot(IconDrawables.dot, "Dot"),
  Down(IconDrawables.down, "Down"),
  Help(IconDrawables.help, "Help"),
  Home(IconDrawables.home, "Home"),
  Info(IconDrawables.info, "Info"),
  Left(IconDrawables.left, "Left"),
  Link(IconDrawables.link, "Link Icon"),
  Menu(IconDrawables.menu, "Menu Icon"),
  Play(IconDrawables.play, "Play Icon"),
  Plus(IconDrawables.plus, "Plus Icon"),
  Save(IconDrawables.save, "Save Icon"),
  Star(IconDrawables.star, "Star Icon"),
  Alert(IconDrawables.alert, "Alert"),
  Check(IconDrawables.check, "Check"),
  Close(IconDrawables.close, "Close"),
  Muted(IconDrawables.muted, "Muted Icon"),
  Pause(IconDrawables.pause, "Pause Icon"),
  Right(IconDrawables.right, "Right"),
  Share(IconDrawables.share, "Share Icon"),
  Create(IconDrawables.create, "Create"),
  Folder(IconDrawables.folder, "Folder"),
  Person(IconDrawables.person, "Person Icon"),
  Search(IconDrawables.search, "Search Icon"),
  History(IconDrawables.history, "History"),
  Refresh(IconDrawables.refresh, "Refresh Icon"),
  Unmuted(IconDrawables.unmuted, "Unmuted Icon"),
  Calendar(IconDrawables.calendar, "Calendar"),
  /**
   * Multi-word constants map to snake_case drawable fields, for example CaretUp to caret_up.
   */
  CaretUp(IconDrawables.caret_up, "Caret Up"),
  Settings(IconDrawables.settings, "Settings Icon"),
  MoreVert(IconDrawables.more_vert, "More Vert Icon"),
  CaretDown(IconDrawables.caret_down, "Caret Down"),
  CaretLeft(IconDrawables.caret_left, "Caret Left"),
  MoreHoriz(IconDrawables.more_horiz, "More Horiz Icon"),
  CaretRight(IconDrawables.caret_right, "Caret Right"),
  PlayCircle(IconDrawables.play_circle, "Play Circle Icon"),
  SaveFilled(IconDrawables.save_filled, "Save Filled Icon"),
  ShareApple(IconDrawables.share_apple, "Share Apple Icon"),
  CheckCircle(IconDrawables.check_circle, "Check Circle"),
  ShareAndroid(IconDrawables.share_android, "Share Android Icon")
}
