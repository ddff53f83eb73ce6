package com.dorronor.remotecontrol.moudle.tv

class CounterIncrementAction(private val fragment: TVFragment) : Function0<Unit> {
    override fun invoke() {
        // There is no upper bound, and this throws if counter was set to null.
        fragment.getViewModel().counter.set(fragment.getViewModel().counter.get()!! + 1)
    }
}
