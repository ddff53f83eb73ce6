package com.dorronor.remotecontrol

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadow keeps tab views out of the TabWidget and the indicator out of the
 * TabSpec; these empty shadows let the framework's real TabHost code run, as on a phone.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
