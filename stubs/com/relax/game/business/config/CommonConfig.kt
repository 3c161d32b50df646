// Stand-in for the maker's business config (not served): privacy agreed, ads not shielded, no
// city known.
package com.relax.game.business.config

object CommonConfig {
    fun isPrivacyAgree(): Boolean = true

    fun isAdvertShield(): Boolean = false

    fun getCity(): String = ""
}
