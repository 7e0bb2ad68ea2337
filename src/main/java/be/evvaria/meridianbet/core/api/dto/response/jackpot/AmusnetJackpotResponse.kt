package be.evvaria.meridianbet.core.api.dto.response.jackpot

import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI

import java.util.Date

import extensions.toFormatAmount
import extensions.toFormatDate
import mapper.Mapper

 class AmusnetJackpotResponse : Mapper<AmusnetJackpotResponse, MutableList<AmusnetJackpotUI>> {

    // Current level values
     var currentLevelI: Long? = null
         private set
     var currentLevelII: Long? = null
         private set
     var currentLevelIII: Long? = null
         private set
    var currentLevelIV: Long? = null
        private set

    // Largest wins
     var largestWinLevelI: Long? = null
         private set

    var largestWinLevelII: Long? = null
        private set

    var largestWinLevelIII: Long? = null
        private set

    var largestWinLevelIV: Long? = null
        private set

    var largestWinDateLevelI: Date? = null
        private set

     var largestWinDateLevelII: Date? = null
         private set

     var largestWinDateLevelIII: Date? = null
         private set

    var largestWinDateLevelIV: Date? = null
        private set

    // Wins counts
     var winsLevelI: Int? = null
         private set

     var winsLevelII: Int? = null
         private set

     var winsLevelIII: Int? = null
         private set

     var winsLevelIV: Int? = null
         private set

    // Last wins
     var lastWinLevelI: Long? = null
         private set

     var lastWinLevelII: Long? = null
         private set

     var lastWinLevelIII: Long? = null
         private set

     var lastWinLevelIV: Long? = null
         private set

     var lastWinDateLevelI: Date? = null
         private set

     var lastWinDateLevelII: Date? = null
         private set

     var lastWinDateLevelIII: Date? = null
         private set

     var lastWinDateLevelIV: Date? = null
         private set

    // The last two digits become the decimals after ','; the rest is grouped by three with '.'
    fun formatWithDelimiter(input: Long): String {
        // For example 1234567 keeps "67" as decimals, and "12345" is reversed to "54321", chunked
        // to "543" and "21", joined as "543.21" and reversed back to "12.345", giving "12.345,67".
        val digits = input.toString()
        // Values of one or two digits, such as 0 or 45, come back unchanged with no comma.
        if (digits.length <= 2) return digits
        val lastTwo = digits.takeLast(2)
        // Reversing before chunking makes the groups of three start from the right, so only the
        // leftmost group can be shorter than three.
        val reversedSmall = digits
            .dropLast(2)
            .reversed()
            .chunked(3)
            .joinToString(".")
            .reversed()
        return if (reversedSmall.isNotEmpty()) {
            "$reversedSmall,$lastTwo"
        } else {
            "0,$lastTwo"
        }

    }

    /**
     * The receiver's own fields are not used, so an argument with nothing filled in yields four
     * entries of zeros and current dates.
     */
    override fun map(response: AmusnetJackpotResponse): MutableList<AmusnetJackpotUI> {
        val list = mutableListOf<AmusnetJackpotUI>()

        val levelI = AmusnetJackpotUI(
            id = "CLUBS",
            winsLevel = response.winsLevelI ?: 0,
            currentLevel = formatWithDelimiter(response.currentLevelI ?: 0),
            largestWinLevel = response.largestWinLevelI.toFormatAmount(),
            largestWinDateLevel = (response.largestWinDateLevelI
                ?: Date()).toFormatDate(),
            lastWinLevel = response.lastWinLevelI.toFormatAmount(),
            lastWinDateLevel = (response.lastWinDateLevelI
                ?: Date()).toFormatDate(),
            order = 4
        )

        val levelII = AmusnetJackpotUI(
            id = "DIAMONDS",
            winsLevel = response.winsLevelII ?: 0,
            currentLevel = formatWithDelimiter(response.currentLevelII ?: 0),
            largestWinLevel = response.largestWinLevelII.toFormatAmount(),
            largestWinDateLevel = (response.largestWinDateLevelII
                ?: Date()).toFormatDate(),
            lastWinLevel = response.lastWinLevelII.toFormatAmount(),
            lastWinDateLevel = (response.lastWinDateLevelII
                ?: Date()).toFormatDate(),
            order = 3
        )

        val levelIII = AmusnetJackpotUI(
            id = "HEARTS",
            winsLevel = response.winsLevelIII ?: 0,
            currentLevel = formatWithDelimiter(response.currentLevelIII ?: 0),
            largestWinLevel = response.largestWinLevelIII.toFormatAmount(),
            largestWinDateLevel = (response.largestWinDateLevelIII
                ?: Date()).toFormatDate(),
            lastWinLevel = response.lastWinLevelIII.toFormatAmount(),
            lastWinDateLevel = (response.lastWinDateLevelIII
                ?: Date()).toFormatDate(),
            order = 2
        )

        val levelIV = AmusnetJackpotUI(
            id = "SPADES",
            winsLevel = response.winsLevelIV ?: 0,
            currentLevel = formatWithDelimiter(response.currentLevelIV ?: 0),
            largestWinLevel = response.largestWinLevelIV.toFormatAmount(),
            largestWinDateLevel = (response.largestWinDateLevelIV
                ?: Date()).toFormatDate(),
            lastWinLevel = response.lastWinLevelIV.toFormatAmount(),
            lastWinDateLevel = (response.lastWinDateLevelIV
                ?: Date()).toFormatDate(),
            order = 1
        )

        // The list is new on each call and keeps insertion order I, II, III, IV.
        list.add(levelI)
        list.add(levelII)
        list.add(levelIII)
        list.add(levelIV)

        return list
    }
}
