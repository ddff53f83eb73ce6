/*
 * Holds the fixed brand lists the chooser shows: one full list and one hot list per kind of
 * device. They are shared ArrayLists, built once when the object is first used, so a change made
 * by any caller is seen by every later reader. The full lists carry the letter headers and the
 * reward locks. The hot lists carry only the name and the letter, so no hot entry shows a header
 * or a lock.
 */
package com.dorronor.remotecontrol.data.local

import com.dorronor.remotecontrol.data.bean.AirBean

/**
 * Brand lists of the chooser, sorted by the pinyin of the brand names and grouped by its initial
 * letter (nameWord); the first brand of each letter shows the letter (isVisible). TVs and set-top
 * boxes share one list. The hot lists hold the popular brands of each kind.
 */
object LocalChannelList {

    /**
     * 30 brands under 15 letters, so 15 entries set isVisible; the first D, first R and first S
     * entries are also locked. Adding a brand ahead of a letter's first one means moving the true
     * flag to the new entry.
     */
    val airList: ArrayList<AirBean> = arrayListOf(
        AirBean("澳柯玛", "A", true),
        AirBean("奥克斯", "A"),
        AirBean("长虹", "C", true),
        AirBean("春兰", "C"),
        AirBean("大金", "D", true, true),
        AirBean("东芝", "D"),
        AirBean("富士通", "F", true),
        AirBean("格兰仕", "G", true),
        AirBean("格力", "G"),
        AirBean("海尔", "H", true),
        AirBean("海信", "H"),
        AirBean("华凌", "H"),
        AirBean("惠而浦", "H"),
        AirBean("开利", "K", true),
        AirBean("科龙", "K"),
        AirBean("LG", "L", true),
        AirBean("美的", "M", true),
        AirBean("日立", "R", true, true),
        AirBean("三菱", "S", true, true),
        AirBean("三星", "S"),
        AirBean("松下", "S"),
        AirBean("TCL", "T", true),
        AirBean("统帅", "T"),
        AirBean("小米", "X", true),
        AirBean("夏普", "X"),
        AirBean("新科", "X"),
        AirBean("扬子", "Y", true),
        AirBean("伊莱克斯", "Y"),
        AirBean("约克", "Y"),
        AirBean("志高", "Z", true)
    )

    /**
     * These are separate objects from airList, and as data classes an entry equals its airList
     * twin only when that twin is neither a header nor locked. That holds for the first entry here
     * but not for the last.
     */
    val hotAirList: ArrayList<AirBean> = arrayListOf(
        AirBean("格力", "G"),
        AirBean("美的", "M"),
        AirBean("海尔", "H"),
        AirBean("奥克斯", "A"),
        AirBean("海信", "H"),
        AirBean("志高", "Z"),
        AirBean("TCL", "T"),
        AirBean("长虹", "C")
    )

    /**
     * 26 brands under 13 letters; its three locked entries all sit after their letter's first
     * brand, so they pass false for isVisible explicitly.
     */
    val tvList: ArrayList<AirBean> = arrayListOf(
        AirBean("暴风", "B", true),
        AirBean("长虹", "C", true),
        AirBean("创维", "C"),
        AirBean("当贝", "D", true),
        AirBean("东芝", "D", false, true),
        AirBean("飞利浦", "F", true),
        AirBean("风行", "F"),
        AirBean("海尔", "H", true),
        AirBean("海信", "H"),
        AirBean("华为", "H"),
        AirBean("九联", "J", true),
        AirBean("康佳", "K", true),
        AirBean("酷开", "K"),
        AirBean("乐视", "L", true),
        AirBean("LG", "L"),
        AirBean("三星", "S", true),
        AirBean("松下", "S"),
        AirBean("索尼", "S", false, true),
        AirBean("TCL", "T", true),
        AirBean("天猫魔盒", "T"),
        AirBean("微鲸", "W", true),
        AirBean("先锋", "X", true),
        AirBean("小米", "X"),
        AirBean("夏普", "X", false, true),
        AirBean("熊猫", "X"),
        AirBean("中兴", "Z", true)
    )

    /**
     * Eight entries with default flags, kept in the order they are listed rather than by letter.
     */
    val hotTvList: ArrayList<AirBean> = arrayListOf(
        AirBean("小米", "X"),
        AirBean("海信", "H"),
        AirBean("创维", "C"),
        AirBean("TCL", "T"),
        AirBean("长虹", "C"),
        AirBean("康佳", "K"),
        AirBean("海尔", "H"),
        AirBean("华为", "H")
    )

    /**
     * 22 brands under 15 letters; both locked entries are also their letter's header.
     */
    val fanList: ArrayList<AirBean> = arrayListOf(
        AirBean("艾美特", "A", true),
        AirBean("奥克斯", "A"),
        AirBean("半球", "B", true),
        AirBean("奔腾", "B"),
        AirBean("长虹", "C", true),
        AirBean("戴森", "D", true, true),
        AirBean("飞利浦", "F", true),
        AirBean("格兰仕", "G", true),
        AirBean("格力", "G"),
        AirBean("海尔", "H", true),
        AirBean("华生", "H"),
        AirBean("康佳", "K", true),
        AirBean("骆驼", "L", true),
        AirBean("美的", "M", true),
        AirBean("美菱", "M"),
        AirBean("荣事达", "R", true),
        AirBean("松下", "S", true, true),
        AirBean("先锋", "X", true),
        AirBean("小米", "X"),
        AirBean("亚都", "Y", true),
        AirBean("志高", "Z", true),
        AirBean("钻石", "Z")
    )

    val hotFanList: ArrayList<AirBean> = arrayListOf(
        AirBean("美的", "M"),
        AirBean("格力", "G"),
        AirBean("艾美特", "A"),
        AirBean("先锋", "X"),
        AirBean("小米", "X"),
        AirBean("志高", "Z")
    )
}
