/*
 * Callback that a fragment uses to set whether the toolbar title shows, and its text.
 */
package com.velrinix.easy_earn.common_helper

interface OnCurrentFragmentVisibleListener{
    fun onSetToolbarTitle(show:Boolean,currentFragmentName:String)
}
