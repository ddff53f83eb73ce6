// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves.
package com.anythink.core.api

/**
 * Why an ad request failed.
 */
class AdError
