/*
 * Action that carries one PellaDexRequest to remove.
 */
package app.pelladex

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest

data class OnRemoveItem(val selection: PellaDexRequest) : PellaDexAction()
