package app.session2

import app.cache.flow.ApplicationRepository
import app.keyevent.PainterResources

/**
 * The repository is public so ApplicationEmitJob can emit into its stateFlow.
 */
class ApplicationViewModel(val applicationRepository: ApplicationRepository): PainterResources()
