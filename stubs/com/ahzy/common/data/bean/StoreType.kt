// Stand-in for the com.ahzy app framework (store channel ids), which no registry serves.
package com.ahzy.common.data.bean

/**
 * The app store (distribution channel) the build is for.
 */
enum class StoreType {
    ERMA
}
