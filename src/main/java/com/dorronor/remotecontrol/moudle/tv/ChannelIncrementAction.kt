package com.dorronor.remotecontrol.moudle.tv

class ChannelIncrementAction(private val fragment: TVFragment) : Function0<Unit> {
    override fun invoke() {
        // There is no upper bound, and this throws if channelNumber was set to null.
        fragment.getViewModel().channelNumber.set(fragment.getViewModel().channelNumber.get()!! + 1)
    }
}
