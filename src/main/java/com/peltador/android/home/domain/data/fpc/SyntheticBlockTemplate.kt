/*
 * Block template that passes "Synthetic" twice and the count, with a rendition built from the
 * count unless one is given.
 */
package com.peltador.android.home.domain.data.fpc

class SyntheticBlockTemplate(
  count: Int,
  blockRendition: BlockRendition = RenditionFactory.createRendition(count)
) : BlockTemplate(
    "Synthetic",
    "Synthetic",
    count,
    null,
    null,
    null,
    null,
    blockRendition,
    null
)
