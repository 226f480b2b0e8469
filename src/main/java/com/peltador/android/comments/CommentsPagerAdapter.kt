/*
 * Supplies four comment tabs to a view pager. Each position builds a new CommentsFragment with
 * that index and takes its title from a fixed array.
 */
package com.peltador.android.comments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import androidx.fragment.app.FragmentStatePagerAdapter

class CommentsPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
    override fun getCount(): Int {
        // This count must not exceed PAGE_TITLES.size, or getPageTitle would index past the array.
        return 4
    }

    override fun getItem(position: Int): Fragment {
        return CommentsFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return PAGE_TITLES[position]
    }

    companion object {

        private val PAGE_TITLES = arrayOf("ALL", "READER PICKS", "NYT PICKS", "NYT REPLIES")
    }
}
