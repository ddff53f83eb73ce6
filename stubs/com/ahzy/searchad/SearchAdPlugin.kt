// Stand-in for the com.ahzy search-ad plugin, which no registry serves.
package com.ahzy.searchad

/**
 * Search-ad plugin, registered through PluginManager. No ad is fetched or shown.
 */
class SearchAdPlugin
