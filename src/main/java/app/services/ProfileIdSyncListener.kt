/*
 * Once the push module is ready, turns on push messaging and makes sure the SDK profile id matches
 * the account id as text.
 */
package app.services

import be.evvaria.meridianbet.core.room.model.MyAccountModel
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class ProfileIdSyncListener(
    private val account: MyAccountModel,
    private val sdk: SFMCSdk,
) : PushModuleReadyListener {

    override fun ready(it: PushModuleInterface) {
        // enable push notifications
        it.pushMessageManager.enablePush()
        val profileId = it.moduleIdentity.profileId
        // Both sides are compared as strings, and setProfileId only runs when they differ, so a
        // matching id causes no identity update.
        if(profileId != account.accountId.toString()){
            sdk.identity.setProfileId(account.accountId.toString())
        }
    }
}
