package com.dorronor.remotecontrol.moudle.fan

class SpeedIncrementAction(private val fragment: FanFragment) : () -> Unit {

    override fun invoke() {
        fragment.getViewModel().speed.set(fragment.getViewModel().speed.get()!!.plus(1))
    }
}
