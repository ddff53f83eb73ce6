// Stand-in for the com.ahzy app framework (list load kinds), which no registry serves.
package com.ahzy.base.arch

/**
 * FETCH loads the next page and appends it; REFRESH starts again from the first page.
 */
enum class LoadType {
    FETCH,
    REFRESH
}
