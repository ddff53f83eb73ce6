/*
 * Describes one selectable brand and lets it travel between screens as a Parcelable, by writing
 * its four fields and reading them back in the same order.
 */
package com.dorronor.remotecontrol.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One brand in the chooser. [nameWord] is the initial letter of its pinyin (A to Z, or #),
 * [isVisible] shows that letter as a header above the brand (the first brand of each letter), and
 * [isShowReward] locks the brand behind a rewarded ad.
 */
data class AirBean(
    var airName: String?,
    var nameWord: String,
    var isVisible: Boolean = false,
    var isShowReward: Boolean = false
) : Parcelable {

    /**
     * The read order in createFromParcel must match this write order; booleans go as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(airName)
        dest.writeString(nameWord)
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(if (isShowReward) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirBean> = object : Parcelable.Creator<AirBean> {
            override fun createFromParcel(source: Parcel): AirBean = AirBean(
                source.readString(),
                source.readString() ?: "#",
                source.readInt() != 0,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<AirBean?> = arrayOfNulls(size)
        }
    }
}
