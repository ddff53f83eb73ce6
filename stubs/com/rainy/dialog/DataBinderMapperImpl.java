// Stand-in for the com.rainy.dialog library's data-binding mapper, which no registry serves.
package com.rainy.dialog;

/** A dependency mapper with no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
