package com.dorronor.remotecontrol.moudle.fan

class CounterIncrementAction(private val fragment: FanFragment) : () -> Unit {

    override fun invoke() {
        fragment.getViewModel().counter.set(fragment.getViewModel().counter.get()!!.plus(1))
    }
}
