/*
 * Each invoke raises the view model's counter by one, so the starting 1 becomes 2.
 */
package com.dorronor.remotecontrol.moudle.air

class AirIncrementCounter(private val airFragment: AirFragment) : () -> Unit {
    override fun invoke() {
        val counter = airFragment.viewModel.counter
        var value = airFragment.viewModel.counter.get()!!
        counter.set(++value)
    }
}
