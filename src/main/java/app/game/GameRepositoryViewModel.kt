/*
 * View model built on f_2 that holds a GameRepository; the variant argument is never stored.
 */
package app.game

import com.bumptech.glide.f_2
import app.cache.flow.GameRepository

class GameRepositoryViewModel(val gameRepository: GameRepository, variant: Int) : f_2()
