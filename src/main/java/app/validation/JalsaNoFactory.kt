package app.validation

import app.cache.flow.VirtualEventRepository
import com.bumptech.glide.f_2

/**
 * Only jalsaNoRepository is kept as a property. regularFlowOfEvents stays a plain constructor
 * parameter.
 */
class JalsaNoFactory(
    val jalsaNoRepository: VirtualEventRepository,
    regularFlowOfEvents: Int
) : f_2() {




}
