/*
 * Builds two int tables once, at class load, that turn an enum constant's ordinal into a fixed
 * case number: NO_CHANGES, PRICE_DOWN, PRICE_UP become 1 to 3 for PriceChangeStatus, and
 * NO_BANKER, BANKER_SELECTED, BANKER_UNSELECTED become 1 to 3 for BankerStatus. Switches can then
 * branch on these numbers rather than on ordinals, which depend on declaration order.
 */
package app.ticket;

import be.evvaria.meridianbet.core.modelui.BankerStatus;
import be.evvaria.meridianbet.core.modelui.PriceChangeStatus;

// Ordinal lookup tables for switches over PriceChangeStatus and BankerStatus
public abstract class TicketStatusMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the enum's constant count at runtime, so every ordinal is a valid index; any
        // slot never assigned stays 0 and matches no case.
        int[] priceMapping = new int[PriceChangeStatus.values().length];
        // If a constant is absent at runtime, NoSuchFieldError is caught and only that slot stays
        // 0, so the class still loads; whatever ordinal PRICE_DOWN has, that slot gets 2.
        try {
            priceMapping[PriceChangeStatus.NO_CHANGES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceMapping[PriceChangeStatus.PRICE_DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            priceMapping[PriceChangeStatus.PRICE_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = priceMapping;
        // Same scheme for BankerStatus, stored in the second table.
        int[] bankerMapping = new int[BankerStatus.values().length];
        try {
            bankerMapping[BankerStatus.NO_BANKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bankerMapping[BankerStatus.BANKER_SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bankerMapping[BankerStatus.BANKER_UNSELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = bankerMapping;
    }
}
