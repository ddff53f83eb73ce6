// Stand-in for the com.ahzy.topon library's data-binding mapper, which no registry serves.
package com.ahzy.topon;

/** A dependency mapper with no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
