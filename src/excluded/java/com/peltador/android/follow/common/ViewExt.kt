/*
 * View and ViewHolder helpers: bind and its typed wrappers return lazy delegates that call
 * findViewById on first access, so holders can declare child views as properties. The
 * package-level lazy uses LazyThreadSafetyMode.NONE, so these delegates should be read from one
 * thread. The file also holds a recursive CoordinatorLayout search, Picasso image loading and a
 * scaled short animation duration.
 */
package com.peltador.android.follow.common

import com.squareup.picasso.Picasso

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.FractionRes
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.follow.common.view.FollowButton
import kotlin.LazyThreadSafetyMode
import unnamed.ViewGroups

fun <ViewType : View> View.bind(@IdRes id: Int) =
    lazy { findViewById<ViewType>(id)}

/**
 * Depth-first search: returns this view if it is a CoordinatorLayout, otherwise the first match
 * among the children in ViewGroups.children order, or null for a view that is not a group.
 */
fun View.findCoordinatorLayout(): CoordinatorLayout? {
    return when (this) {
        is CoordinatorLayout -> this
        is ViewGroup -> {
            ViewGroups.children(this).mapNotNull { it.findCoordinatorLayout() }
                    .firstOrNull()
        }
        else -> {
            null
        }
    }
}

fun RecyclerView.ViewHolder.followButton(
        @IdRes id: Int
) = itemView.bind<FollowButton>(id)

fun View.imageView(
    @IdRes id: Int
) = bind<ImageView>(id)


fun RecyclerView.ViewHolder.imageView(
        @IdRes id: Int
) = itemView.imageView(id)

fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)


fun ImageView.load(url: String) { Picasso.get().load(url).into(this) }

/**
 * Scales the platform short animation time by a fraction resource read with base 1. For example,
 * 200 with a 50% fraction gives 100, and toLong truncates any remainder.
 */
fun Context.shortAnimTime(@FractionRes fraction: Int): Long {
    return (resources.getInteger(android.R.integer.config_shortAnimTime) *
            resources.getFraction(fraction, 1, 1)).toLong()
}

fun View.textView(@IdRes id: Int) = bind<TextView>(id)

fun RecyclerView.ViewHolder.textView(@IdRes id: Int) = itemView.textView(id)

fun <ViewType: View> RecyclerView.ViewHolder.view(
        @IdRes id: Int
) = itemView.bind<ViewType>(id)
