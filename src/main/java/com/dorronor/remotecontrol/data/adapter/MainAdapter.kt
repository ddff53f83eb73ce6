/*
 * Data-binding adapters that turn integer state from layouts into labels, icons and visibility.
 * Some adapters reduce their input with a modulus so an ever-growing counter cycles through its
 * states: changeModel and autoShow use mod 5 and hide the view on remainder 4, changeLevel uses
 * mod 3, and changeNum uses mod 10. Others match exact values and leave the view unchanged for
 * anything else. Overloads that share an attribute name are chosen by the view type used in the
 * layout.
 */
package com.dorronor.remotecontrol.data.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.dorronor.control.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Values outside 1..4 leave the previous text in place.
 */
@BindingAdapter("titleName")
fun TextView.titleName(model: Int) {
    when (model) {
        1 ->{
            this.text = "选择空调品牌"
        }
        2 ->{
            this.text = "选择电视品牌"
        }
        3 ->{
            this.text = "选择机顶盒品牌"
        }
        4 ->{
            this.text = "选择风扇品牌"
        }
    }
}

/**
 * Kotlin's % keeps the sign, so a negative model such as -1 matches no branch and the button keeps
 * its state. Model 7 gives 7 % 5 = 2, the dehumidify label.
 */
@BindingAdapter("changeModel")
fun QMUIRoundButton.changeModel(model: Int) {
    when (model % 5) {
        0 -> {
            this.visibility = View.VISIBLE
            this.text = "制冷"
        }
        1 -> {
            this.visibility = View.VISIBLE
            this.text = "制热"
        }
        2 -> {
            this.visibility = View.VISIBLE
            this.text = "除湿"
        }
        3 -> {
            this.visibility = View.VISIBLE
            this.text = "吹风"
        }
        4 -> {
            this.visibility = View.GONE
        }
    }
}

/**
 * This uses the same mod-5 order as the button overload, so a button and an icon bound to one
 * model value show matching modes.
 */
@BindingAdapter("changeModel")
fun ImageView.changeModel(model: Int) {
    when (model % 5) {
        0 -> {
            this.visibility = View.VISIBLE
            this.setImageResource(R.drawable.icon_cold_white)
        }
        1 -> {
            this.visibility = View.VISIBLE
            this.setImageResource(R.drawable.icon_hot_white)
        }
        2 -> {
            this.visibility = View.VISIBLE
            this.setImageResource(R.drawable.icon_wet_white)
        }
        3 -> {
            this.visibility = View.VISIBLE
            this.setImageResource(R.drawable.icon_wind_white)
        }
        4 -> {
            this.visibility = View.GONE
        }
    }
}

/**
 * Level 4 gives 4 % 3 = 1, the middle label. The ImageView overload below maps the same remainders
 * to the low, mid and high icons.
 */
@BindingAdapter("changeLevel")
fun TextView.changeLevel(level: Int) {
    when (level % 3) {
        0 -> {
            this.text = "低"
        }
        1 -> {
            this.text = "中"
        }
        2 -> {
            this.text = "高"
        }
    }
}

@BindingAdapter("changeLevel")
fun ImageView.changeLevel(level: Int) {
    when (level % 3) {
        0 -> {
            this.setImageResource(R.drawable.icon_low_white)
        }
        1 -> {
            this.setImageResource(R.drawable.icon_mid_white)
        }
        2 -> {
            this.setImageResource(R.drawable.icon_high_white)
        }
    }
}

/**
 * Unlike changeLevel, this takes 1-based values with no modulus, so 0 or 4 leaves the background
 * unchanged.
 */
@BindingAdapter("changeImg")
fun View.changeImg(sortNum: Int) {
    when (sortNum) {
        1 -> {
            this.setBackgroundResource(R.drawable.icon_low_blue)
        }
        2 -> {
            this.setBackgroundResource(R.drawable.icon_mid_blue)
        }
        3 -> {
            this.setBackgroundResource(R.drawable.icon_high_blue)
        }
    }
}

@BindingAdapter("isGone")
fun View.isGone(isGone: Boolean) {
    this.visibility = if(isGone) {
        View.VISIBLE
    }else {
        View.GONE
    }
}


@BindingAdapter("changeText")
fun TextView.changeText(sortNum: Int) {
    when (sortNum) {
        1 -> {
            this.text = "低"
        }
        2 -> {
            this.text = "中"
        }
        3 -> {
            this.text = "高"
        }
    }
}

/**
 * A remainder of 0 shows the full count, so 10 and 20 both render as (10/10), while 13 renders as
 * (3/10).
 */
@BindingAdapter("changeNum")
fun TextView.changeNum(model: Int) {
    when (model % 10) {
        0 -> {
            this.text = "(10/10)"
        }
        1 -> {
            this.text = "(1/10)"
        }
        2 -> {
            this.text = "(2/10)"
        }
        3 -> {
            this.text = "(3/10)"
        }
        4 -> {
            this.text = "(4/10)"
        }
        5 -> {
            this.text = "(5/10)"
        }
        6 -> {
            this.text = "(6/10)"
        }
        7 -> {
            this.text = "(7/10)"
        }
        8 -> {
            this.text = "(8/10)"
        }
        9 -> {
            this.text = "(9/10)"
        }
    }
}

/**
 * Only visibility changes here. Remainder 4 hides the button, matching the hidden case of
 * changeModel.
 */
@BindingAdapter("autoShow")
fun QMUIRoundButton.autoShow(model: Int) {
    when (model % 5) {
        0 -> {
            this.visibility = View.VISIBLE
        }
        1 -> {
            this.visibility = View.VISIBLE
        }
        2 -> {
            this.visibility = View.VISIBLE
        }
        3 -> {
            this.visibility = View.VISIBLE
        }
        4 -> {
            this.visibility = View.GONE
        }
    }
}
