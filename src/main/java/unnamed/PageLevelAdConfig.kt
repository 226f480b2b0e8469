package unnamed

/**
 * The targeting of the page an ad goes on, which the ad client's placements take along with each
 * request.
 */
interface PageLevelAdConfig
