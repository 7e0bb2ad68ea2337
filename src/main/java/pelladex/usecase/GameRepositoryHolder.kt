/*
 * Thin wrappers that each carry one repository, or a nullable data source, as a single value.
 */
package pelladex.usecase

import app.cache.flow.CasinoRepository
import app.cache.flow.GameRepository
import app.data.DataSource

class GameRepositoryHolder(val repository: GameRepository)
class CasinoRepositoryHolder(val repository: CasinoRepository)
class DataSourceHolder(val dataSource: DataSource?)
