// Stand-in for the com.ahzy.statistics library's data-binding mapper, which no registry serves.
package com.ahzy.statistics;

/** A dependency mapper with no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
