package app.ui.dialogs

import android.widget.ImageView
import be.evvaria.meridianbet.R
import java.util.Locale

/**
 * Team logos and region flags shipped with the app as drawables: a team's logo is
 * drawable/team_<name>, a region's flag drawable/flag_<name>, where <name> is the team or region
 * name in lower case with every run of other characters turned into "_". Rows show a logo only
 * when one is shipped; a region without its own flag shows the world flag.
 */
object ImageLoader {

    private fun slug(name: String): String =
        name.lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]+"), "_").trim('_')

    private fun drawableId(name: String): Int? = try {
        R.drawable::class.java.getField(name).getInt(null)
    } catch (e: Exception) {
        null
    }

    private fun teamLogoId(team: String?): Int? = team?.let { drawableId("team_" + slug(it)) }

    @JvmStatic
    fun getFlagResId(regionIconName: String?): Int? = regionIconName?.let { drawableId("flag_" + slug(it)) }

    @JvmStatic
    fun hasLogo(leagueId: Long, team: String): Boolean = teamLogoId(team) != null

    @JvmStatic
    fun hasTeamIcon(leagueId: Long, team: String): Boolean = hasLogo(leagueId, team)

    @JvmStatic
    fun hasTeamLogo(leagueId: Long, team: String): Boolean = hasLogo(leagueId, team)

    @JvmStatic
    fun isKnownTeam(leagueId: Long, team: String): Boolean = hasLogo(leagueId, team)

    @JvmStatic
    fun isLogoAvailable(leagueId: Long, team: String): Boolean = hasLogo(leagueId, team)

    /** A team's logo, or failing that the flag of the region of that name. */
    @JvmStatic
    fun load(view: ImageView, name: String?) {
        val id = teamLogoId(name) ?: getFlagResId(name)
        if (id != null) {
            view.setImageResource(id)
        }
    }

    /** A region's flag, or the world flag. */
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, regionIconName: String?, leagueId: Long, sizeDp: Int = 0) {
        view.setImageResource(getFlagResId(regionIconName) ?: R.drawable.flag_world)
    }

    @JvmStatic
    fun loadRegionFlag(view: ImageView, regionSlug: String?, leagueId: Long, sizeDp: Int) =
        load(view, regionSlug, leagueId, sizeDp)

    @JvmStatic
    fun loadTeamIcon(view: ImageView, team: String) {
        teamLogoId(team)?.let { view.setImageResource(it) }
    }

    @JvmStatic
    fun loadIcon(view: ImageView, team: String) = loadTeamIcon(view, team)

    @JvmStatic
    fun loadImage(view: ImageView, team: String, placeholder: Any?, sizeDp: Int) = loadTeamIcon(view, team)
}
