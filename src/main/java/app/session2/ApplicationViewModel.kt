package app.session2

import app.cache.flow.ApplicationRepository
import app.keyevent.PainterResources

/**
 * The repository is public so ApplicationEmitJob can emit into its limitState.
 */
class ApplicationViewModel(val applicationRepository: ApplicationRepository): PainterResources()
