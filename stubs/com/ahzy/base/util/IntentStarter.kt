// Stand-in for the com.ahzy app framework (page navigation), which no registry serves.
package com.ahzy.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Starts a page from a fragment or an activity: a Fragment class is hosted alone in
 * FragmentContainerActivity with the collected extras as its arguments; an Activity class is
 * started with the extras and flags.
 */
class IntentStarter private constructor(private val fragment: Fragment?, private val activity: Activity?) {

    constructor(fragment: Fragment) : this(fragment, null)

    constructor(activity: Activity) : this(null, activity)

    var flags: Int = 0

    private val extras = Bundle()

    /**
     * Takes a String, Boolean, Int or a list of Parcelables (stored as a parcelable array list);
     * a null value stores nothing.
     */
    fun putExtra(key: String, value: Any?) {
        when (value) {
            null -> Unit
            is String -> extras.putString(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Int -> extras.putInt(key, value)
            is List<*> -> extras.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
            else -> throw IllegalArgumentException("Unsupported extra type for $key: ${value.javaClass.name}")
        }
    }

    fun startFragment(clazz: Class<out Fragment>) {
        val context = fragment?.requireContext() ?: activity!!
        start(FragmentContainerActivity.intentFor(context, clazz, Bundle(extras)))
    }

    fun startActivity(clazz: Class<*>, extras: Bundle?) {
        val context = fragment?.requireContext() ?: activity!!
        val intent = Intent(context, clazz)
        if (!this.extras.isEmpty) {
            intent.putExtras(this.extras)
        }
        if (extras != null) {
            intent.putExtras(extras)
        }
        start(intent)
    }

    private fun start(intent: Intent) {
        intent.addFlags(flags)
        if (fragment != null) {
            fragment.startActivity(intent)
        } else {
            activity!!.startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun startFragment(starter: IntentStarter, clazz: Class<*>) {
            starter.startFragment(clazz.asSubclass(Fragment::class.java))
        }
    }
}
