/*
 * Holds the DonationUI of a clicked donation as one data-class value.
 */
package app.donation

import be.evvaria.meridianbet.core.modelui.DonationUI

data class OnDonationClicked(val donationUI: DonationUI)
