// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves.
package com.anythink.core.api

/**
 * Information on a shown ad.
 */
class ATAdInfo
